/*
 * Chapter six screen: passes its title and text strings to ChapterActivity.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

public class ChapterSixActivity extends ChapterActivity {

    public ChapterSixActivity() {
        super(R.string.chapter_six, R.string.chapter_six_text);
    }
}
