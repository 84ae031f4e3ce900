/*
 * Builder that collects int and string parameters into one Bundle. build returns that same Bundle,
 * so later put calls still change it.
 */
package com.valvitor.syvitro.app.services.analytics;

import android.os.Bundle;

/**
 * Parameters of an analytics event.
 */
public class FirebaseBundle {

    public static class Builder {

        private final Bundle bundle = new Bundle();

        public Builder put(String key, int value) {
            bundle.putInt(key, value);
            return this;
        }

        public Builder put(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Bundle build() {
            return bundle;
        }
    }
}
