/*
 * Shows a searchable, filterable list of job offers and keeps one OfferSearch, previousSearchData,
 * as the search in effect. The search can change in three ways: typing or picking a suggestion in
 * the toolbar search box, tapping or closing chips, or applying the filter panel. Each one edits
 * or replaces that object, hands it to the presenter to set and store, and then has the list
 * adapter run a new query with it. The app bar's drag behavior is switched off while the filter
 * panel is open and back on when it closes, and the bar's scroll offset decides whether the chips
 * row is shown. Tapping an offer opens the detail screen with the search, the loaded ids and
 * pagination data.
 */
package com.valvitor.syvitro.app.screens.offers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.entities.DetailPaginationData;
import com.valvitor.syvitro.app.fragments.FilterSearchFragment;
import com.valvitor.syvitro.app.screens.detail.search.OfferDetailActivity;
import com.valvitor.syvitro.app.screens.offers.fragment.OfferListFragment;
import com.valvitor.syvitro.app.search.entitiesORM.OfferSearch;
import com.valvitor.syvitro.app.services.ListingIdParserService;
import com.valvitor.syvitro.crosscutting.commons.BaseFilterFragment;
import com.valvitor.syvitro.crosscutting.commons.OffersListBase;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData;
import com.valvitor.syvitro.crosscutting.customViews.chipsLayout.ChipsLayout;
import com.valvitor.syvitro.crosscutting.customViews.chipsLayout.OfferSearchChipsLayout;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.AutoCompleteAdapter;
import com.valvitor.syvitro.crosscutting.customViews.customAutoCompleteTextView.DelayAutocompleteTextView;
import com.valvitor.syvitro.crosscutting.enums.TrackingEventData;
import com.valvitor.syvitro.crosscutting.services.FilterManager;
import com.valvitor.syvitro.crosscutting.utils.FloatingActionButtonCompatibilityUtils;
import com.valvitor.syvitro.crosscutting.utils.ToolBarCreator;
import com.valvitor.syvitro.data.entities.JobOffer;
import com.valvitor.syvitro.data.entities.response.AdsResponse;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OffersListActivity extends OffersListBase<OffersListMVP.OfferListPresenter> implements OffersListMVP.OffersListView, BaseFilterFragment.FilterListener<OfferSearch>, ChipsLayout.ChipsListener, OfferListFragment.JobOfferFragmentListener {

    protected LinearLayout mPositionSearchOverlay;
    protected DelayAutocompleteTextView mSearchEditText;
    protected LinearLayout mClearPositionButton;
    protected View mSearchIcon;
    protected View mCancelSearchButton;
    protected FrameLayout mAutocompletePositionContainer;
    protected AppCompatTextView mToolbarTitle;
    /**
     * The search currently in effect. The search box and toolbar title fall back to its text when
     * the box closes, and chip and filter actions replace it with a new object.
     */
    protected OfferSearch previousSearchData;

    private OfferSearchChipsLayout mChipsLayout;
    private View filterbutton;

    /**
     * Defaults to true, so the floating filter button is used unless a stored setting says
     * otherwise.
     */
    boolean fab_Filter = true;

    private AppBarLayout mAppBar;

    InputMethodManager sInputMethodManager;
    /**
     * Shared by the enable and disable methods, which swap its drag callback and set it again on
     * the app bar's layout params.
     */
    protected AppBarLayout.Behavior appBarLayoutBehavior;
    protected CoordinatorLayout coordinatorLayout;
    CoordinatorLayout.LayoutParams appBarLayoutParams;
    /**
     * Reloaded each time a filter is applied.
     */
    AdsResponse _adsResponse = new AdsResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reloadApplies();
        // "param1" holds the starting search and "param2" the index of the tab to select,
        // defaulting to 0. A missing search becomes an empty OfferSearch, so the later steps never
        // see null.
        mInitialOrderBy = getIntent().getIntExtra("param2", 0);
        previousSearchData = getIntent().getParcelableExtra("param1");
        sInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        previousSearchData = previousSearchData != null ? previousSearchData : new OfferSearch();
        initViewpager(previousSearchData);
        initPresenter();
        // initFilterFragment reads filterbutton and mChipsLayout, which initViews assigns, so both
        // must be set before this line runs.
        initFilterFragment();
        Toolbar toolbar = (Toolbar) findViewById(com.valvitor.bestjobs.R.id.tool_bar);
        // The toolbar title starts as the incoming search text. setupToolbar also looks up the
        // search box views, so it has to run before initPositionAutoCompleteAdapter attaches
        // listeners to mSearchEditText.
        setupToolbar(toolbar, previousSearchData.getSearchText(), R.drawable.ic_ico_toolbar_back, false);
        initPositionAutoCompleteAdapter();
        initToolbar();
    }

    /**
     * Reads the behavior attached to the app bar through its coordinator layout params. Only when
     * none is attached is a new behavior created and installed with dragging allowed, so an
     * existing behavior keeps whatever drag callback it already had.
     */
    private void initToolbar() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
        coordinatorLayout =  (CoordinatorLayout) appBarLayout.getParent();
        appBarLayoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        appBarLayoutBehavior = (AppBarLayout.Behavior)appBarLayoutParams.getBehavior();
        if (appBarLayoutBehavior == null) {
            appBarLayoutBehavior = new AppBarLayout.Behavior();
            enableLayoutScrollBehavior();
        }
    }

    /**
     * Besides building the toolbar, wires the search box views: the search icon opens the box,
     * while the cancel button and the dim overlay close it through onSearchEditTextBlur.
     */
    public void setupToolbar(Toolbar toolbar, String title, int icon, boolean hasDrawer) {
        drawerMode = hasDrawer;
        mActionBarIcon = icon;

        ToolBarCreator.ToolBarBuilder toolbarBuilder = new ToolBarCreator.ToolBarBuilder(this, toolbar)
                .iconRes(mActionBarIcon);
        mAutocompletePositionContainer = (FrameLayout) findViewById(R.id.autocomplete_position_container);
        mSearchEditText = (DelayAutocompleteTextView) findViewById(R.id.home_autocomplete_position);
        mSearchIcon = findViewById(R.id.search_icon);
        mCancelSearchButton = findViewById(R.id.cancel_search);
        mClearPositionButton = (LinearLayout) findViewById(R.id.clear_position);
        mPositionSearchOverlay = (LinearLayout) findViewById(R.id.position_search_overlay);
        mSearchIcon.setOnClickListener(this::onSearchIconClick);
        mCancelSearchButton.setOnClickListener(this::onSearchEditTextBlur);
        mClearPositionButton.setOnClickListener(this::onClearPositionClick);
        mPositionSearchOverlay.setOnClickListener(this::onSearchEditTextBlur);
        // A null or empty title shows the default toolbar title and leaves searchText null, so the
        // search box starts empty. For example, a title of "" puts the default string on the bar
        // and no text in the box.
        String searchText = null;
        if (title != null && title.length() >= 1) {
            searchText = title;
        } else {
            title = getString(R.string.offers_list_toolbar_title);
        }
        toolbarBuilder.title(title);
        toolbarBuilder.build();
        // While the filter panel is visible, the navigation icon cancels the filter through the
        // fragment's callback, when one is set, instead of leaving the screen.
        toolbar.setNavigationOnClickListener(view -> {
            if (!mFilterFragment.isFragmentVisible()) onBackPressed();
            else {
                if (mFilterFragment.getMCallback() != null) mFilterFragment.getMCallback().onCancelFilter();
            }
        });
        mSearchEditText.setText(searchText);
        boolean isTitleListenerSet = false;
        View thisChild;
        // Finds the text view the toolbar made for its title by matching the exact class and its
        // text, either the search text or the default title. The first match becomes
        // mToolbarTitle, gets a minimum width of 620 pixels and opens the search box when tapped.
        // mToolbarTitle is assigned only here and only on a match.
        for (int x = 0; x < toolbar.getChildCount() && !isTitleListenerSet; x++) {
            thisChild = toolbar.getChildAt(x);
            //Check if child instance is a AppCompatTextView then perform certain action
            if (thisChild.getClass() == AppCompatTextView.class) {
                CharSequence titleText = ((AppCompatTextView) thisChild).getText();
                if (TextUtils.equals(titleText, previousSearchData.getSearchText()) || TextUtils.equals(titleText, getString(R.string.offers_list_toolbar_title))) {
                    mToolbarTitle = (AppCompatTextView) thisChild;
                    mToolbarTitle.setMinWidth(620);
                    thisChild.setOnClickListener(this::onSearchIconClick);
                    isTitleListenerSet = true;
                }
            }
        }
    }

    /**
     * Opens the search box over the list. The keyboard is shown only if the box actually took
     * focus, and the app bar is expanded so the box is in view.
     */
    protected void onSearchIconClick(View v) {
        mAutocompletePositionContainer.setVisibility(View.VISIBLE);
        mPositionSearchOverlay.setVisibility(View.VISIBLE);
        mPositionSearchOverlay.setAlpha(1f);
        if (mSearchEditText.requestFocus()) {
            showSearchKeyboard(v);
        }
        onGoTop();
    }

    /**
     * The callback lets the app bar be dragged by touch, and the behavior is then set on the app
     * bar's layout params.
     */
    private void enableLayoutScrollBehavior(){
        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        appBarLayoutParams.setBehavior(appBarLayoutBehavior);
    }

    /**
     * Blocks touch dragging of the app bar, then hands the behavior a vertical fling of 10000 on
     * mAppBar. mAppBar is assigned in initViews, so it must exist before this runs.
     */
    private void disableLayoutScrollBehavior(){
        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        appBarLayoutParams.setBehavior(appBarLayoutBehavior);
        appBarLayoutBehavior.onNestedFling(coordinatorLayout, mAppBar, mAppBar, 0, 10000, false);
    }

    /**
     * Closes the search box and puts back the text of previousSearchData, so anything typed that
     * was not stored there is dropped. The title shows the same text, or the default title when
     * that text is null or empty.
     */
    protected void onSearchEditTextBlur(View v) {
        String previousSearchText = previousSearchData.getSearchText();
        mSearchEditText.setText(previousSearchText);
        setToolbarTitle(previousSearchText);
        mAutocompletePositionContainer.setVisibility(View.GONE);
        mPositionSearchOverlay.setAlpha(0f);
        mPositionSearchOverlay.setVisibility(View.GONE);
        closeKeyboard(v);
    }

    /**
     * Closes the search box when no clicked view is at hand, using the decor view's window token
     * to hide the keyboard.
     */
    private void searchEditTextBlur() {
        onSearchEditTextBlur(getWindow().getDecorView());
    }

    private void setToolbarTitle(String previousSearchText) {
        String s = previousSearchText == null || previousSearchText.isEmpty() ? getText(R.string.offers_list_toolbar_title).toString() : previousSearchText;
        mToolbarTitle.setText(s);
    }

    /**
     * Stores previousSearchData rather than the argument; every caller here passes
     * previousSearchData, so both are the same object. It then expands the app bar and runs the
     * query.
     */
    protected void search(OfferSearch search) {
        mPresenter.storeSearch(previousSearchData);
        onGoTop();
        performNewQuery(search);
    }

    /**
     * Drops the keyword but keeps the other criteria of previousSearchData, stores that search and
     * queries again with it.
     */
    protected void onClearPositionClick(View v) {
        mSearchEditText.setText("");
        mAutocompletePositionContainer.setVisibility(View.GONE);
        previousSearchData.setSearchText(null);
        mPresenter.setSearchData(previousSearchData);
        mPresenter.storeSearch(previousSearchData);
        mToolbarTitle.setText(R.string.offers_list_toolbar_title);
        performNewQuery(previousSearchData);
        closeKeyboard(v);
    }

    /**
     * Puts the caret after the existing text. Once this has run, a tap on the decor view hides the
     * keyboard.
     */
    private void showSearchKeyboard(View v) {
        String sSearchText = mSearchEditText.getText().toString();
        mSearchEditText.setSelection(sSearchText.length());
        sInputMethodManager.showSoftInput(mSearchEditText, InputMethodManager.SHOW_IMPLICIT);
        getWindow().getDecorView().setOnClickListener(this::closeKeyboard);
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
     */
    private void closeKeyboard(View v) {
        sInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void initPositionAutoCompleteAdapter() {
        AutoCompleteAdapter positionAdapter = new AutoCompleteAdapter(this, 1, -1, mSearchEditText);

        // Picking a suggestion makes its value the keyword on the toolbar, the filter panel and
        // previousSearchData. It then runs the search and closes the box, which afterwards shows
        // that same value.
        positionAdapter.setOnSuggestionSelectedListener((origin, key, value) -> {
            setToolbarTitle(value);
            mFilterFragment.setSearchText(value);
            mFilterFragment.setSearchData(previousSearchData);
            previousSearchData.setSearchText(value);
            search(previousSearchData);
            searchEditTextBlur();
        });
        mSearchEditText.setLoadingIndicator((ProgressBar) findViewById(R.id.offers_list_loading));
        // Only the keyboard's search action runs a search and reports the action as handled. Any
        // other action just closes the box and returns false.
        mSearchEditText.setOnEditorActionListener((tv, actionId, event) -> {
            boolean result = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                String editTextValue = mSearchEditText.getText().toString();
                mFilterFragment.setSearchText(editTextValue);
                previousSearchData.setSearchText(editTextValue);
                mToolbarTitle.setText(editTextValue);
                search(previousSearchData);
                result = true;
            }
            searchEditTextBlur();
            return result;
        });
        // On focus loss the typed text is copied into previousSearchData before the box closes, so
        // the box keeps it. No query runs until a search action or a suggestion pick.
        mSearchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                previousSearchData.setSearchText(mSearchEditText.getText().toString());
                onSearchEditTextBlur(v);
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // setFab chooses filterbutton, which initFilterFragment later hands to the FilterManager.
        setFab();
        mAppBar = (AppBarLayout) findViewById(R.id.app_bar);
        mChipsLayout = (OfferSearchChipsLayout) findViewById(R.id.chips_container_root);
        mChipsLayout.setListener(this);
    }

    private void setFab() {
        // A stored setting, when present, decides between the floating button and the text button;
        // without it fab_Filter stays true.
        boolean existsShared = App.settingsService.contains("new_filter_button_is_floatting_action_button");
        if (existsShared)
            fab_Filter = App.settingsService.getStoredParamBoolean("new_filter_button_is_floatting_action_button");
        if (fab_Filter) {
            filterbutton = findViewById(R.id.advanced_filters_fab);
            FloatingActionButtonCompatibilityUtils.setTint((FloatingActionButton) filterbutton);
        } else {
            filterbutton = findViewById(R.id.advanced_filters_textbutton);
            // On API 21 and lower the text button's color is set explicitly.
            if (android.os.Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                ((TextView) filterbutton).setTextColor(ResourcesCompat.getColor(getResources(), R.color.newGoodBlack, null));
            }
        }
        // Whichever view was chosen is made visible and toggles the filter panel when clicked.
        filterbutton.setVisibility(View.VISIBLE);
        filterbutton.setOnClickListener(filterFabOnclickListener);
    }

    @Override
    public void sendActivityStartedEvent() {
    }

    @Override
    public void setupTabs() {
        int tabIconsResourceId = R.array.tab_icons_white;
        TypedArray images = getResources().obtainTypedArray(tabIconsResourceId);
        String[] titles = getResources().getStringArray(R.array.tab_titles);
        // Each tab gets a custom view with the icon and title at its index. titles must have at
        // least as many entries as there are tabs, and a missing icon falls back to the launcher
        // icon. The tab at mInitialOrderBy is marked selected; for example, index 1 when "param2"
        // was 1.
        for (int i = 0; i < mTabLayout.getTabCount(); ++i) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_tab, null);
            ((TextView) view.findViewById(R.id.tab_view_txt)).setTextColor(getResources().getColorStateList(R.color.newGoodBlack));
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                ((ImageView) view.findViewById(R.id.tab_view_img)).setImageResource(images.getResourceId(i, R.mipmap.ic_launcher));
                ((TextView) view.findViewById(R.id.tab_view_txt)).setText(titles[i]);
                tab.setCustomView(view);
                if (i == mInitialOrderBy) {
                    view.setSelected(true);
                }
            }
        }
        // Recycles the TypedArray once all tabs are built, as TypedArray requires.
        images.recycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener is registered only while the screen is in the foreground, paired
        // with its removal in onPause.
        mAppBar.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAppBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_offers_list;
    }

    @Override
    public void initPresenter() {
        // Creates the presenter, attaches this view and turns on the filter.
        mPresenter = new OfferListPresenterImpl();
        mPresenter.onViewCreated(this);
        mPresenter.showFilter(true);
        OfferSearch searchData;
        // Reads "param1" again and gives the presenter an empty search when it is missing. If
        // reading the extra throws, the exception is ignored and no search is set here.
        try {
            searchData = getIntent().getParcelableExtra("param1");
            searchData = searchData == null ? new OfferSearch() : searchData;
            mPresenter.setSearchData(searchData);
        } catch (Exception e) {}
    }

    @Override
    public void populateTotalOffers(int totalOffers) {
        // The total is kept even when the header view is absent, because onOfferClick passes it on
        // in the pagination data.
        mTotalOffers = totalOffers;
        if (mTotalOffersTev != null) {
            // Formats the count with the device locale's grouping and inserts it into the header
            // string; 12345 becomes "12,345" in an English locale.
            String text = String.format(Locale.getDefault(), getString(R.string.text_header_jobs_listing_activity), NumberFormat.getNumberInstance(Locale.getDefault()).format(totalOffers));
            mTotalOffersTev.setText(text);
        }
    }

    @Override
    public void onOfferClick(JobOffer offer, int position, ListingIdParserService idsContainer, String orderBy) {
        // The ids container's last page, the tapped position and the stored total make up the
        // pagination data. "extra4" is true when the search has no company id.
        int page = idsContainer.getLastPage();

        Intent detailIntent = new Intent(this, OfferDetailActivity.class);
        detailIntent.putExtra("extra1", mPresenter.getSearchData());
        detailIntent.putExtra("extra4", mPresenter.getSearchData().getCompanyId() == null);
        // getIds must return an ArrayList, since it is cast for putStringArrayListExtra.
        detailIntent.putStringArrayListExtra("extra2", (ArrayList<String>) idsContainer.getIds());
        DetailPaginationData paginationData = new DetailPaginationData(page, position, mTotalOffers);
        detailIntent.putExtra("extra3", paginationData);
        detailIntent.putExtra("extra5", orderBy);
        detailIntent.putExtra("url", offer.url);
        detailIntent.putExtra("extra_id", offer.id);
        detailIntent.putExtra("extra_title", offer.title);
        // Started for a result with request code 100.
        startActivityForResult(detailIntent, 100);
    }

    @Override
    public void buildChips(OfferSearch data) {
        // Works on a clone with the keyword removed, so the keyword never becomes a chip and data
        // keeps its text.
        OfferSearch dataWithoutLocationChip = data.clone();
        dataWithoutLocationChip.setSearchText(null);
        mChipsLayout.buildChips(dataWithoutLocationChip);
    }

    @Override
    public void onItemChipClick(@NotNull View view, int options, @Nullable BaseQueryData currentData) {
        // A chip tap delivers the changed search. The text currently in the search box is put back
        // into it before it is set, stored and queried, and it then becomes previousSearchData. A
        // null search is only logged.
        OfferSearch offerSearch = (OfferSearch) currentData;
        if (offerSearch != null) {
            offerSearch.setSearchText(mSearchEditText.getText().toString());
            mPresenter.setSearchData(offerSearch);
            mPresenter.storeSearch(offerSearch);
            performNewQuery(offerSearch);
            previousSearchData = offerSearch;
        } else Log.i(getLocalClassName(), "Could not query search data");
    }

    @Override
    public void onCloseAllChips() {
        // Closing all chips starts from an empty search that keeps only the current keyword.
        OfferSearch searchData = new OfferSearch();
        searchData.setSearchText(previousSearchData.getSearchText());
        mPresenter.setSearchData(searchData);
        mPresenter.storeSearch(searchData);
        previousSearchData = searchData;
        performNewQuery(searchData);
    }

    @Override
    public void onChipsHasContent(boolean hasContent) {
        // Tells the adapter whether to leave room for the chips row.
        mAdapter.notifyChipsPadding(hasContent);
    }

    @Override
    public void onChipsVisible(boolean visible) {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        super.onOffsetChanged(appBarLayout, verticalOffset);
        // Reads the theme's action bar height on each call. Chips are shown when the bar is fully
        // expanded (offset 0) and hidden once it has scrolled at least one action bar height; in
        // between nothing changes. With a height of 168 px, an offset of -100 leaves the chips as
        // they are and -168 hides them.
        TypedArray styledAttributes = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int mActionBarSize = (int) styledAttributes.getDimension(0, 0);
        styledAttributes.recycle();

        if (verticalOffset == 0) {
            // With no presenter yet the chips are shown; otherwise the presenter decides.
            if (mPresenter == null || mPresenter.needShowChips()) {
                mChipsLayout.show(250);
                mAdapter.notifyChipsShown(true);
            }
        } else if (verticalOffset <= -mActionBarSize) {
            mChipsLayout.hide(250);
            mAdapter.notifyChipsShown(false);
        }
    }

    @Override
    public void performNewQuery(OfferSearch searchData) {
        // Passes the search to the list adapter, which runs the query.
        mAdapter.newQuery(searchData);
    }

    private void initFilterFragment() {
        // The manager toggles the filter fragment inside filter_container under the tag "offers".
        // Its callback re-enables app bar dragging and returns null as its result.
        mFilterFragment = FilterSearchFragment.newInstance(0);
        mFilterManager = new FilterManager.Builder(this, getSupportFragmentManager())
                .button(filterbutton)
                .container(R.id.filter_container)
                .from(0)
                .fragment(mFilterFragment)
                .tag("offers")
                .callback(()-> {
                    enableLayoutScrollBehavior();
                    return null;
                })
                .build();
        // The chips layout is given the same fragment instance.
        mChipsLayout.setFilterFragment(mFilterFragment);
    }

    @Override
    public void setFilterBtnVisibility(int visibility) {
        filterbutton.setVisibility(visibility);
    }

    @Override
    public void onApplyFilter(OfferSearch offerSearch) {
        _adsResponse.reload();
        // The value storeSearch returns replaces the applied search and becomes
        // previousSearchData. The presenter gets a clone without the keyword, while the adapter
        // queries with the full search, keyword included.
        offerSearch = mPresenter.storeSearch(offerSearch);
        previousSearchData = offerSearch;
        OfferSearch searchDataWithoutPosition = offerSearch.clone();
        searchDataWithoutPosition.setSearchText(null);
        mPresenter.setSearchData(searchDataWithoutPosition);
        // Hides the panel, then closing the search box shows the new keyword there, and the filter
        // event is tracked.
        mFilterManager.hideFilter(true);
        mAdapter.newQuery(offerSearch);
        searchEditTextBlur();
        sendEventTrack(TrackingEventData.OnFilterOffers);
    }

    @Override
    public void onCancelFilter() {
        // Cancelling hides the panel and closes the search box without changing the search.
        mFilterManager.hideFilter(true);
        searchEditTextBlur();
    }

    @Override
    public void onGoTop() {
        // Expands the app bar so the top of the screen is in view.
        mAppBar.setExpanded(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Toggles the filter panel. Opening it loads the presenter's current search into the fragment,
     * blocks app bar dragging and expands the bar; closing it allows dragging again.
     */
    private FloatingActionButton.OnClickListener filterFabOnclickListener = v -> {
        if(mFilterManager.isFragmentVisible()) {
            mFilterManager.hideFilter(true);
            enableLayoutScrollBehavior();
        } else {
            mFilterFragment.setSearchData(mPresenter.getSearchData());
            mFilterManager.showFilter();
            disableLayoutScrollBehavior();
            onGoTop();
        }
    };
}
