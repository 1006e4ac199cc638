/*
 * Plays one media item named in the intent. It shows the uri text, builds a player, binds it to
 * the view and starts playback at once. The player is released when the activity is destroyed.
 */
package com.github.jing332.tts_server_android.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import app.binding.ExoPlayerActivityBinding;

/** Plays the media of PARAM_URI (a uri or a file path) in the player view. */
public class ExoPlayerActivity extends AppCompatActivity {
    public static final String PARAM_URI = "PARAM_URI";

    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExoPlayerActivityBinding binding = ExoPlayerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        String uri = getIntent().getStringExtra(PARAM_URI);
        binding.tvUri.setText(uri);
        this.player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(this.player);
        this.player.setMediaItem(MediaItem.fromUri(uri));
        this.player.prepare();
        this.player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders and playback resources. The player must not be used after
        // this call.
        this.player.release();
    }
}
