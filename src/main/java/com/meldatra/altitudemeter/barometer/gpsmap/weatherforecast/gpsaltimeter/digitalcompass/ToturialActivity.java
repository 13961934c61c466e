package com.meldatra.altitudemeter.barometer.gpsmap.weatherforecast.gpsaltimeter.digitalcompass;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.ScaleAnimationListener;
import app.ui2.TutorialClickListener;
import databinding.ActivityToturialBinding;

/**
 * Three tutorial pages; the next button steps through them, and after the last one (and the ad
 * that follows it) the loading screen opens.
 */
public class ToturialActivity extends AppCompatActivity {
    public int step = 1;
    public ActivityToturialBinding binding;

    public ActivityToturialBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityToturialBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.nextButton.setOnClickListener(new TutorialClickListener(this, 2));
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.1f);
        animator.setDuration(800L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(5);
        animator.addUpdateListener(new ScaleAnimationListener(this));
        animator.start();
    }

    /** Called once the last page's ad is done: the tutorial ends. */
    public void showContent() {
        binding.progressBar.setVisibility(View.GONE);
        finishTutorial();
    }

    public void finishTutorial() {
        startActivity(new Intent(this, AssetsLoadingScreen.class));
        finish();
    }
}
