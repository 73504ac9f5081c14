/*
 * Maps one page of notifications: "Notifications" becomes a list of entries with title, message
 * and an Integer date, and "is_last" is kept as a raw string.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationList implements Serializable {
    @Expose
    @SerializedName("is_last")
    private String isLast;
    @Expose
    @SerializedName("Notifications")
    private List<Notification> notifications;

    public String getIsLast() {
        return isLast;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public class Notification implements Serializable {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("message")
        private String message;
        /**
         * Read as a boxed Integer, so an absent key gives null; a value outside the int range or
         * with a fractional part makes Gson parsing fail.
         */
        @Expose
        @SerializedName("date")
        private Integer date;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public Integer getDate() {
            return date;
        }
    }
}
