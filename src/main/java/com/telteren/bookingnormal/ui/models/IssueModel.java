/*
 * Pairs a name fixed by the constructor with a selected flag that starts false and changes only
 * through setSelected.
 */
package com.telteren.bookingnormal.ui.models;

public class IssueModel {
    private String name;
    private boolean selected;

    public IssueModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
