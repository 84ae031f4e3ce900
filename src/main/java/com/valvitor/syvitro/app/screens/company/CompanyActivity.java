/*
 * Hosts a company's four tabs in a ViewPager, builds the company from the intent's id, master id
 * and name, and opens on the page that firstPage picks. Each time a page is selected, the activity
 * finds that page's fragment with currentTab, has it send its collector event and updates the
 * floating button for it. Button clicks, applied filters and closed filters all go to whatever tab
 * currentTab finds, and nothing happens when it finds none. TABS, TITLES and the adapter's
 * positions share one order, so a tab's name, title and fragment sit at the same index.
 */
package com.valvitor.syvitro.app.screens.company;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.valvitor.syvitro.R;
import com.valvitor.syvitro.app.activities.BaseActivity;
import com.valvitor.syvitro.app.presentationmodels.IPresentationModel;
import com.valvitor.syvitro.app.screens.company.about.AboutCompanyFragment;
import com.valvitor.syvitro.app.screens.company.interfaces.CompanyInterface;
import com.valvitor.syvitro.app.screens.company.offers.CompanyOffersFragment;
import com.valvitor.syvitro.app.screens.company.ratings.CompanyRatingsFragment;
import com.valvitor.syvitro.app.screens.company.salaries.CompanySalariesFragment;
import com.valvitor.syvitro.crosscutting.commons.BaseFilterFragment;
import com.valvitor.syvitro.crosscutting.commons.baseInterfaces.BaseQueryData;
import com.valvitor.syvitro.data.entities.Company;

import java.util.Arrays;
import java.util.List;

/**
 * A company's page: a pager of its tabs (about, ratings, offers, salaries). Extras: company_id,
 * company_master_id, company_name, and the first tab shown, by name (initial_view: frg_about,
 * frg_ratings, frg_offers, frg_salaries) or by position (first_page). The floating button runs the
 * shown tab's main action, if it has one; a tab's filter hands its result back here, to the tab shown.
 * The tabs' answers name the company in the toolbar (showCompanyName).
 */
public class CompanyActivity extends BaseActivity<IPresentationModel> implements CompanyInterface,
        BaseFilterFragment.FilterListener<BaseQueryData> {

    /**
     * Tab names in page order; indexOf turns an initial_view or showTab name into a page position,
     * so "frg_offers" gives 2.
     */
    private static final List<String> TABS = Arrays.asList("frg_about", "frg_ratings", "frg_offers", "frg_salaries");
    /**
     * Titles in the same order; its length is the page count, so adding a tab means extending
     * TABS, TITLES and getItem together.
     */
    private static final int[] TITLES = {R.string.company_tab_about, R.string.company_tab_ratings,
            R.string.company_tab_offers, R.string.company_tab_salaries};

    private ViewPager viewPager;
    private FloatingActionButton mainAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An extra missing from the intent leaves its field null; every tab gets this same
        // Company.
        final Company company = new Company();
        company.id = getIntent().getStringExtra("company_id");
        company.companyMasterId = getIntent().getStringExtra("company_master_id");
        company.companyName = getIntent().getStringExtra("company_name");
        setupToolBar((Toolbar) findViewById(R.id.tool_bar), company.companyName, R.drawable.ic_menu, false);

        viewPager = (ViewPager) findViewById(R.id.company_view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return AboutCompanyFragment.newInstance(company);
                    case 1:
                        return CompanyRatingsFragment.newInstance(company);
                    case 2:
                        return CompanyOffersFragment.newInstance(company);
                    default:
                        // Position 3, the last of the four pages, lands here.
                        return CompanySalariesFragment.newInstance(company);
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) findViewById(R.id.company_tabs)).setupWithViewPager(viewPager);
        // A tab chosen later sends its hit here; the first one sends it when it resumes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page's fragment may not be added yet; then currentTab is null and only the
                // button is updated.
                BaseCompanyViewPagerFragment tab = currentTab();
                if (tab != null) tab.sendCollectorEvent();
                updateMainAction();
            }
        });
        mainAction = (FloatingActionButton) findViewById(R.id.company_main_action);
        // The main action is checked again on click, since the shown tab may have changed since
        // the button was last updated.
        mainAction.setOnClickListener(v -> {
            BaseCompanyViewPagerFragment tab = currentTab();
            if (tab != null && tab.haveMainAction()) tab.performMainAction();
        });
        viewPager.setCurrentItem(firstPage(), false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs after the fragments have resumed, when the first page's fragment can be found, so
        // the button matches it from the start.
        updateMainAction();
    }

    private void updateMainAction() {
        BaseCompanyViewPagerFragment tab = currentTab();
        // GONE, so it takes no space, when no tab is found or the tab has no main action; the icon
        // is set only when the button is shown.
        boolean shown = tab != null && tab.haveMainAction();
        mainAction.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) mainAction.setImageResource(tab.getMainActionIcon());
    }

    @Override
    public void onApplyFilter(BaseQueryData data) {
        BaseCompanyViewPagerFragment tab = currentTab();
        // A tab without a filter ignores this, as PlainCompanyTabFragment does.
        if (tab != null) tab.onFilterApplied(data);
    }

    /**
     * Closing the filter is the secondary action of the tab that shows it.
     */
    @Override
    public void onCancelFilter() {
        BaseCompanyViewPagerFragment tab = currentTab();
        if (tab != null) tab.performSecondaryAction();
    }

    private int firstPage() {
        // A name in initial_view wins; indexOf gives -1 for a missing or unknown name, and then
        // first_page is used.
        int byName = TABS.indexOf(getIntent().getStringExtra("initial_view"));
        int page = byName >= 0 ? byName : getIntent().getIntExtra("first_page", 0);
        // An out-of-range position falls back to the first page: with no initial_view and
        // first_page 7, page is 7, which is not below 4, so 0 is returned.
        return page >= 0 && page < TITLES.length ? page : 0;
    }

    @Override
    public void showTab(String tabName) {
        viewPager.setCurrentItem(TABS.indexOf(tabName));
    }

    @Override
    public void showCompanyName(String companyName) {
        ((Toolbar) findViewById(R.id.tool_bar)).setTitle(companyName);
    }

    /**
     * Finds the shown page's fragment by the tag FragmentPagerAdapter gives it, built from the
     * pager's id and the item id, which is the position by default; it is null when that fragment
     * isn't in the manager. The cast requires every page fragment to extend
     * BaseCompanyViewPagerFragment.
     */
    public BaseCompanyViewPagerFragment currentTab() {
        return (BaseCompanyViewPagerFragment) getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.company_view_pager + ":" + viewPager.getCurrentItem());
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain tool_bar, company_view_pager, company_tabs and
        // company_main_action, all looked up in onCreate.
        return R.layout.activity_company;
    }
}
