/*
 * React Native module, registered as "Toolbar", that sets the title and navigation icon of the
 * current activity's toolbar. Both bridge methods lead into setupToolbar, which remembers the last
 * title and skips all work when the same title is asked for again. A nested toolbar gets a back
 * icon whose click calls onBackPressed on the stored activity. A top-level toolbar gets the menu
 * icon, and no click listener is set for it here.
 */
package com.valvitor.syvitro.modules;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.valvitor.syvitro.R;
import com.valvitor.syvitro.crosscutting.utils.ToolBarCreator;

import org.jetbrains.annotations.NotNull;

public class ToolbarModule extends ReactContextBaseJavaModule {

    private AppCompatActivity mActivity;
    /**
     * Reads mActivity at click time, so it acts on whichever activity setupToolbar stored last.
     */
    private View.OnClickListener listener = v -> mActivity.onBackPressed();
    private String title;

    ToolbarModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NotNull
    @Override
    public String getName() {
        return "Toolbar";
    }

    @ReactMethod
    public void setupToolbar(@NonNull String newTitle, Promise promise){
        setupToolbar(newTitle, null, promise);
    }

    @ReactMethod
    public void setupNestedToolbar(@NonNull String newTitle, Promise promise){
        setupToolbar(newTitle,  R.drawable.ic_ico_toolbar_back, promise);
    }

    /**
     * If the title equals the last one set, nothing runs and the promise is resolved at once.
     */
    public void setupToolbar(@NonNull String _title, Integer icon, Promise promise) {

        // Only the title is compared: a different icon, or a new activity showing the same title,
        // does not redraw the toolbar.
        if(this.title == null || !this.title.equals(_title)) {
            // The title is recorded before the lookup, so even if the lookup throws, a later call
            // with the same title is skipped.
            this.title = _title;

            mActivity = (AppCompatActivity)this.getCurrentActivity();

            try {
                // The activity and view lookup sit inside the try, so a missing activity or
                // toolbar rejects the promise.
                final Toolbar toolbar = (Toolbar) mActivity.findViewById(com.valvitor.bestjobs.R.id.tool_bar);

                // Changes to the view run on the UI thread. The promise resolves right after
                // posting them, before the toolbar is updated, so an error inside the posted block
                // cannot reject it.
                mActivity.runOnUiThread(() -> {

                    ToolBarCreator.ToolBarBuilder toolbarBuilder = new ToolBarCreator.ToolBarBuilder(mActivity, toolbar).title(_title);
                    toolbarBuilder.build();
                    if (icon != null) {
                        toolbar.setNavigationIcon(icon);
                        toolbar.setNavigationOnClickListener(this.listener);
                    } else {
                        toolbar.setNavigationIcon(R.drawable.ic_menu);
                    }
                });
                promise.resolve(null);
            } catch (Exception e) {
                promise.reject(e);
            }
        } else {
            promise.resolve(null);
        }
    }
}
