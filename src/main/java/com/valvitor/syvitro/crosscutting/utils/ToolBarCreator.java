/*
 * Configures a toolbar through a builder: title and iconRes only record values, and build applies
 * them and installs the toolbar as the activity's support action bar.
 */
package com.valvitor.syvitro.crosscutting.utils;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Sets a toolbar as the screen's action bar, with its title and navigation icon.
 */
public class ToolBarCreator {

    public static class ToolBarBuilder {

        private final AppCompatActivity activity;
        private final Toolbar toolbar;
        private String title;
        /**
         * 0 means no icon, and build then leaves the toolbar's navigation icon as it is.
         */
        private int iconRes;

        public ToolBarBuilder(AppCompatActivity activity, Toolbar toolbar) {
            this.activity = activity;
            this.toolbar = toolbar;
        }

        public ToolBarBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ToolBarBuilder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Toolbar build() {
            // A missing toolbar returns null without touching the activity.
            if (toolbar == null) return null;
            if (title != null) toolbar.setTitle(title);
            if (iconRes != 0) toolbar.setNavigationIcon(iconRes);
            activity.setSupportActionBar(toolbar);
            return toolbar;
        }
    }
}
