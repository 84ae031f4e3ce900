package com.valvitor.syvitro.crosscutting.commons;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData;

/**
 * A filter form shown over a listing. The host activity, as FilterListener, gets the filter
 * applied or cancelled.
 */
public abstract class BaseFilterFragment<T extends BaseQueryData> extends Fragment {

    public interface FilterListener<T> {
        void onApplyFilter(T data);

        void onCancelFilter();
    }

    protected FilterListener<T> mCallback;
    protected BaseQueryData mQueryData;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FilterListener) mCallback = (FilterListener<T>) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    public FilterListener<T> getMCallback() {
        return mCallback;
    }

    /**
     * The data the form shows when it opens.
     */
    public void setData(BaseQueryData data) {
        mQueryData = data;
    }

    public boolean isFragmentVisible() {
        return isAdded() && !isHidden();
    }
}
