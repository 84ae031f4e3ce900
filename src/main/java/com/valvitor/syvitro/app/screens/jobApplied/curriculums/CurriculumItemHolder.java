/*
 * A recycler row for one CV: it shows the file name with a selected flag and reports taps, by
 * adapter position, to the listener given at construction.
 */
package com.valvitor.syvitro.app.screens.jobApplied.curriculums;

import android.support.v7.widget.RecyclerView;

import com.valvitor.syvitro.databinding.RowCvJobAppliedBinding;

/**
 * One CV of the candidate on the applied screen; a tap chooses it.
 */
public class CurriculumItemHolder extends RecyclerView.ViewHolder {

    public interface OnCurriculumClickListener {
        void onCurriculumClick(int position);
    }

    private final RowCvJobAppliedBinding binding;
    private final OnCurriculumClickListener listener;

    public CurriculumItemHolder(RowCvJobAppliedBinding binding, OnCurriculumClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Gives the row layout a reference to this holder; bind then sets title and selected state
        // and flushes them at once.
        binding.setHolder(this);
    }

    public void bind(String title, boolean selected) {
        binding.setTitle(title);
        binding.setSelected(selected);
        binding.executePendingBindings();
    }

    public void onItemClick() {
        // getAdapterPosition is -1 when the row has left the adapter, and that value is passed on
        // as it is.
        listener.onCurriculumClick(getAdapterPosition());
    }
}
