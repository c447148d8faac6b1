/*
 * Supplies the three pages of the main pager. Titles come from a string array resource, and each
 * position maps to its own fragment, which getItem creates new when the pager asks for it.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CategoryAdapter extends FragmentPagerAdapter {
    static final int PAGE_COUNT = 3;

    private String tabTitles[];

    public CategoryAdapter(FragmentManager fm, Context context) {
        super(fm);
        // The title array must hold at least PAGE_COUNT entries, or getPageTitle throws for the
        // missing positions.
        tabTitles = context.getResources().getStringArray(R.array.title_array);
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 or 1 yields the books tab.
        if(position==0)return new GathaFragment();
        else if(position==1) return new OtherFragment();
        else return new BooksFragment();
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
