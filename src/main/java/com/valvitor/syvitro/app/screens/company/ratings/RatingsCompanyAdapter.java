/*
 * Lays out a ratings response as a flat list: position 0 is the title, position 1 the summary, and
 * each later position one rating. The fragment hands over the whole response through setData,
 * which redraws every row. bindSummary is public and static, so it needs no adapter instance.
 */
package com.valvitor.syvitro.app.screens.company.ratings;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valvitor.syvitro.app.holders.company.ratings.RatingCompanyHolder;
import com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar;
import com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData;
import com.valvitor.syvitro.data.entities.RatingJobExperience;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;
import com.valvitor.syvitro.databinding.RowCompanyRatingItemBinding;
import com.valvitor.syvitro.databinding.RowCompanyRatingsHeaderBinding;
import com.valvitor.syvitro.databinding.RowCompanyRatingsHeaderTitleBinding;

/**
 * A company's ratings: the title row (company name, number of ratings), the summary of averages,
 * then one row per rating, whose options button reports it.
 */
public class RatingsCompanyAdapter extends RecyclerView.Adapter<RatingCompanyHolder> {
    /**
     * The header type values equal their positions, which lets getItemViewType return the position
     * itself for the first HEADER_ROWS rows.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_RATING = 2;
    private static final int HEADER_ROWS = 2;

    public interface OnReportListener {
        void onReportRating(RatingJobExperience rating);
    }

    private final OnReportListener reportListener;
    private CompanyRatingsResponse data;

    public RatingsCompanyAdapter(OnReportListener reportListener) {
        this.reportListener = reportListener;
    }

    /**
     * Null, or a response whose ratings list is null, empties the list, header rows included.
     */
    public void setData(CompanyRatingsResponse data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position < HEADER_ROWS ? position : TYPE_RATING;
    }

    @Override
    public int getItemCount() {
        // Example: three ratings give 5 rows, the two header rows plus three.
        return data == null || data.ratings == null ? 0 : HEADER_ROWS + data.ratings.size();
    }

    @NonNull
    @Override
    public RatingCompanyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            // Each row type gets its own binding class, all wrapped in the same holder type;
            // onBindViewHolder takes the binding back out as the type it expects.
            return new RatingCompanyHolder(RowCompanyRatingsHeaderTitleBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new RatingCompanyHolder(RowCompanyRatingsHeaderBinding.inflate(inflater, parent, false));
        }
        return new RatingCompanyHolder(RowCompanyRatingItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RatingCompanyHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_TITLE) {
            RowCompanyRatingsHeaderTitleBinding binding = holder.getBinding();
            binding.setCompanyName(data.companyName);
            binding.setData(data);
            binding.executePendingBindings();
        } else if (type == TYPE_HEADER) {
            bindSummary(holder.getBinding(), data);
        } else {
            // Position 2 is the first rating; with three ratings, position 4 reads index 2.
            final RatingJobExperience rating = data.ratings.get(position - HEADER_ROWS);
            RowCompanyRatingItemBinding binding = holder.getBinding();
            binding.setShowTitleInfo(false);
            binding.setDisableMargin(false);
            binding.setData(rating);
            // The bindings are applied at once, then the rating bar and the report click are set
            // directly on the row's views.
            binding.executePendingBindings();
            binding.ratingBar.setRating(rating.ratingCompany);
            // The listener is set on every bind, so a recycled row reports the rating it now
            // shows.
            binding.companyRatingOptions.setOnClickListener(v -> reportListener.onReportRating(rating));
        }
    }

    /**
     * The summary of a company's ratings: the averages, in the texts and the rating bars.
     */
    public static void bindSummary(RowCompanyRatingsHeaderBinding binding, CompanyRatingsResponse data) {
        binding.setDisableMargin(false);
        binding.setData(data);
        binding.executePendingBindings();
        // When infoData is null the bars are left untouched; otherwise each missing average shows
        // as 0.
        CompanyRatingsResponse.CompanyRatingResponseRC info = data.infoData;
        if (info != null) {
            setRating(binding.ratingBarCompanyAverage, info.general);
            setRating(binding.ratingBarEnvironment, info.environment);
            setRating(binding.ratingBarSalary, info.salary);
            setRating(binding.ratingBarOpportunities, info.opportunities);
            setRating(binding.ratingBarCeo, info.ceo);
        }
    }

    /**
     * Used for each of the five averages in the summary.
     */
    private static void setRating(CustomRatingBar bar, BarChartRatingData rating) {
        bar.setRating(rating == null ? 0 : rating.average);
    }
}
