/*
 * Tests the second pager page, a list of sounds that OtherFragment plays through one MediaPlayer
 * held in mMediaPlayer. Tapping a row starts it, and its icon becomes stopbutton. Tapping the same
 * row again, reaching completion, or a permanent focus loss releases the player and brings back
 * the volume icon. The shared preferences "isPlay" and "gathaName" follow playback. A transient
 * focus loss pauses and rewinds, and lastPosition survives activity recreation.
 */
package com.cyrinix.book.AOVDMEHCGQBABIJDN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OtherFragmentTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Registers each raw sound's resource URI with the shadow player, with a duration of 1000
        // ms and no preparation delay. The completion test depends on that 1000 ms.
        for (int sound : new int[]{R.raw.anawumpiritha, R.raw.atawisipiritha}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(
                    "android.resource://com.cyrinix.book.AOVDMEHCGQBABIJDN/" + sound),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // The controller is kept so a test can recreate the activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void tapPlaysTheRowAndASecondTapStopsIt() {
        tap(0);
        MediaPlayer player = fragment().mMediaPlayer;
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        assertEquals(R.drawable.stopbutton, icon(0));
        assertTrue(prefs().getBoolean("isPlay", false));
        assertEquals("අනවුම් පිරිත", prefs().getString("gathaName", ""));

        tap(0);
        // END means released; the second tap on the playing row also clears the field.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertNull(fragment().mMediaPlayer);
        assertEquals(R.drawable.volume, icon(0));
        assertFalse(prefs().getBoolean("isPlay", true));
    }

    @Test
    public void tapOnAnotherRowStopsTheFirstAndPlaysTheSecond() {
        tap(0);
        MediaPlayer first = fragment().mMediaPlayer;
        tap(1);
        // The first player must be released before the second row's player starts.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment().mMediaPlayer).getState());
        assertEquals(R.drawable.volume, icon(0));
        assertEquals(R.drawable.stopbutton, icon(1));
        assertEquals("අටවිසි පිරිත", prefs().getString("gathaName", ""));
    }

    @Test
    public void afterCompletionTheSameRowPlaysAgain() {
        tap(0);
        MediaPlayer finished = fragment().mMediaPlayer;
        // Advancing 2 seconds passes the 1000 ms duration, so completion fires. It releases the
        // player, clears "isPlay" and restores the volume icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(finished).getState());
        assertFalse(prefs().getBoolean("isPlay", true));
        assertEquals(R.drawable.volume, icon(0));

        tap(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment().mMediaPlayer).getState());
        assertEquals(R.drawable.stopbutton, icon(0));
    }

    @Test
    public void focusLossPausesAndRewindsOrReleases() {
        tap(0);
        MediaPlayer player = fragment().mMediaPlayer;
        // Playing 300 ms first moves the position off 0, so the rewind check below has meaning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The fragment asked for audio focus when it started playing; the test reaches the
        // fragment's listener through that request.
        AudioManager.OnAudioFocusChangeListener listener = shadowOf(
                (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;

        // A transient loss should pause the player and seek it back to 0.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        assertEquals(0, player.getCurrentPosition());
        // Gaining focus resumes the same player object.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());

        // A permanent loss releases the player, and a later tap must build a fresh one.
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        assertFalse(prefs().getBoolean("isPlay", true));
        tap(0);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(fragment().mMediaPlayer).getState());
    }

    @Test
    public void lastStartedRowSurvivesRecreation() {
        tap(1);
        // Recreation replaces the activity and fragment; the new fragment still holds lastPosition
        // 1, so a tap on row 1 acts as a stop, leaving "isPlay" false and no player.
        controller.recreate();
        activity = controller.get();
        assertEquals(1, fragment().lastPosition);
        tap(1);
        assertFalse(prefs().getBoolean("isPlay", true));
        assertNull(fragment().mMediaPlayer);
    }

    /**
     * The fragment is searched for on every call because recreation swaps the instance. If none is
     * found, the search throws AssertionError.
     */
    private OtherFragment fragment() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OtherFragment) {
                return (OtherFragment) fragment;
            }
        }
        throw new AssertionError("no OtherFragment");
    }

    private ListView list() {
        return (ListView) fragment().getView().findViewById(R.id.list);
    }

    /**
     * Idling runs the work posted by the click before any assertion.
     */
    private void tap(int position) {
        list().performItemClick(list().getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the row's play button drawable was created from, for comparison with
     * stopbutton or volume.
     */
    private int icon(int position) {
        ImageView playButton = (ImageView) list().getChildAt(position).findViewById(R.id.playButton);
        return shadowOf(playButton.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads the default preferences, where the fragment's playback flags are checked.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }
}
