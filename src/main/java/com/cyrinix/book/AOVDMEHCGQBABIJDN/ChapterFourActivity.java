/*
 * Chapter four screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterFourActivity extends ChapterActivity {

    public ChapterFourActivity() {
        super(R.string.chapter_four, R.string.chapter_four_text);
    }
}
