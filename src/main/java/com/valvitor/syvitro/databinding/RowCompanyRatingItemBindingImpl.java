/*
 * Binds one company-rating row: it takes a RatingJobExperience plus two Boolean switches
 * (showTitleInfo, disableMargin) and pushes text, visibility, colors and margins into the row's
 * views. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots and clears those bits, and recomputes only the groups whose bits
 * are set. Bit 0x8 (invalidateAll) is part of every group mask, so a full invalidate recomputes
 * everything. While computing, extra branch bits are ORed into the local copy of the flags, and
 * later steps read them to decide which derived strings to build. Ratings that are not positive
 * are shown as "-", and optional sections are hidden with View.GONE when their text is null.
 */
package com.valvitor.syvitro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.syvitro.library.crosscutting.utils.StringUtils;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.holders.company.ratings.RatingCompanyHolder;
import com.valvitor.syvitro.data.entities.RatingJobExperience;

/**
 * Holds the bound views by their slot in the bindings array; slots 22 to 24 go to the superclass,
 * and the rest are kept here as mboundViewN fields.
 */
public class RowCompanyRatingItemBindingImpl extends RowCompanyRatingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views have ids but no bound expressions. Mapping them to slots 23 and 24 lets
        // mapBindings place them in the array so the superclass gets them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_rating_options, 23);
        sViewsWithIds.put(R.id.rating_bar, 24);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * mboundView1 is the title-info text; it is the only view driven by showTitleInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView18 is the CEO row, hidden only when ratingCeo is -1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * mboundView21 is the recommend text; it turns green when rattingRecommend is 2 and red
     * otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.support.v4.widget.Space mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.support.v4.widget.Space mboundView9;

    public RowCompanyRatingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 25 covers indexes 0 to 24, the highest being the rating bar at 24;
        // mapBindings fills the array by walking the inflated view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RowCompanyRatingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, so onFieldChange has nothing to react to. Slots
        // 23, 22 and 24 are cast to the button, image and rating bar types the superclass expects,
        // and a layout change there fails these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (com.valvitor.syvitro.crosscutting.customViews.CustomRatingBar) bindings[24]
            );
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // Clears the tag each bound view carried, which mapBindings used to find the view, so the
        // tag is free again after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.support.v4.widget.Space) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.support.v4.widget.Space) bindings[9];
        this.mboundView9.setTag(null);
        this.okko.setTag(null);
        // The root tag lets the binding be looked up from its root view later.
        setRootTag(root);
        // Sets only the invalidate bit and schedules the first bind. Without this, nothing is
        // drawn until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because each group mask (0x9, 0xa,
                // 0xc) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidate bit is still waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter: 62 to showTitleInfo, 3 to data, 26 to
        // disableMargin. A value of the wrong type fails the cast with a ClassCastException.
        if (62 == variableId) {
            setShowTitleInfo((Boolean) variable);
        }
        else if (3 == variableId) {
            setData((RatingJobExperience) variable);
        }
        else if (26 == variableId) {
            setDisableMargin((Boolean) variable);
        }
        else {
            // Unknown ids are not an error; returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTitleInfo(@Nullable Boolean ShowTitleInfo) {
        // The field is written before the bit is set. The bit is set under the same lock that
        // executeBindings uses to read and clear the flags, so a bit set during a bind is not lost
        // and triggers another pass.
        this.mShowTitleInfo = ShowTitleInfo;
        synchronized(this) {
            // Bit 0x1 belongs only to showTitleInfo; it joins 0x8 in mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable RatingJobExperience Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks data; mask 0xa (data or invalidate) gates every data-driven
            // computation and view update below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDisableMargin(@Nullable Boolean DisableMargin) {
        this.mDisableMargin = DisableMargin;
        synchronized(this) {
            // Bit 0x4 marks disableMargin; mask 0xc gates the card margin and radius.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0 in the constructor), so no field change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and zeroes them in one locked step. Setters called from here
            // on start a fresh set of bits instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound values are read after the lock is released. A setter racing with this bind may
        // already have put in a newer value, and its bit schedules another pass.
        java.lang.Boolean showTitleInfo = mShowTitleInfo;
        RatingJobExperience data = mData;
        java.lang.Boolean disableMargin = mDisableMargin;
        int showTitleInfoViewVISIBLEViewGONE = 0;
        java.lang.String dataRatingBoxField = null;
        java.lang.String dataTitle = null;
        java.lang.String dataImproveIssues = null;
        java.lang.String dataHighlightedIssues = null;
        java.lang.String dataDate = null;
        java.lang.String dataLocation = null;
        java.lang.String dataIsCurrentEmployer = null;
        short dataRattingEnvironment = 0;
        short dataRattingSalary = 0;
        short dataRattingOportunities = 0;
        short dataRatingCeo = 0;
        short dataRattingRecommend = 0;
        RatingJobExperience.CompanyRatingAnswer dataCompanyRatingAnswer = null;
        java.lang.String dataCompanyRatingAnswerResponderName = null;
        java.lang.String dataCompanyRatingAnswerMessage = null;
        boolean dataRatingBoxFieldNotNull = false;
        boolean dataTitleNotNull = false;
        boolean dataRattingEnvironmentPositive = false;
        boolean dataRattingSalaryPositive = false;
        boolean dataRattingOportunitiesPositive = false;
        boolean dataRatingCeoPositive = false;
        boolean dataLocationEmpty = false;
        int dataImproveIssuesViewVISIBLEViewGONE = 0;
        int dataHighlightedIssuesViewVISIBLEViewGONE = 0;
        int dataRatingCeoNoInfoViewGONEViewVISIBLE = 0;
        int dataCompanyRatingAnswerViewVISIBLEViewGONE = 0;
        int dataRecommendViewVISIBLEViewGONE = 0;
        float dataRecommendBottomMargin = 0;
        float dataRecommendTopMargin = 0;
        int dataRecommendTextColor = 0;
        float disableMarginCardMargin = 0;
        int disableMarginCardRadius = 0;

        // safeUnbox turns a null Boolean into false, so a null showTitleInfo hides the title-info
        // view.
        if ((dirtyFlags & 0x9L) != 0) {

                // read showTitleInfo
                boolean showTitleInfoUnboxed = ViewDataBinding.safeUnbox(showTitleInfo);
            if((dirtyFlags & 0x9L) != 0) {
                if(showTitleInfoUnboxed) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read showTitleInfo ? View.VISIBLE : View.GONE
                showTitleInfoViewVISIBLEViewGONE = ((showTitleInfoUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Recomputes every data-derived value. When data is null, no getter runs: strings stay
        // null and ratings stay 0, so all ratings show "-", optional sections are GONE and the
        // location text becomes "null".
        if ((dirtyFlags & 0xaL) != 0) {

                if (data != null) {
                    // read data.ratingBoxField
                    dataRatingBoxField = data.getRatingBoxField();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.rattingEnvironment
                    dataRattingEnvironment = data.getRattingEnvironment();
                    // read data.improveIssues
                    dataImproveIssues = data.getImproveIssues();
                    // read data.highlightedIssues
                    dataHighlightedIssues = data.getHighlightedIssues();
                    // read data.rattingSalary
                    dataRattingSalary = data.getRattingSalary();
                    // read data.rattingOportunities
                    dataRattingOportunities = data.getRattingOportunities();
                    // read data.date
                    dataDate = data.getDate();
                    // read data.location
                    dataLocation = data.getLocation();
                    // read data.ratingCeo
                    dataRatingCeo = data.getRatingCeo();
                    // read data.companyRatingAnswer
                    dataCompanyRatingAnswer = data.getCompanyRatingAnswer();
                    // read data.rattingRecommend
                    dataRattingRecommend = data.getRattingRecommend();
                }

                // Null and positive checks are computed once here and reused both for branch bits
                // and for the fallback strings further down.
                dataRatingBoxFieldNotNull = dataRatingBoxField != null;
                dataTitleNotNull = dataTitle != null;
                dataRattingEnvironmentPositive = dataRattingEnvironment > 0;
                boolean dataImproveIssuesNotNull = dataImproveIssues != null;
                boolean dataHighlightedIssuesNotNull = dataHighlightedIssues != null;
                dataRattingSalaryPositive = dataRattingSalary > 0;
                dataRattingOportunitiesPositive = dataRattingOportunities > 0;
                // read StringUtils.isEmpty(data.location)
                java.lang.Boolean dataLocationEmptyBoxed = StringUtils.isEmpty(dataLocation);
                dataRatingCeoPositive = dataRatingCeo > 0;
                // a CEO rating of -1 means there is no CEO information
                boolean dataRatingCeoNoInfo = dataRatingCeo == -1;
                boolean dataCompanyRatingAnswerNotNull = dataCompanyRatingAnswer != null;
                // read data.rattingRecommend == 2
                boolean dataRecommend = dataRattingRecommend == 2;
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRatingBoxFieldNotNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataTitleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRattingEnvironmentPositive) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataImproveIssuesNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataHighlightedIssuesNotNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRattingSalaryPositive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRattingOportunitiesPositive) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRatingCeoPositive) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRatingCeoNoInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataCompanyRatingAnswerNotNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRecommend) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }

                // Responder name and message stay null when there is no answer; their views still
                // get setText(null) while the answer section is GONE.
                if (dataCompanyRatingAnswer != null) {
                    // read data.companyRatingAnswer.responderName
                    dataCompanyRatingAnswerResponderName = dataCompanyRatingAnswer.responderName;
                    // read data.companyRatingAnswer.message
                    dataCompanyRatingAnswerMessage = dataCompanyRatingAnswer.message;
                }

                // read data.improveIssues != null ? View.VISIBLE : View.GONE
                dataImproveIssuesViewVISIBLEViewGONE = ((dataImproveIssuesNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.highlightedIssues != null ? View.VISIBLE : View.GONE
                dataHighlightedIssuesViewVISIBLEViewGONE = ((dataHighlightedIssuesNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A null result from StringUtils.isEmpty is treated as false here, which sends the
                // location down the "employer - location" path.
                dataLocationEmpty = ViewDataBinding.safeUnbox(dataLocationEmptyBoxed);
                // read data.ratingCeo == -1 ? View.GONE : View.VISIBLE
                dataRatingCeoNoInfoViewGONEViewVISIBLE = ((dataRatingCeoNoInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.companyRatingAnswer != null ? View.VISIBLE : View.GONE
                dataCompanyRatingAnswerViewVISIBLEViewGONE = ((dataCompanyRatingAnswerNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.rattingRecommend == 2 ? View.VISIBLE : View.GONE
                dataRecommendViewVISIBLEViewGONE = ((dataRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.rattingRecommend == 2 ? @dimen/item_company_rating_recommend_text_margin_5 : @dimen/item_company_rating_recommend_text_margin_0
                dataRecommendBottomMargin = ((dataRecommend) ? (okko.getResources().getDimension(R.dimen.item_company_rating_recommend_text_margin_5)) : (okko.getResources().getDimension(R.dimen.item_company_rating_recommend_text_margin_0)));
                // read data.rattingRecommend == 2 ? @dimen/item_company_rating_recommend_text_margin_0 : @dimen/item_company_rating_recommend_text_margin_5
                dataRecommendTopMargin = ((dataRecommend) ? (okko.getResources().getDimension(R.dimen.item_company_rating_recommend_text_margin_0)) : (okko.getResources().getDimension(R.dimen.item_company_rating_recommend_text_margin_5)));
                // read data.rattingRecommend == 2 ? @color/green : @color/red
                dataRecommendTextColor = ((dataRecommend) ? (getColorFromResource(this.mboundView21, R.color.green)) : (getColorFromResource(this.mboundView21, R.color.red)));
            if((dirtyFlags & 0xaL) != 0) {
                if(dataLocationEmpty) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read disableMargin
                boolean disableMarginUnboxed = ViewDataBinding.safeUnbox(disableMargin);
            if((dirtyFlags & 0xcL) != 0) {
                if(disableMarginUnboxed) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }

                // read disableMargin ? @dimen/fix_cardview_margin_vertical : @dimen/cardview_margin
                disableMarginCardMargin = ((disableMarginUnboxed) ? (mboundView0.getResources().getDimension(R.dimen.fix_cardview_margin_vertical)) : (mboundView0.getResources().getDimension(R.dimen.cardview_margin)));
                // read disableMargin ? 0 : 3
                disableMarginCardRadius = ((disableMarginUnboxed) ? (0) : (3));
        }
        java.lang.String dataRattingSalaryString = null;
        if ((dirtyFlags & 0x8000L) != 0) {
                dataRattingSalaryString = "" + (int) dataRattingSalary;
        }
        boolean dataRatingBoxFieldNotEmpty = false;
        // Only checked when the box field is non-null. An empty string gives false, so the field
        // is hidden even though it is not null.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read !data.ratingBoxField.empty
                dataRatingBoxFieldNotEmpty = (dataRatingBoxField != null) ? !dataRatingBoxField.isEmpty() : true;
        }
        java.lang.String dataRattingOportunitiesString = null;
        if ((dirtyFlags & 0x20000L) != 0) {
                dataRattingOportunitiesString = "" + (int) dataRattingOportunities;
        }
        java.lang.String dataLocationText = null;
        // Runs for either location branch, because both need isCurrentEmployer. For example,
        // employer text "Yes" with location "Lisbon" becomes "Yes - Lisbon".
        if ((dirtyFlags & 0x300000000L) != 0) {
                if (data != null) {
                    // read data.isCurrentEmployer
                    dataIsCurrentEmployer = data.getIsCurrentEmployer();
                }
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // read data.isCurrentEmployer + " - " + data.location
                    dataLocationText = dataIsCurrentEmployer + " - " + dataLocation;
                }
        }
        java.lang.String dataRattingEnvironmentString = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
                dataRattingEnvironmentString = "" + (int) dataRattingEnvironment;
        }
        boolean dataTitleNotEmpty = false;
        // A title that is non-null but empty ("") ends up false, so mboundView2 is hidden.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !data.title.empty
                dataTitleNotEmpty = (dataTitle != null) ? !dataTitle.isEmpty() : true;
        }
        java.lang.String dataRatingCeoString = null;
        if ((dirtyFlags & 0x800L) != 0) {
                dataRatingCeoString = "" + (int) dataRatingCeo;
        }
        java.lang.String dataRatingCeoText = null;
        int dataTitleViewVISIBLEViewGONE = 0;
        int dataRatingBoxFieldViewVISIBLEViewGONE = 0;
        // This second data pass applies the fallbacks after the gated strings above are built. It
        // must come after them, because it overwrites the nulls those steps leave.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null title counts as empty, so the title view is hidden.
                if (!dataTitleNotNull) {
                    dataTitleNotEmpty = false;
                }
                // read data.ratingCeo > 0 ? data.ratingCeo : "-"
                dataRatingCeoText = ((dataRatingCeoPositive) ? (dataRatingCeoString) : ("-"));
                if (!dataRattingSalaryPositive) {
                    dataRattingSalaryString = "-";
                }
                if (!dataRattingOportunitiesPositive) {
                    dataRattingOportunitiesString = "-";
                }
                if (!dataRatingBoxFieldNotNull) {
                    dataRatingBoxFieldNotEmpty = false;
                }
                if (!dataRattingEnvironmentPositive) {
                    dataRattingEnvironmentString = "-";
                }
                // read StringUtils.isEmpty(data.location) ? data.isCurrentEmployer : data.isCurrentEmployer + " - " + data.location
                if (dataLocationEmpty) {
                    dataLocationText = dataIsCurrentEmployer;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataTitleNotEmpty) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(dataRatingBoxFieldNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // A null or empty box field hides mboundView5, and a null or empty title hides
                // mboundView2.
                dataRatingBoxFieldViewVISIBLEViewGONE = ((dataRatingBoxFieldNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                dataTitleViewVISIBLEViewGONE = ((dataTitleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same dimension is used for the top and bottom margins of the card. disableMargin
        // true swaps in fix_cardview_margin_vertical and a square corner (radius 0).
        if ((dirtyFlags & 0xcL) != 0) {

            RatingCompanyHolder.setBottomMargin(this.mboundView0, disableMarginCardMargin);
            RatingCompanyHolder.setTopMargin(this.mboundView0, disableMarginCardMargin);
            this.mboundView0.setRadius(disableMarginCardRadius);
        }
        // Only the title-info view depends on showTitleInfo, so a change to it touches nothing
        // else.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setVisibility(showTitleInfoViewVISIBLEViewGONE);
        }
        // All data-driven views are written in one block under mask 0xa, so a new data object or a
        // full invalidate refreshes every text, visibility, color and margin together.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView10.setVisibility(dataImproveIssuesViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView11, dataImproveIssues);
            this.mboundView11.setVisibility(dataImproveIssuesViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(dataCompanyRatingAnswerViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView13, dataCompanyRatingAnswerResponderName);
            TextViewBindingAdapter.setText(this.mboundView14, dataCompanyRatingAnswerMessage);
            TextViewBindingAdapter.setText(this.mboundView15, dataRattingEnvironmentString);
            TextViewBindingAdapter.setText(this.mboundView16, dataRattingSalaryString);
            TextViewBindingAdapter.setText(this.mboundView17, dataRattingOportunitiesString);
            // The CEO row is hidden only for -1; a rating of 0 keeps the row visible with "-".
            this.mboundView18.setVisibility(dataRatingCeoNoInfoViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView19, dataRatingCeoText);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            this.mboundView2.setVisibility(dataTitleViewVISIBLEViewGONE);
            this.mboundView20.setVisibility(dataRecommendViewVISIBLEViewGONE);
            this.mboundView21.setTextColor(dataRecommendTextColor);
            TextViewBindingAdapter.setText(this.mboundView3, dataLocationText);
            TextViewBindingAdapter.setText(this.mboundView4, dataDate);
            TextViewBindingAdapter.setText(this.mboundView5, dataRatingBoxField);
            this.mboundView5.setVisibility(dataRatingBoxFieldViewVISIBLEViewGONE);
            // The highlighted-issues visibility is shared by views 6, 7 and 8, just as the
            // improve-issues one is shared by 9, 10 and 11.
            this.mboundView6.setVisibility(dataHighlightedIssuesViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(dataHighlightedIssuesViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView8, dataHighlightedIssues);
            this.mboundView8.setVisibility(dataHighlightedIssuesViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(dataImproveIssuesViewVISIBLEViewGONE);
            RatingCompanyHolder.setBottomMargin(this.okko, dataRecommendBottomMargin);
            RatingCompanyHolder.setTopMargin(this.okko, dataRecommendTopMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
