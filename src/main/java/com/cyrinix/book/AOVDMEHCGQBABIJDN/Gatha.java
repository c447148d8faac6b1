package com.cyrinix.book.AOVDMEHCGQBABIJDN;

/**
 * A list row: its displayed name and its sound resource id.
 */
public class Gatha {

    private String mGathaName;
    private int soundResourceId;

    public Gatha(String GathaName, int soundID) {
        mGathaName = GathaName;
        soundResourceId = soundID;
    }

    public String getGathaName() {
        return mGathaName;
    }

    public int getSoundResourceId() {
        return soundResourceId;
    }
}
