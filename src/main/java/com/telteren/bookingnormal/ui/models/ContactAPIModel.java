/*
 * Maps a contacts reply: the "Contact" key becomes a list of ContactModel entries, each with an
 * id, a name and a contact number, all kept as strings.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactAPIModel implements Serializable {
    @Expose
    @SerializedName("Contact")
    private List<ContactModel> contact;

    public List<ContactModel> getContact() {
        return contact;
    }

    public class ContactModel implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;
        /**
         * Kept as one string as received, unlike ReferralHistoryModel, which splits dial code and
         * phone number.
         */
        @Expose
        @SerializedName("contact_no")
        private String contactNo;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getContactNo() {
            return contactNo;
        }
    }
}
