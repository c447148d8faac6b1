/*
 * Tests the first pager page's seven chapter buttons and the seven chapter screens they open. Four
 * parallel arrays are indexed by chapter, 0 to 6, and hold the button id, activity class, title
 * and text. Adding a chapter means extending all four arrays in the same order and raising the
 * loop bound of 7.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GathaFragmentTest {

    private static final int[] BUTTONS = {R.id.ripple, R.id.ripple1, R.id.ripple2, R.id.ripple3,
            R.id.ripple4, R.id.ripple5, R.id.ripple6};
    private static final Class<?>[] CHAPTERS = {ChapterOneActivity.class, ChapterTwoActivity.class,
            ChapterThreeActivity.class, ChapterFourActivity.class, ChapterFiveActivity.class,
            ChapterSixActivity.class, ChapterSevenActivity.class};
    private static final int[] TITLES = {R.string.chapter_one, R.string.chapter_two, R.string.chapter_three,
            R.string.chapter_four, R.string.chapter_five, R.string.chapter_six, R.string.chapter_seven};
    private static final int[] TEXTS = {R.string.chapter_one_text, R.string.chapter_two_text,
            R.string.chapter_three_text, R.string.chapter_four_text, R.string.chapter_five_text,
            R.string.chapter_six_text, R.string.chapter_seven_text};

    @Test
    public void eachChapterButtonOpensItsOwnChapter() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getNextStartedActivity removes the intent it returns, so each pass checks only the
        // intent from its own click.
        for (int i = 0; i < 7; i++) {
            MaterialRippleLayout button = (MaterialRippleLayout) activity.findViewById(BUTTONS[i]);
            assertEquals(activity.getString(TITLES[i]), ((TextView) button.getChildView()).getText().toString());
            button.getChildView().performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(CHAPTERS[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void eachChapterScreenShowsItsOwnChapter() {
        for (int i = 0; i < 7; i++) {
            // asSubclass gives buildActivity the Activity subtype it needs. Each screen must show
            // the two strings its constructor hands to ChapterActivity.
            Activity chapter = Robolectric.buildActivity(CHAPTERS[i].asSubclass(Activity.class)).setup().get();
            assertEquals(chapter.getString(TITLES[i]), ((TextView) chapter.findViewById(R.id.chapter_title)).getText().toString());
            assertEquals(chapter.getString(TEXTS[i]), ((TextView) chapter.findViewById(R.id.chapter_text)).getText().toString());
        }
    }
}
