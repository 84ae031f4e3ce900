/*
 * Toggles a filter fragment inside a container of an activity and swaps it with a filter button. A
 * Builder collects the activity, fragment manager, button, container id, fragment, tag and
 * callback, and build copies them into final fields. showFilter makes the container visible, adds
 * the fragment on first use or shows it afterwards, and hides the button. hideFilter reverses this
 * and then runs the callback. Both commit with commitNow, so isFragmentVisible reflects the change
 * as soon as either returns.
 */
package com.valvitor.syvitro.crosscutting.services;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows and hides a filter form over a screen, in a container, from a filter button. The
 * callback runs each time the form is hidden.
 */
public class FilterManager {
    private final Activity activity;
    private final FragmentManager fragmentManager;
    private final View button;
    private final int containerId;
    private final int from;
    private final Fragment fragment;
    private final String tag;
    private final Function0<Unit> callback;

    private FilterManager(Builder builder) {
        this.activity = builder.activity;
        this.fragmentManager = builder.fragmentManager;
        this.button = builder.button;
        this.containerId = builder.containerId;
        this.from = builder.from;
        this.fragment = builder.fragment;
        this.tag = builder.tag;
        this.callback = builder.callback;
    }

    public void showFilter() {
        View container = activity.findViewById(containerId);
        if (container != null) container.setVisibility(View.VISIBLE);
        // The first call adds the fragment under the container id and tag; later calls only show
        // the same instance, so it is never added twice.
        if (fragment.isAdded()) {
            fragmentManager.beginTransaction().show(fragment).commitNow();
        } else {
            fragmentManager.beginTransaction().add(containerId, fragment, tag).commitNow();
        }
        if (button != null) button.setVisibility(View.GONE);
    }

    /**
     * animate is taken as given: the form is hidden at once either way.
     */
    public void hideFilter(boolean animate) {
        // Only an added, visible fragment is hidden. The container, button and callback are still
        // handled, so the callback also runs when hideFilter is called before any showFilter.
        if (fragment.isAdded() && !fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(fragment).commitNow();
        }
        View container = activity.findViewById(containerId);
        if (container != null) container.setVisibility(View.GONE);
        if (button != null) button.setVisibility(View.VISIBLE);
        if (callback != null) callback.invoke();
    }

    public boolean isFragmentVisible() {
        return fragment.isAdded() && !fragment.isHidden();
    }

    public static class Builder {
        private final Activity activity;
        private final FragmentManager fragmentManager;
        private View button;
        private int containerId;
        private int from;
        private Fragment fragment;
        private String tag;
        private Function0<Unit> callback;

        /**
         * Only the activity and fragment manager are required here; every other value defaults to
         * null or 0. showFilter, hideFilter and isFragmentVisible all dereference the fragment, so
         * it must be set before any of them is called.
         */
        public Builder(Activity activity, FragmentManager fragmentManager) {
            this.activity = activity;
            this.fragmentManager = fragmentManager;
        }

        public Builder button(View button) {
            this.button = button;
            return this;
        }

        public Builder container(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder from(int from) {
            this.from = from;
            return this;
        }

        public Builder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder callback(Function0<Unit> callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Performs no checks, so a missing fragment only fails once a FilterManager method uses
         * it.
         */
        public FilterManager build() {
            return new FilterManager(this);
        }
    }
}
