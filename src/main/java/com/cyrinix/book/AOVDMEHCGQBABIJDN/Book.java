/*
 * Holds one book's display name, cover drawable resource id and link URL, all set once in the
 * constructor with no setters.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class Book {

    private String mName;
    private int mImageId;
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }

    public String getName() {
        return mName;
    }

    public int getImageId() {
        return mImageId;
    }

    public Book(String name, int imageId,String url) {
        mName = name;
        mImageId = imageId;
        mUrl=url;
    }
}
