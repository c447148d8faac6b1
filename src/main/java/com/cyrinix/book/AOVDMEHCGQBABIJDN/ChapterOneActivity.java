/*
 * Chapter one screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterOneActivity extends ChapterActivity {

    public ChapterOneActivity() {
        super(R.string.chapter_one, R.string.chapter_one_text);
    }
}
