/*
 * Chapter two screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterTwoActivity extends ChapterActivity {

    public ChapterTwoActivity() {
        super(R.string.chapter_two, R.string.chapter_two_text);
    }
}
