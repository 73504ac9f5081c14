/*
 * Holds one chat message as plain mutable fields: sender and recipient ids, the trip id, the text,
 * a long date value and a sender flag. It has no Gson annotations and does not implement
 * Serializable.
 */
package com.telteren.bookingnormal.ui.models;

public class ChatMessage {
    private String fromId;
    private String toId;
    private String tripID;
    private String message;
    /**
     * Primitive, as is sender below, so a new message reports 0 and false until their setters run;
     * the unit of this value is not fixed here.
     */
    private long date;
    private boolean sender;

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getTripID() {
        return tripID;
    }

    public void setTripID(String tripID) {
        this.tripID = tripID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSender() {
        return sender;
    }

    public void setSender(boolean sender) {
        this.sender = sender;
    }
}
