/*
 * Maps master data holding a "Language" list, each Language with a string id and name. Unlike most
 * models here it also has setters, so the list and its entries can be built or changed in code.
 */
package com.telteren.bookingnormal.ui.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MasterDataModel implements Serializable {
    @Expose
    @SerializedName("Language")
    private List<Language> language;

    public List<Language> getLanguage() {
        return language;
    }

    /**
     * Replaces the list reference; the given list is stored as is, not copied.
     */
    public void setLanguage(List<Language> language) {
        this.language = language;
    }

    public class Language implements Serializable {
        @Expose
        @SerializedName("id")
        private String id;
        @Expose
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
