/*
 * Pairs an int number fixed by the constructor with a selected flag whose start value the caller
 * passes and which setSelected can change.
 */
package com.telteren.bookingnormal.ui.models;

public class Person {
    private int number;
    private boolean selected;

    public Person(int number, boolean selected) {
        this.number = number;
        this.selected = selected;
    }

    public int getNumber() {
        return number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
