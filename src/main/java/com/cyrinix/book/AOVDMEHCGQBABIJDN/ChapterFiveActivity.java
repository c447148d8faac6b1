/*
 * Chapter five screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterFiveActivity extends ChapterActivity {

    public ChapterFiveActivity() {
        super(R.string.chapter_five, R.string.chapter_five_text);
    }
}
