/*
 * Lays tag views out in a wrapping flow. Each view is built by its tag element and carries that
 * element as its view tag, so removeTag can later find it by element equality.
 */
package com.valvitor.syvitro.app.layout.flowList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.valvitor.syvitro.app.layout.flowList.tagElement.BaseTagElement;
import com.valvitor.syvitro.crosscutting.enums.ItemClickedType;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Flow of tags (BaseTagElement), one view each.
 */
public class FlowList extends FlowLayout {

    public FlowList(Context context) {
        super(context);
    }

    public FlowList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void addTag(BaseTagElement<?> tag, ItemClickedType itemClickedType) {
        addView(tag.buildView(getContext(), this, itemClickedType));
    }

    /**
     * Removes the tag of the same element (same id).
     */
    public void removeTag(BaseTagElement<?> tag) {
        // Walks from the end so that removing a child does not shift the indices still to visit.
        // Every child whose tag equals the element is removed, not just the first.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (tag.equals(child.getTag())) removeViewAt(i);
        }
    }
}
