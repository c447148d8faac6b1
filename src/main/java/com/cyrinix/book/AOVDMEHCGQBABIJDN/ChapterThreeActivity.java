/*
 * Chapter three screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterThreeActivity extends ChapterActivity {

    public ChapterThreeActivity() {
        super(R.string.chapter_three, R.string.chapter_three_text);
    }
}
