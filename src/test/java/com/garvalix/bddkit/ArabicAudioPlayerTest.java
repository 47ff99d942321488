/*
 * Drives the recitation player end to end under Robolectric. A sura row's audio icon is pressed,
 * the started intent builds ArabicAudioPlayer, and the main looper's clock is advanced so that
 * ShadowMediaPlayer plays and the update task refreshes the labels. Other tests check the
 * no-network dialog and AudioUtility's conversions.
 */
package com.garvalix.bddkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvalix.bddkit.utility.AudioUtility;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ArabicAudioPlayerTest {

	static String label(ArabicAudioPlayer player, int id) {
		return ((TextView) player.findViewById(id)).getText().toString();
	}

	static void runFor(int seconds) {
		// idleFor moves the paused main-looper clock forward and runs every task due in that time,
		// including the player's 100 ms updates.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void audioIconPlaysTheSurasRecitation() {
		// Rows 111 and 0 are suras 112 and 1. Each source gets a 125-second MediaInfo with no
		// preparation delay, and the loop ends with the Al-Fatihah player, which the checks below
		// use.
		int[] positions = { 111, 0 };
		String[] addresses = { "http://localhost:8080/recitation/112.mp3",
				"http://localhost:8080/recitation/001.mp3" };
		ArabicAudioPlayer player = null;
		MediaPlayer mp = null;
		for (int i = 0; i < positions.length; i++) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(addresses[i]),
					new ShadowMediaPlayer.MediaInfo(125000, 0));
			MainActivity main = SuraListTest.start();
			View audio = SuraListTest.row(main, positions[i]).findViewById(R.id.img_arabic_audio);
			SuraSummeryTest.press(audio, R.drawable.audio_pressed, R.drawable.audio_arabic);
			Intent intent = shadowOf(main).getNextStartedActivity();
			// Pressing the icon also shows a toast with the sura name.
			assertEquals(intent.getStringExtra("suraname"), ShadowToast.getTextOfLatestToast());
			player = Robolectric.buildActivity(ArabicAudioPlayer.class, intent).setup().get();
			// The player field is private, so it is read by reflection to check which source it
			// was given.
			mp = ReflectionHelpers.getField(player, "mp");
			assertEquals(DataSource.toDataSource(addresses[i]), shadowOf(mp).getDataSource());
		}
		assertEquals("Al-Fatihah", label(player, R.id.audio_sura_name));
		runFor(65);
		assertEquals("Pause", label(player, R.id.btnPlay));
		assertEquals("1:05", label(player, R.id.songCurrentDurationLabel));
		assertEquals("2:05", label(player, R.id.songTotalDurationLabel));
		SeekBar seekBar = (SeekBar) player.findViewById(R.id.songProgressBar);
		// 65 s of 125 s is 52 percent.
		assertEquals(52, seekBar.getProgress());

		seekBar.setProgress(40);
		// setProgress called from code does not run the touch callbacks, so the release is sent by
		// hand. 40 percent of 125000 ms seeks to 50 s, and one more second of play reads 0:51.
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
		runFor(1);
		assertEquals("0:51", label(player, R.id.songCurrentDurationLabel));

		((Button) player.findViewById(R.id.btnPlay)).performClick();
		// After the click pauses playback, ten more seconds must leave the button, the player and
		// the time label unchanged.
		runFor(10);
		assertEquals("Play", label(player, R.id.btnPlay));
		assertFalse(mp.isPlaying());
		assertEquals("0:51", label(player, R.id.songCurrentDurationLabel));
	}

	@Test
	public void withoutAConnectionTheAudioIconShowsADialog() {
		MainActivity main = SuraListTest.start();
		ConnectivityManager connectivity =
				(ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		View audio = SuraListTest.row(main, 0).findViewById(R.id.img_arabic_audio);
		SuraSummeryTest.press(audio, R.drawable.audio_pressed, R.drawable.audio_arabic);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
		assertEquals("Please Check your Internet Connection.", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		// With no active network, pressing the icon must show the dialog instead of starting the
		// player.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void audioUtilityTimesAndPercentages() {
		AudioUtility utils = new AudioUtility();
		// Hours and minutes are not padded, seconds always have two digits, and leftover
		// milliseconds are dropped, so 9999 ms reads 0:09.
		assertEquals("1:2:05", utils.milliSecondsToTimer(3725000));
		assertEquals("0:09", utils.milliSecondsToTimer(9999));
		assertEquals("12:30", utils.milliSecondsToTimer(750000));
		// 30500 of 120000 is 25.4 percent, which truncates to 25; 25 percent of 120000 ms is 30000
		// ms.
		assertEquals(25, utils.getProgressPercentage(30500, 120000));
		assertEquals(30000, utils.progressToTimer(25, 120000));
	}
}
