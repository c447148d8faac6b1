package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

public class OtherFragment extends Fragment {

    MediaPlayer mMediaPlayer;
    ListView listView;
    int lastPosition = 1000;
    private AudioManager mAudioManager;

    boolean isPlaying = false;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the last started row so a recreated fragment still knows which row a second tap
        // should stop; 1000 means none has been started.
        outState.putInt(TAG_POSITION, lastPosition);
        super.onSaveInstanceState(outState);
    }

    private static final String TAG_POSITION = "TAG_POSITION";

    public OtherFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_other, container, false);


        if(savedInstanceState == null){
            // A fresh fragment resets the shared flag to false, so a stale true from an earlier
            // session cannot make the first tap act as a stop.
            PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("isPlay", isPlaying).apply();
        }

        if (savedInstanceState != null) {
            // Falls back to the same 1000 sentinel when the bundle holds no position.
            lastPosition = savedInstanceState.getInt(TAG_POSITION, 1000);
        }

        // Create and setup the {@link AudioManager} to request audio focus
        mAudioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // Order here fixes each row's position; the click handler indexes this list with the
        // tapped position to pick the sound resource.
        final ArrayList<Gatha> gathaNames = new ArrayList<Gatha>();
        gathaNames.add(new Gatha("අනවුම් පිරිත", R.raw.anawumpiritha));
        gathaNames.add(new Gatha("අටවිසි පිරිත", R.raw.atawisipiritha));
        gathaNames.add(new Gatha("ධජග්ග සූත්‍රය", R.raw.dhajaggasutraya));
        gathaNames.add(new Gatha("කරණීය මෙත්ත සූත්‍රය", R.raw.karaniyameththa));
        gathaNames.add(new Gatha("මහා මංගල සූත්‍රය ", R.raw.mahamangalasuthraya));
        gathaNames.add(new Gatha("රතන සූත්‍රය", R.raw.rathanasutraya));
        gathaNames.add(new Gatha("නරසිහ ගාථා", R.raw.narasihagatha));
        gathaNames.add(new Gatha("රත්නමාලී ගාථා", R.raw.rathnamaligatha));
        gathaNames.add(new Gatha("වට්ටක පිරිත", R.raw.wattakapiritha));
        gathaNames.add(new Gatha("ජිනපංජර පිරිත", R.raw.jinapanjnarapiritha));
        gathaNames.add(new Gatha("අංගුලිමාල පිරිත", R.raw.angulimalapiritha));
        gathaNames.add(new Gatha("මහා කස්සපතෙර බොජ්ජංග පිරිත", R.raw.mahakassapatherabojjangapiritha));
        gathaNames.add(new Gatha("සූරිය පිරිත", R.raw.sooriyapiritha));
        gathaNames.add(new Gatha("ජය පිරිත", R.raw.jayapiritha));
        gathaNames.add(new Gatha("මෝර පිරිත", R.raw.morapiritha));
        gathaNames.add(new Gatha("නවග්‍රහ ශාන්තිය", R.raw.nawagrahashanthiya));
        gathaNames.add(new Gatha("වසල සූත්‍රය", R.raw.wasalasutraya));
        gathaNames.add(new Gatha("ජලනන්දන පිරිත", R.raw.jalanandanapiritha));
        gathaNames.add(new Gatha("සීවලී පිරිත", R.raw.seevalipiritha));


        final GathaAdapter adapter = new GathaAdapter(getActivity(), gathaNames);

        listView = (ListView) rootView.findViewById(R.id.list);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

                final ImageView playButton = (ImageView) view.findViewById(R.id.playButton);
                // Read from shared preferences rather than the field, so the value written on the
                // last start or stop is what decides this tap.
                boolean isPlay = PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("isPlay",isPlaying);


                // Tapping the row that is playing stops it, while tapping any other row, or the
                // same row after it finished, starts it again.
                if (lastPosition == position && isPlay) {

                    releaseMediaPlayer();
                    playButton.setImageResource(R.drawable.volume);
                    isPlaying = false;
                    PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("isPlay", isPlaying).apply();

                } else {

                    // Releases any current player first so only one track plays at a time and its
                    // focus is abandoned before a new request.
                    releaseMediaPlayer();

                    // 1000 is the sentinel for "nothing played yet", so this branch runs only
                    // after a prior start. getChildAt takes an index among currently visible child
                    // views, so the adapter position is shifted by the first visible one; the lookup
                    // returns null once the old row scrolls off screen and the icon reset is skipped.
                    if (lastPosition != 1000 && listView.getChildAt(lastPosition - listView.getFirstVisiblePosition()) != null) {
                        ImageView previousButton = (ImageView) listView.getChildAt(lastPosition - listView.getFirstVisiblePosition()).findViewById(R.id.playButton);
                        previousButton.setImageResource(R.drawable.volume);
                        adapter.notifyDataSetChanged();
                    }

                    // Request transient audio focus before playing the audio file.
                    int result = mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener,
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request transient focus.
                            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    // When focus is refused nothing starts, and the saved position and flags keep
                    // their previous values.
                    if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        // We have audio focus now.

                        mMediaPlayer = MediaPlayer.create(getActivity(), gathaNames.get(position).getSoundResourceId());

                        // Start the audio file
                        mMediaPlayer.start();
                        playButton.setImageResource(R.drawable.stopbutton);
                        adapter.notifyDataSetChanged();
                        isPlaying = true;
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("isPlay", isPlaying).apply();
                        // Stores the title of the track just started alongside the play flag.
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("gathaName", adapter.getItem(position).getGathaName()).apply();
                        // Updated only after a successful start, so the field always names the
                        // last row that actually began playing.
                        lastPosition = position;
                        // Setup a listener on the media player, so that we can stop and release the
                        // media resource once the sound has finished playing.
                        mMediaPlayer.setOnCompletionListener(mCompletionListener);
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the player and focus when the view goes away so audio does not outlive the list
        // that controls it.
        releaseMediaPlayer();
        super.onDestroyView();
    }

    /**
     * Clean up the media player by releasing its resources.
     */
    private void releaseMediaPlayer() {
        // If the media player is not null, then it may be currently playing a sound.
        if (mMediaPlayer != null) {
            // Regardless of the current state of the media player, release its resources
            // because we no longer need it.
            mMediaPlayer.release();

            // Set the media player back to null. For our code, we've decided that
            // setting the media player to null is an easy way to tell that the media player
            // is not configured to play an audio file at the moment.
            mMediaPlayer = null;

            // Regardless of whether or not we were granted audio focus, abandon it. This also
            // unregisters the AudioFocusChangeListener so we don't get anymore callbacks.
            mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
        }
    }

    /**
     * Releases the player for good and clears the isPlay preference, so the list shows the play
     * icon again and the next tap on that row starts it.
     */
    private void endPlayback() {
        releaseMediaPlayer();
        isPlaying = false;
        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putBoolean("isPlay", isPlaying).apply();
        ((GathaAdapter) listView.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Completion ends playback, so the next tap on that row plays it again.
     */
    private MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Now that the sound file has finished playing, release the media player resources.
            endPlayback();
        }
    };

    /**
     * Registered with each focus request and unregistered by releaseMediaPlayer, which also nulls
     * the player.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ||
                    focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                // Both transient loss cases are treated the same way:
                // pause playback and reset the player to the start of the file.
                mMediaPlayer.pause();
                // Rewinds to the start, so a resumed track after transient loss plays from the
                // beginning rather than where it paused.
                mMediaPlayer.seekTo(0);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // The AUDIOFOCUS_GAIN case means we have regained focus and can resume playback.
                mMediaPlayer.start();
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // The AUDIOFOCUS_LOSS case means we've lost audio focus and
                // Stop playback and clean up resources
                endPlayback();
            }
        }
    };


}
