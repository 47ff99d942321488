/*
 * Plays a sura's recitation from a network stream and keeps a play/pause button, a 0–100 SeekBar
 * and two time labels in step with the MediaPlayer. onCreate prepares the player asynchronously,
 * and onPrepared enables the button and starts playback. From then on, the button, completion and
 * SeekBar callbacks start or stop one shared Runnable, which the main-thread Handler reposts every
 * 100 ms. AudioUtility converts between SeekBar percent and milliseconds.
 */
package com.garvalix.bddkit;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.garvalix.bddkit.utility.AudioUtility;

import java.io.IOException;

/**
 * Streams the Arabic recitation of the sura given by the "suraname" and "surano" extras, with a
 * play/pause button, a SeekBar and the elapsed and total time.
 */
public class ArabicAudioPlayer extends SherlockActivity implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
	private MediaPlayer mp;
	private Button btnPlay;
	private SeekBar songProgressBar;
	private TextView songCurrentDurationLabel;
	private TextView songTotalDurationLabel;
	/**
	 * Created with the activity on the main thread, so the update task runs there and may touch
	 * the views.
	 */
	private Handler mHandler = new Handler();
	private AudioUtility utils = new AudioUtility();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.arabic_audio_player);
		Bundle extras = getIntent().getExtras();
		int surano = extras.getInt("surano");
		((TextView) findViewById(R.id.audio_sura_name)).setText(extras.getString("suraname"));
		btnPlay = (Button) findViewById(R.id.btnPlay);
		songProgressBar = (SeekBar) findViewById(R.id.songProgressBar);
		songCurrentDurationLabel = (TextView) findViewById(R.id.songCurrentDurationLabel);
		songTotalDurationLabel = (TextView) findViewById(R.id.songTotalDurationLabel);
		songProgressBar.setMax(100);
		songProgressBar.setOnSeekBarChangeListener(this);

		mp = new MediaPlayer();
		mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
		mp.setOnPreparedListener(this);
		mp.setOnCompletionListener(this);
		try {
			// The audio_url resource formats the sura number into the stream address. If this
			// throws, prepareAsync is never called, so onPrepared never runs and playback never
			// starts.
			mp.setDataSource(getString(R.string.audio_url, surano));
			mp.prepareAsync();
		} catch (IOException e) {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}

		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removing the callback on pause freezes the labels and SeekBar at the paused
				// position.
				if (mp.isPlaying()) {
					mp.pause();
					mHandler.removeCallbacks(mUpdateTimeTask);
					btnPlay.setText(R.string.play);
				} else {
					play();
				}
			}
		});
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		btnPlay.setEnabled(true);
		play();
	}

	/**
	 * Shared by the first start and every resume; posting the task at once refreshes the labels
	 * without waiting 100 ms.
	 */
	private void play() {
		mp.start();
		btnPlay.setText(R.string.pause);
		mHandler.post(mUpdateTimeTask);
	}

	/**
	 * Shows the elapsed and total time and moves the SeekBar, ten times a second while playing.
	 */
	private Runnable mUpdateTimeTask = new Runnable() {
		public void run() {
			long totalDuration = mp.getDuration();
			long currentDuration = mp.getCurrentPosition();
			songTotalDurationLabel.setText(utils.milliSecondsToTimer(totalDuration));
			songCurrentDurationLabel.setText(utils.milliSecondsToTimer(currentDuration));
			songProgressBar.setProgress(utils.getProgressPercentage(currentDuration, totalDuration));
			mHandler.postDelayed(this, 100);
		}
	};

	@Override
	public void onCompletion(MediaPlayer player) {
		mHandler.removeCallbacks(mUpdateTimeTask);
		btnPlay.setText(R.string.play);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Stops updates while the thumb is dragged, so the task does not pull it back to the
		// playing position.
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	/**
	 * Moves the recitation to where the user let go of the SeekBar.
	 */
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Seeking happens only on release: for a 125-second recitation, progress 40 seeks to 50 s.
		// Updates restart only if the player is still playing, so a paused player keeps its frozen
		// labels.
		mp.seekTo(utils.progressToTimer(seekBar.getProgress(), mp.getDuration()));
		if (mp.isPlaying()) {
			mHandler.post(mUpdateTimeTask);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The task is removed before release, so a pending run cannot query a released player.
		mHandler.removeCallbacks(mUpdateTimeTask);
		mp.release();
	}
}
