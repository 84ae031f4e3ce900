/*
 * Rating bar fixed at five whole stars that forwards only user-made changes to its listener,
 * passing itself as the view. The constructor sets the platform listener once, so ratings set in
 * code never reach OnRatingChangeListener.
 */
package com.valvitor.syvitro.crosscutting.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

/**
 * A five-star rating bar that reports a user's change to its OnRatingChangeListener.
 */
public class CustomRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(View view, float rating);
    }

    private OnRatingChangeListener onRatingChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyle);
        setNumStars(5);
        // A step of 1 allows only whole ratings, such as 3.0.
        setStepSize(1f);
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // fromUser is false for setRating calls made in code.
            if (fromUser && onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChanged(this, rating);
            }
        });
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }
}
