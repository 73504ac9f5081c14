/*
 * Maps a cancel-reasons reply: the "Reason" key becomes a list of Reason entries, each with an
 * Integer id and a title read from JSON, plus a local checked flag.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CancelReasonAPIModel implements Serializable {
    @Expose
    @SerializedName("Reason")
    private List<Reason> reason;

    public List<Reason> getReason() {
        return reason;
    }

    public class Reason implements Serializable {
        @Expose
        @SerializedName("id")
        private Integer id;
        @Expose
        @SerializedName("title")
        private String title;
        /**
         * Has no annotation and starts false; within this class only setChecked changes it, so it
         * holds selection state beside the server's id and title.
         */
        private boolean checked;

        public Integer getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
