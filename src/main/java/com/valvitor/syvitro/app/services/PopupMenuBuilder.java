/*
 * Collects an action for each menu item id, then build inflates the menu resource into a new
 * PopupMenu on the anchor. It installs one click listener that looks the clicked id up among those
 * actions. withAction returns the builder so calls can be chained.
 */
package com.valvitor.syvitro.app.services;

import android.content.Context;
import android.support.v7.widget.PopupMenu;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;

/**
 * Builds a popup menu from a menu resource, anchored to a view, with an action per item id.
 */
public class PopupMenuBuilder {
    private final Context context;
    private final View anchor;
    private final int menuId;
    private final SparseArray<OnClickMenuAction> actions = new SparseArray<>();

    public PopupMenuBuilder(Context context, View anchor, int menuId) {
        this.context = context;
        this.anchor = anchor;
        this.menuId = menuId;
    }

    public PopupMenuBuilder withAction(int itemId, OnClickMenuAction action) {
        // A second action for the same id replaces the first.
        actions.put(itemId, action);
        return this;
    }

    /**
     * Each call makes a new menu that shares the same action table, so actions added afterwards
     * also apply to menus already built.
     */
    public PopupMenu build() {
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        popupMenu.inflate(menuId);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                OnClickMenuAction action = actions.get(item.getItemId());
                // An item with no action returns false, leaving its click unhandled.
                if (action == null) return false;
                action.start();
                return true;
            }
        });
        return popupMenu;
    }
}
