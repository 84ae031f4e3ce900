/*
 * Runs the job search screen: a SearchJobsPresentationModel built in setUpInstances supplies its
 * data, and loadViews looks up the suggestion field and the claim text. A search starts from the
 * Enter key on the suggestion field through onKey, or from the onSearch click handler. Data is
 * refreshed on each onResume and loaded again in resumeActivity. A ResumeActivityEvent triggers
 * resumeActivity only when checkUpdateApplication returns true.
 */
package com.valvitor.syvitro.app.activities;

import android.os.Bundle;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.events.ResumeActivityEvent;
import com.valvitor.syvitro.app.search.presentationmodels.ISearchJobsPresentationModel;
import com.valvitor.syvitro.app.search.presentationmodels.SearchJobsPresentationModel;
import com.valvitor.syvitro.app.suggest.SuggestTextView;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;

public class SearchActivity extends BaseActivity<ISearchJobsPresentationModel>
        implements ISearchActivity, View.OnKeyListener {

    public static final String TAG = SearchActivity.class.getSimpleName();

    private SuggestTextView positionSuggest;
    private TextView claimTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tryForceCloseKeyboard();
    }

    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        presentationModel = new SearchJobsPresentationModel(this);
    }

    @Override
    protected void loadViews() {
        claimTextView = (TextView) findViewById(R.id.claim);
        positionSuggest = (SuggestTextView) findViewById(R.id.frm_text_cargo);
        // This activity is the key listener, so onKey sees every key event of the suggestion
        // field.
        positionSuggest.setOnKeyListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presentationModel != null) {
            presentationModel.refreshData();
        }
    }

    @Override
    public void setClaim(Spanned client_claim) {
        // Both overloads ignore a null claim and a call made before loadViews, so the previous
        // text stays.
        if (claimTextView != null && client_claim != null) {
            claimTextView.setText(client_claim);
        }
    }

    @Override
    public void setClaim(String client_claim) {
        if (claimTextView != null  && client_claim != null) {
            claimTextView.setText(client_claim);
        }
    }

    @Override
    public int getMenuItemSelected() {
        return R.id.menu_item_search_job;
    }

    @Override
    protected void doLogout() {
        // Order matters here. The session ends first, so the menu, the suggestions and the data
        // that follow are rebuilt for a logged-out user.
        logoutService.doLogout();
        navigationController.reloadMenu();
        presentationModel.buildJobPositionsSuggest();
        presentationModel.loadData();
    }

    @Override
    @SuppressWarnings("unused")
    public void onEvent(ResumeActivityEvent resumeActivityEvent) {
        if (applicationStarterService.checkUpdateApplication()) {
            resumeActivity();
        }
    }

    @Override
    public void resumeActivity() {
        super.resumeActivity();
        if (presentationModel != null) {
            presentationModel.loadData();
        }
        // Registers the suggestion field so that a touch outside it clears its focus.
        dispatchTouchEvents.addToClearFocusOnTouchOutside(positionSuggest);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean pressEnter = false;
        // Only the key-down of Enter starts a search, and it returns true to consume the event.
        // The key-up and every other key return false and reach the field as usual, so one press
        // searches once.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            presentationModel.search();
            pressEnter = true;
        }
        return pressEnter;
    }

    @Override
    public SuggestTextView getPositionSuggestView() {
        return positionSuggest;
    }

    public void onSearch(View view){
        if(presentationModel != null){
            presentationModel.search();
        }
    }

    public void goToRegisterCandidate(View view){
        this.sendEventTrack(TrackingEventData.RegisterButtonFromSearch);
        this.startRegisterActivity();
    }
}
