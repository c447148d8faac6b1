package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * A chapter screen: the chapter's label as heading and its text below, which scrolls. Each
 * chapter's activity only names its two strings.
 */
public abstract class ChapterActivity extends AppCompatActivity {

    private final int mTitleId;
    private final int mTextId;

    ChapterActivity(int titleId, int textId) {
        mTitleId = titleId;
        mTextId = textId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter);
        ((TextView) findViewById(R.id.chapter_title)).setText(mTitleId);
        ((TextView) findViewById(R.id.chapter_text)).setText(mTextId);
    }
}
