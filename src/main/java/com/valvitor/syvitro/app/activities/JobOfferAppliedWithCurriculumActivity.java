/*
 * Builds its only view in code, with no layout file, toolbar or model: a TextView with the
 * confirmation text. setPadding takes pixels, so the padding is 48 px on each side.
 */
package com.valvitor.syvitro.app.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.valvitor.syvitro.R;

/**
 * Confirms that the CV went with the application.
 */
public class JobOfferAppliedWithCurriculumActivity extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setPadding(48, 48, 48, 48);
        message.setText(R.string.text_job_offer_applied_with_curriculum);
        setContentView(message);
    }
}
