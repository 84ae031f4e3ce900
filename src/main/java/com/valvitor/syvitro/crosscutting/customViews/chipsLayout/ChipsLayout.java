/*
 * Builds removable filter chips in a flow layout and reports chip events to one ChipsListener.
 * Subclasses clear the chips, add one chip per criterion with addChip, may add the close-all chip
 * with addCloseAllChip, and then call notifyContent. notifyContent sets visibility from the child
 * count and reports whether there is content. show and hide fade the whole row. The listener field
 * is read by every click handler and may be null, in which case events are dropped.
 */
package com.valvitor.syvitro.crosscutting.customViews.chipsLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData;

import org.apmem.tools.layouts.FlowLayout;

/**
 * A flowing row of chips, one per search criterion, each removable; a last chip removes them all.
 */
public class ChipsLayout extends FlowLayout {

    public interface ChipsListener {
        /**
         * A chip was closed: currentData is the search without that filter.
         */
        void onItemChipClick(View view, int options, BaseQueryData currentData);

        void onCloseAllChips();

        void onChipsHasContent(boolean hasContent);

        void onChipsVisible(boolean visible);
    }

    protected ChipsListener listener;

    public ChipsLayout(Context context) {
        super(context);
    }

    public ChipsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ChipsListener listener) {
        this.listener = listener;
    }

    protected void clearChips() {
        removeAllViews();
    }

    /**
     * Each chip captures its option and the search without its criterion when it is built, so a
     * later click reports the data as it was at build time, not the current search.
     */
    protected void addChip(String text, final int option, final BaseQueryData dataWithoutIt) {
        View chip = LayoutInflater.from(getContext()).inflate(R.layout.view_chip, this, false);
        ((TextView) chip.findViewById(R.id.chip_text)).setText(text);
        chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemChipClick(v, option, dataWithoutIt);
            }
        });
        addView(chip);
    }

    protected void addCloseAllChip() {
        View chip = LayoutInflater.from(getContext()).inflate(R.layout.view_chip, this, false);
        ((TextView) chip.findViewById(R.id.chip_text)).setText(R.string.chips_remove_all);
        chip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onCloseAllChips();
            }
        });
        addView(chip);
    }

    protected void notifyContent() {
        // Counts every child, the close-all chip included, so any chip makes the row visible and
        // reports content.
        boolean hasContent = getChildCount() > 0;
        setVisibility(hasContent ? VISIBLE : GONE);
        if (listener != null) listener.onChipsHasContent(hasContent);
    }

    public void show(int durationMillis) {
        // An empty row is never shown: show returns before touching visibility or telling the
        // listener.
        if (getChildCount() == 0) return;
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(durationMillis);
        if (listener != null) listener.onChipsVisible(true);
    }

    public void hide(int durationMillis) {
        // Visibility becomes GONE only when the fade ends, so the row fades out before it stops
        // taking space. The listener hears false at once, not at the end of the fade.
        animate().alpha(0f).setDuration(durationMillis).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        });
        if (listener != null) listener.onChipsVisible(false);
    }
}
