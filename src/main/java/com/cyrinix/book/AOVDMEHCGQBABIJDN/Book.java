package com.cyrinix.book.AOVDMEHCGQBABIJDN;

/**
 * Grid entry: display name, drawable resource id and the link passed on as the "url" extra.
 */
public class Book {

    private String mName;
    private int mImageId;
    private String mUrl;

    public String getmUrl() {
        return mUrl;
    }

    public String getmName() {
        return mName;
    }

    public int getmImageId() {
        return mImageId;
    }

    public Book(String name, int imageId,String url) {
        mName = name;
        mImageId = imageId;
        mUrl=url;
    }
}
