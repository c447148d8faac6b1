/*
 * Binds Book items to grid cells: each cell shows the book's name and cover image, and the cover
 * is resized from the screen width every time a cell is bound. Cells are recycled through
 * convertView and are inflated only when none is supplied.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class BookAdapter extends ArrayAdapter<Book> {

    public BookAdapter(Activity context, ArrayList<Book> books) {
        super(context, 0, books);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse the recycled view when the grid passes one in; inflating with attachToRoot false
        // leaves attaching to the parent.
        View listItemView = convertView;
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_book, parent, false);
        }
        Book currentBook = getItem(position);
        TextView nameTextView = (TextView) listItemView.findViewById(R.id.text_view);
        ImageView coverImage = (ImageView) listItemView.findViewById(R.id.image_view);
        nameTextView.setText(currentBook.getName());
        coverImage.setImageResource(currentBook.getImageId());
        // Runs on every bind, recycled views included, so every cover gets the same dimensions.
        setSize(coverImage);

        return listItemView;
    }

    private void setSize(ImageView coverImage){
        WindowManager wm = (WindowManager) coverImage.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        // Height is three quarters and width half of the screen width, using integer division. For
        // a 1080-pixel-wide screen that is 810 by 540. Because the division comes first, 1081 also
        // gives 270 * 3 = 810.
        coverImage.getLayoutParams().height= (width/4) * 3;
        coverImage.getLayoutParams().width= width/2;
    }
}
