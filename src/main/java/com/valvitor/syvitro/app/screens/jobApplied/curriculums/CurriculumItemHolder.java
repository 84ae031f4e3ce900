package com.valvitor.syvitro.app.screens.jobApplied.curriculums;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row of the CV list shown after applying; a click selects its CV.
 */
public class CurriculumItemHolder extends RecyclerView.ViewHolder {
    public interface OnCurriculumClickListener {
        void onCurriculumClick(int position);
    }

    private final OnCurriculumClickListener listener;

    public CurriculumItemHolder(View itemView, OnCurriculumClickListener listener) {
        super(itemView);
        this.listener = listener;
    }

    public void onItemClick() {
        if (listener != null) {
            listener.onCurriculumClick(getAdapterPosition());
        }
    }
}
