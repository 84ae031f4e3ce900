/*
 * Binds a title, a loading flag and a job application report onto a report screen: the title text,
 * a progress bar, a report layout or an error view, and the filters and adequacy sections. Each
 * setter stores its value, raises one bit of the shared mDirtyFlags word under a lock and
 * schedules a rebind. executeBindings snapshots and clears the word, recomputes only the groups
 * whose inputs changed and applies them. When not loading, the report layout shows if a report is
 * present and the error view shows if it is not. While loading, both are hidden and the progress
 * bar shows. Within a present report, the filters layout follows getFilters() and the two adequacy
 * views follow getApplicationStatus().
 */
package com.valvitor.syvitro.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.data.entities.ApplicationStatus;

public class FragmentApplyCompetitorsReportBindingImpl extends FragmentApplyCompetitorsReportBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 22 hold the views found by id; mapBindings fills slots 0 to 7 (the root and
        // the views bound by value) from the layout itself.
        sViewsWithIds.put(R.id.offer_title, 8);
        sViewsWithIds.put(R.id.bullet_status_layout, 9);
        sViewsWithIds.put(R.id.bullet_status, 10);
        sViewsWithIds.put(R.id.current_progress, 11);
        sViewsWithIds.put(R.id.application_detail, 12);
        sViewsWithIds.put(R.id.total_applied_text_view, 13);
        sViewsWithIds.put(R.id.detail_cdv, 14);
        sViewsWithIds.put(R.id.personal_adequacy_chart, 15);
        sViewsWithIds.put(R.id.adequacy_title, 16);
        sViewsWithIds.put(R.id.group_charts, 17);
        sViewsWithIds.put(R.id.line_rectangle, 18);
        sViewsWithIds.put(R.id.line_triangle, 19);
        sViewsWithIds.put(R.id.application_filter_title, 20);
        sViewsWithIds.put(R.id.filter_list_item, 21);
        sViewsWithIds.put(R.id.textView2, 22);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout filtersLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    public FragmentApplyCompetitorsReportBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 sizes the bindings array, one more than the highest slot 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentApplyCompetitorsReportBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valvitor.syvitro.app.layout.charts.DotsChart) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valvitor.syvitro.app.layout.charts.BooleanPieChart) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.adequacyChart.setTag(null);
        this.errorView.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.filtersLayout = (android.widget.LinearLayout) bindings[5];
        this.filtersLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.personalAdequacyLayout.setTag(null);
        this.reportLayout.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the title and every visibility are applied before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the everything bit, because 0x1, 0x2 and 0x4 belong to title,
                // loading and report; every gating mask includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 54 is routed to setTitle, 28 to setLoading and 82 to setReport, and any other id
        // returns false. The value for 28 is unboxed, so it must be a non-null Boolean.
        if (54 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (82 == variableId) {
            setReport((com.valvitor.syvitro.data.entities.JobApplicationReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is stored first and then its bit is raised under the lock shared with
        // executeBindings. Listeners are then notified and a pass is scheduled.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable com.valvitor.syvitro.data.entities.JobApplicationReport Report) {
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside the report object do not
        // rebind; only calling setReport again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setter that runs during the pass
            // raises its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        boolean isLoading = mLoading;
        com.valvitor.syvitro.data.entities.JobApplicationReport report = mReport;
        int progressBarVisibility = 0;
        boolean reportNotNull = false;
        boolean reportIsNull = false;
        boolean isLoading1 = false;
        boolean reportGetFiltersNotNull = false;
        ApplicationStatus reportGetApplicationStatus = null;
        boolean reportGetApplicationStatusNotNull = false;
        int filtersVisibility = 0;
        int adequacyVisibility = 0;
        int reportLayoutVisibility = 0;
        int errorViewVisibility = 0;

        // Mask 0xa (loading or everything) gates the progress bar; a title-only change (0x1) skips
        // it.
        if ((dirtyFlags & 0xaL) != 0) {
            if (isLoading) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read isLoading ? View.VISIBLE : View.GONE
            progressBarVisibility = (((isLoading) ? (View.VISIBLE) : (View.GONE)));
        }
        // Mask 0xe covers every input that affects the report and error views. Both null tests are
        // taken, and 0x8000/0x4000 and 0x80000/0x40000 record which branch each took.
        if ((dirtyFlags & 0xeL) != 0) {
            // read report != null
            reportNotNull = (report) != (null);
            // read report == null
            reportIsNull = (report) == (null);
            // Only when the report or everything changed (0xc) are the section reads flagged: 0x20
            // and 0x800 for a present report, 0x10 and 0x400 for a missing one.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (reportNotNull) {
                            dirtyFlags |= 0x20L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x400L;
                    }
            }
            if (reportNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if (reportIsNull) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        // Exactly one of 0x8000 and 0x80000 is set whenever the 0xe block ran, so !isLoading is
        // ready for both the show-report and show-error tests.
        if ((dirtyFlags & 0x88000L) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                    if (isLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }
            // read !isLoading
            isLoading1 = !isLoading;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // read report.getFilters() != null
            reportGetFiltersNotNull = (report != null) && (report.getFilters() != null);
        }
        // With a null report the status stays null, so the result is false.
        if ((dirtyFlags & 0x800L) != 0) {
                if (report != null) {
                    // read report.getApplicationStatus()
                    reportGetApplicationStatus = report.getApplicationStatus();
                }
            // read report.getApplicationStatus() != null
            reportGetApplicationStatusNotNull = (reportGetApplicationStatus) != (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A missing report forces both section flags to false, which hides the filters and
            // adequacy views.
            if (!reportNotNull) {
                reportGetFiltersNotNull = false;
                reportGetApplicationStatusNotNull = false;
            }
            if (reportGetFiltersNotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
            if (reportGetApplicationStatusNotNull) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            // read report != null && report.getFilters() != null ? View.VISIBLE : View.GONE
            filtersVisibility = ((reportGetFiltersNotNull) ? (View.VISIBLE) : (View.GONE));
            // read report != null && report.getApplicationStatus() != null ? View.VISIBLE : View.GONE
            adequacyVisibility = ((reportGetApplicationStatusNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read report != null && !isLoading
            boolean showReport = reportNotNull ? isLoading1 : false;
            // read report == null && !isLoading
            boolean showError = reportIsNull ? isLoading1 : false;
            if (showReport) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if (showError) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            reportLayoutVisibility = ((showReport) ? (View.VISIBLE) : (View.GONE));
            errorViewVisibility = ((showError) ? (View.VISIBLE) : (View.GONE));
        }

        // Filters and adequacy depend only on the report, so a loading-only change (0x2) leaves
        // them as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            // The adequacy chart and the personal adequacy layout share one visibility value.
            this.adequacyChart.setVisibility(adequacyVisibility);
            this.filtersLayout.setVisibility(filtersVisibility);
            this.personalAdequacyLayout.setVisibility(adequacyVisibility);
        }
        // Reapplied when loading, report or everything changes, because each of these can switch
        // between report and error.
        if ((dirtyFlags & 0xeL) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            this.reportLayout.setVisibility(reportLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // The title is reapplied only when it or everything changed; a null title is passed to the
        // adapter as is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, title);
        }
    }
    // dirty flag
    // 0x1: title, 0x2: loading, 0x4: report, 0x8: rebind everything; higher bits record the branch each expression took
    private long mDirtyFlags = 0xffffffffffffffffL;
}
