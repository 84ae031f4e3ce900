/*
 * Fills a RatingCompanyData bound to the form. The period dates and the current-job flag are set
 * as the user picks them, while the texts, salary, stars and recommendation are read from the
 * views only when send runs. send wraps that data, the category and the position into a
 * RateCompanyRequestData and posts it; while the post is in flight the progress bar shows and the
 * button is disabled. Success closes the form with RESULT_OK, and failure restores the button and
 * keeps what was typed.
 */
package com.valvitor.syvitro.app.screens.company.candidateRating;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.valvitor.syvitro.App;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar;
import com.valvitor.syvitro.crosscutting.enums.Dictionary;
import com.valvitor.syvitro.data.entities.KeyValuePair;
import com.valvitor.syvitro.data.entities.RatingCompanyData;
import com.valvitor.syvitro.data.entities.request.parameters.RateCompanyRequestData;
import com.valvitor.syvitro.databinding.ActivityRateCompanyBinding;
import com.valvitor.syvitro.domain.RestClient;

import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The form where the candidate rates a company they worked for (extras company_id,
 * company_master_id, company_name): the job's period, position and category, the ratings, texts and
 * salary, sent to the backend. A rating sent closes the form with RESULT_OK.
 */
public class RateCompanyActivity extends AppCompatActivity {
    /**
     * The one object behind the form's bindings; send writes into it and sends it.
     */
    private final RatingCompanyData data = new RatingCompanyData();
    private ActivityRateCompanyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_company);
        binding.setActivity(this);
        binding.setData(data);
        setTitle(getString(R.string.rate_company_title, getIntent().getStringExtra("company_name")));
        binding.rateCSpinnerCat.loadDictionary(Dictionary.Category, 0);
        // Hidden until a rating is sent.
        binding.rateCPgb.setVisibility(View.GONE);
        binding.periodInclude.formInitialDate.setOnClickListener(v -> pickDate(true));
        binding.periodInclude.formEndingDate.setOnClickListener(v -> pickDate(false));
        findViewById(R.id.rate_c_send_btn).setOnClickListener(v -> send());
    }

    public RatingCompanyData getData() {
        return data;
    }

    /** "I still work here": the job has no end date. */
    public void onCurrentJobCheckedChanged(boolean checked) {
        data.isCurrentJob = checked;
        if (checked) {
            // Unchecking does not bring back a cleared end date; it has to be picked again.
            data.endedOn = null;
        }
        // Re-evaluates the period's bindings so the dates shown follow the data.
        binding.periodInclude.invalidateAll();
    }

    private void pickDate(final boolean starting) {
        // The picker always opens on today, not on a date already chosen.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // The month is zero-based both here and in the picker, so it passes through unchanged;
            // the time of day stays the current one.
            picked.set(year, month, day);
            if (starting) data.startedOn = picked.getTime();
            else data.endedOn = picked.getTime();
            binding.periodInclude.invalidateAll();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void send() {
        data.r.ratingSummary = text(binding.rateCSummary);
        data.r.ratingBoxField = text(binding.rateCBoxField);
        data.r.highlightedIssues = text(binding.rateCHighlightedIssues);
        data.r.improveIssues = text(binding.rateCImproveIssues);
        // Only digits are kept, so "1.500 €" becomes 1500 and a field with no digits gives 0.
        String salary = text(binding.rateCSalary).replaceAll("[^0-9]", "");
        data.salary = salary.isEmpty() ? 0 : Integer.parseInt(salary);
        data.r.ratingCompany = stars(R.id.rate_c_rating_company);
        data.r.ratingEnvironment = stars(R.id.rate_c_rating_environment);
        data.r.ratingSalary = stars(R.id.rate_c_rating_salary);
        data.r.ratingOpportunities = stars(R.id.rate_c_rating_opportunities);
        data.r.ratingCeo = stars(R.id.rate_c_rating_ceo);
        // A recommendation is sent as 2, no recommendation as 1.
        data.r.ratingRecommend = (short) (((CheckBox) findViewById(R.id.rate_c_recommend)).isChecked() ? 2 : 1);
        // With no category selected, the request carries 0.
        KeyValuePair<String> category = binding.rateCSpinnerCat.getSelectedItem();
        RateCompanyRequestData request = new RateCompanyRequestData("com.valvitor.bestjobs",
                App.settingsService.getCandidateId(), getIntent().getStringExtra("company_master_id"),
                text(binding.rateCPositionEdt), category == null ? 0 : category.getKey(), data);

        binding.rateCPgb.setVisibility(View.VISIBLE);
        // Disabled so that a second tap cannot post the rating again while this post is in flight.
        findViewById(R.id.rate_c_send_btn).setEnabled(false);
        RestClient.getInstance(this).getApiServiceWithoutErrorHandler().postCompanyRating(App.settingsService.getPortalId(),
                getIntent().getStringExtra("company_id"), request, new Callback<Response>() {
                    @Override
                    public void success(Response body, Response response) {
                        Toast.makeText(RateCompanyActivity.this, R.string.rate_company_sent, Toast.LENGTH_LONG).show();
                        // RESULT_OK tells the caller that a rating was sent.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        binding.rateCPgb.setVisibility(View.GONE);
                        // Re-enabled so the user can try again with the same data.
                        findViewById(R.id.rate_c_send_btn).setEnabled(true);
                        Toast.makeText(RateCompanyActivity.this, R.string.rate_company_error, Toast.LENGTH_LONG).show();
                    }
                });
    }

    private static String text(EditText field) {
        // A null text counts as empty, and surrounding spaces are dropped.
        return field.getText() == null ? "" : field.getText().toString().trim();
    }

    private short stars(int id) {
        // Each id passed here must belong to a CustomRatingBar in the layout.
        return (short) ((CustomRatingBar) findViewById(id)).getRating();
    }
}
