/*
 * Binds Gatha items to list rows, showing each name with a play-state icon. The icon depends on
 * two default shared preferences that are read on every bind. A row shows the stop icon only when
 * isPlay is true and the row's name equals the stored gathaName. Every other row shows the volume
 * icon.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GathaAdapter extends ArrayAdapter<Gatha> {

    public GathaAdapter(Activity context, ArrayList<Gatha> gathas) {
        super(context, 0, gathas);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        if (listItemView == null) {
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }
        Gatha currentGatha = getItem(position);
        TextView nameTextView = (TextView) listItemView.findViewById(R.id.miwok_textView);
        ImageView playButton = (ImageView) listItemView.findViewById(R.id.playButton);

        // Defaults apply when the keys were never written: isPlay reads as true and gathaName as
        // an empty string.
        boolean isPlay = PreferenceManager.getDefaultSharedPreferences(listItemView.getContext()).getBoolean("isPlay", true);
        String gathaName = PreferenceManager.getDefaultSharedPreferences(listItemView.getContext()).getString("gathaName", "");
        nameTextView.setText(currentGatha.getGathaName());
        if(isPlay){
            // Names are matched by exact text, so two gathas with the same name would both show
            // the stop icon.
            if(currentGatha.getGathaName().equals(gathaName)) {
                playButton.setImageResource(R.drawable.stopbutton);
            }else {
                playButton.setImageResource(R.drawable.volume);
            }
        }else {
            playButton.setImageResource(R.drawable.volume);
        }
        return listItemView;
    }
}
