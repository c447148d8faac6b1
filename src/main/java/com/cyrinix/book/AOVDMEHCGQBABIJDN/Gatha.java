/*
 * Holds a gatha's display name and the resource id of its sound, both fixed at construction.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class Gatha {

    private String mGathaName;
    private int soundResourceId;

    public Gatha(String gathaName, int soundID) {
        mGathaName = gathaName;
        soundResourceId = soundID;
    }

    public String getGathaName() {
        return mGathaName;
    }

    public int getSoundResourceId() {
        return soundResourceId;
    }
}
