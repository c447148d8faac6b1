/*
 * Chapter seven screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterSevenActivity extends ChapterActivity {

    public ChapterSevenActivity() {
        super(R.string.chapter_seven, R.string.chapter_seven_text);
    }
}
