/*
 * Binds a CompanyRatingsResponse and a disable-margin flag onto the ratings header card. It writes
 * the general average, the evaluations count, the category averages, the CEO rating and the
 * recommended percent into text views, and picks the card's bottom margin from one of two
 * dimension resources. Each setter stores its value, ORs a bit into mDirtyFlags (0x1 for data, 0x2
 * for the margin flag, 0x4 for a full invalidate) and requests a rebind. executeBindings later
 * copies and clears those bits and refreshes only the views whose inputs changed. The rating bars
 * and bar chart are found here and handed to the superclass, but executeBindings writes none of
 * them.
 */
package com.valvitor.syvitro.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.utils.ValueFormatter;
import com.valvitor.syvitro.data.entities.response.CompanyRatingsResponse;

/**
 * Keeps direct references to the nine views that mapBindings placed in slots 0 to 8; these nine
 * are the only views executeBindings writes to.
 */
public class RowCompanyRatingsHeaderBindingImpl extends RowCompanyRatingsHeaderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 9 to 14, so mapBindings also finds these views, which
        // have no binding expression, and stores them in the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rating_bar_company_average, 9);
        sViewsWithIds.put(R.id.bar_chart, 10);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.rating_bar_environment, 11);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.rating_bar_salary, 12);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.rating_bar_opportunities, 13);
        sViewsWithIds.put(com.valvitor.bestjobs.R.id.rating_bar_ceo, 14);
    }
    @NonNull
    private final android.support.v7.widget.CardView rootCard;
    @NonNull
    private final android.widget.TextView averageRatingText;
    @NonNull
    private final android.widget.TextView evaluationsText;
    @NonNull
    private final android.widget.TextView environmentText;
    @NonNull
    private final android.widget.TextView salaryText;
    @NonNull
    private final android.widget.TextView opportunitiesText;
    @NonNull
    private final android.widget.LinearLayout ceoContainer;
    @NonNull
    private final android.widget.TextView ceoText;
    @NonNull
    private final android.widget.TextView recommendedText;

    public RowCompanyRatingsHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots: 0 to 8 for the tagged views with binding expressions and 9 to 14 for
        // the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowCompanyRatingsHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes these views in its own declared order (slots 10, 14, 9, 11, 13,
        // 12), not in slot order; because all five rating bars share one type, swapping two of
        // them would still compile but would assign the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.crosscutting.customViews.barchart.HorizontalBarChart) bindings[10]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[14]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[9]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[11]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[13]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[12]
            );
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view; each setTag(null) call below
        // does the same for its own view.
        this.rootCard.setTag(null);
        this.averageRatingText = (android.widget.TextView) bindings[1];
        this.averageRatingText.setTag(null);
        this.evaluationsText = (android.widget.TextView) bindings[2];
        this.evaluationsText.setTag(null);
        this.environmentText = (android.widget.TextView) bindings[3];
        this.environmentText.setTag(null);
        this.salaryText = (android.widget.TextView) bindings[4];
        this.salaryText.setTag(null);
        this.opportunitiesText = (android.widget.TextView) bindings[5];
        this.opportunitiesText.setTag(null);
        this.ceoContainer = (android.widget.LinearLayout) bindings[6];
        this.ceoContainer.setTag(null);
        this.ceoText = (android.widget.TextView) bindings[7];
        this.ceoText.setTag(null);
        this.recommendedText = (android.widget.TextView) bindings[8];
        this.recommendedText.setTag(null);
        setRootTag(root);
        // Marks every input dirty, so the first rebind fills every view even if no setter has been
        // called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 (data) and the 0x6 (margin) checks in executeBindings,
                // so a full invalidate rewrites everything; assigning it instead of ORing it loses
                // nothing, because those checks already pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones initial value, means a rebind is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 3 and 26 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller that the layout has no such variable. A value of the
        // wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setData((CompanyRatingsResponse) variable);
        }
        else if (26 == variableId) {
            setDisableMargin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CompanyRatingsResponse Data) {
        // Setting bit 0x1 only schedules work, and the views change when executeBindings runs
        // later; calling setData twice before then binds only the last value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDisableMargin(@Nullable Boolean DisableMargin) {
        // Bit 0x2 reaches only the 0x6 block, so changing this flag recomputes and reapplies the
        // bottom margin without reformatting any text.
        this.mDisableMargin = DisableMargin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting the flags inside the lock means a setter called while this method
        // runs sets a fresh bit and triggers another pass, instead of having its bit wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at 0, null or false. With null data or a null nested block it keeps
        // that value, so the texts below are formatted from zeros.
        CompanyRatingsResponse data = mData;
        java.lang.Boolean disableMargin = mDisableMargin;
        CompanyRatingsResponse.CompanyRatingResponseRC dataInfoData = null;
        com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData dataInfoDataGeneral = null;
        float dataInfoDataGeneralAverage = 0f;
        float dataInfoDataGeneralTotalRatings = 0f;
        int dataInfoDataRecommendedTotalPercent = 0;
        java.lang.String dataInfoDataRecommendedTotalPercentText = null;
        java.lang.String dataInfoDataGeneralTotalRatingsText = null;
        java.lang.String androidStringEvaluationsBasedOnApp = null;
        int ceoContainerVisibility = 0;
        float rootCardBottomMargin = 0f;
        com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData dataInfoDataCeo = null;
        java.lang.String dataInfoDataCeoAverageText = null;
        com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData dataInfoDataSalary = null;
        com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData dataInfoDataEnvironment = null;
        com.valvitor.syvitro.crosscutting.customViews.barchart.BarChartRatingData dataInfoDataOpportunities = null;
        java.lang.String dataInfoDataGeneralAverageText = null;
        boolean dataInfoDataCeoIsMissing = false;
        boolean dataInfoDataCeoHasRating = false;
        float dataInfoDataCeoAverage = 0f;
        java.lang.String ceoRatingText = null;
        java.lang.String dataInfoDataSalaryAverageText = null;
        float dataInfoDataSalaryAverage = 0f;
        java.lang.String dataInfoDataEnvironmentAverageText = null;
        float dataInfoDataEnvironmentAverage = 0f;
        java.lang.String dataInfoDataOpportunitiesAverageText = null;
        float dataInfoDataOpportunitiesAverage = 0f;

        // Example: after only setData, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the margin block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.infoData
                    dataInfoData = data.infoData;
                }

                if (dataInfoData != null) {
                    // read data.infoData.general
                    dataInfoDataGeneral = dataInfoData.general;
                    // read data.infoData.recommendedTotalPercent
                    dataInfoDataRecommendedTotalPercent = dataInfoData.recommendedTotalPercent;
                    // read data.infoData.ceo
                    dataInfoDataCeo = dataInfoData.ceo;
                    // read data.infoData.salary
                    dataInfoDataSalary = dataInfoData.salary;
                    // read data.infoData.environment
                    dataInfoDataEnvironment = dataInfoData.environment;
                    // read data.infoData.opportunities
                    dataInfoDataOpportunities = dataInfoData.opportunities;
                }

                // A null general block leaves average and totalRatings at 0f, so the average and
                // evaluations texts are built from zero.
                if (dataInfoDataGeneral != null) {
                    // read data.infoData.general.average
                    dataInfoDataGeneralAverage = dataInfoDataGeneral.average;
                    // read data.infoData.general.totalRatings
                    dataInfoDataGeneralTotalRatings = dataInfoDataGeneral.totalRatings;
                }
                // read getFormattedInt(data.infoData.recommendedTotalPercent) + "%"
                dataInfoDataRecommendedTotalPercentText = (ValueFormatter.getFormattedInt(dataInfoDataRecommendedTotalPercent))+"%";

                // read data.infoData.ceo == null
                dataInfoDataCeoIsMissing = (dataInfoDataCeo) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataInfoDataCeoIsMissing) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A missing CEO block leaves the average at 0f and ceoContainerVisibility at GONE,
                // so ceoText is still written but sits inside a hidden container.
                if (dataInfoDataCeo != null) {
                    // read data.infoData.ceo.average
                    dataInfoDataCeoAverage = dataInfoDataCeo.average;
                }
                if (dataInfoDataSalary != null) {
                    // read data.infoData.salary.average
                    dataInfoDataSalaryAverage = dataInfoDataSalary.average;
                }
                if (dataInfoDataEnvironment != null) {
                    // read data.infoData.environment.average
                    dataInfoDataEnvironmentAverage = dataInfoDataEnvironment.average;
                }
                if (dataInfoDataOpportunities != null) {
                    // read data.infoData.opportunities.average
                    dataInfoDataOpportunitiesAverage = dataInfoDataOpportunities.average;
                }
                // read getFormattedDecimal(data.infoData.general.average)
                dataInfoDataGeneralAverageText = (ValueFormatter.getFormattedDecimal(dataInfoDataGeneralAverage));
                // read getFormattedInt(data.infoData.general.totalRatings)
                dataInfoDataGeneralTotalRatingsText = ValueFormatter.getFormattedInt(dataInfoDataGeneralTotalRatings);
                // read data.infoData.ceo == null ? View.GONE : View.VISIBLE
                ceoContainerVisibility = dataInfoDataCeoIsMissing ? android.view.View.GONE : android.view.View.VISIBLE;
                // Every category average goes through getFormattedDecimal, including those left at
                // 0f by a missing block, so a missing category shows that method's text for zero
                // and never a dash.
                dataInfoDataCeoAverageText = (ValueFormatter.getFormattedDecimal(dataInfoDataCeoAverage));
                dataInfoDataSalaryAverageText = (ValueFormatter.getFormattedDecimal(dataInfoDataSalaryAverage));
                dataInfoDataEnvironmentAverageText = (ValueFormatter.getFormattedDecimal(dataInfoDataEnvironmentAverage));
                dataInfoDataOpportunitiesAverageText = (ValueFormatter.getFormattedDecimal(dataInfoDataOpportunitiesAverage));

                // read @string/evaluations_based_on
                androidStringEvaluationsBasedOnApp = String.format(evaluationsText.getResources().getString(R.string.evaluations_based_on), dataInfoDataGeneralTotalRatingsText);

                // a CEO average formatted as "0.00" counts as no rating
                dataInfoDataCeoHasRating = !(dataInfoDataCeoAverageText != null && dataInfoDataCeoAverageText.equals("0.00"));
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataInfoDataCeoHasRating) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Runs when the margin flag changed (0x2) or on a full invalidate (0x4); a change to data
        // alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null Boolean into false, so when no flag has been set the card
                // uses @dimen/cardview_margin.
                boolean disableMarginUnboxed = android.databinding.ViewDataBinding.safeUnbox(disableMargin);
                if((dirtyFlags & 0x6L) != 0) {
                    if(disableMarginUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read disableMargin ? @dimen/fix_cardview_margin_vertical : @dimen/cardview_margin
                rootCardBottomMargin = disableMarginUnboxed ? rootCard.getResources().getDimension(R.dimen.fix_cardview_margin_vertical) : rootCard.getResources().getDimension(R.dimen.cardview_margin);
        }

        // ceoText gets the formatted CEO average, or "-" when dataInfoDataCeoHasRating is false.
        if ((dirtyFlags & 0x5L) != 0) {
            ceoRatingText = dataInfoDataCeoHasRating ? dataInfoDataCeoAverageText : "-";
        }
        // getDimension returns a float pixel value, which RatingCompanyHolder.setBottomMargin
        // applies to the root card.
        if ((dirtyFlags & 0x6L) != 0) {
            com.valvitor.syvitro.app.holders.company.ratings.RatingCompanyHolder.setBottomMargin(this.rootCard, rootCardBottomMargin);
        }
        // All eight data-driven views are rewritten together whenever data or a full refresh is
        // flagged, even if only one field inside the response differs.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.averageRatingText, dataInfoDataGeneralAverageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluationsText, androidStringEvaluationsBasedOnApp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.environmentText, dataInfoDataEnvironmentAverageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.salaryText, dataInfoDataSalaryAverageText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opportunitiesText, dataInfoDataOpportunitiesAverageText);
            this.ceoContainer.setVisibility(ceoContainerVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ceoText, ceoRatingText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendedText, dataInfoDataRecommendedTotalPercentText);
        }
    }

    /**
     * Returns false because this binding registers no observable fields; a change made inside a
     * CompanyRatingsResponse appears only after setData is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor body then calls invalidateAll, which narrows the flags to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
