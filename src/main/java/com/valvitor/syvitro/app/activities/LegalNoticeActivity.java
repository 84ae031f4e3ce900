/*
 * Shows legal conditions and the privacy policy as two HTML tabs in a view pager. The texts come
 * from LiteralService and are cached in the application's sessionVars. When a literal is missing
 * or empty, a default string resource is shown instead. onCreate first reads the intent category,
 * then builds the fragments, then picks the starting tab. It shows a loading dialog, and each path
 * of the literal request dismisses it before or after updateFragments pushes HTML into the
 * fragments.
 */
package com.valvitor.syvitro.app.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.valvitor.bestjobs.R;
import com.valvitor.syvitro.App;
import com.valvitor.syvitro.app.fragments.LegalNoticeFragment;
import com.valvitor.syvitro.app.presentationmodels.ILegalNoticePresentationModel;
import com.valvitor.syvitro.app.presentationmodels.LegalNoticePresentationModel;
import com.valvitor.syvitro.app.services.LiteralService;
import com.valvitor.syvitro.app.utils.NoticeTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.Observable;

public class LegalNoticeActivity extends BaseActivity<ILegalNoticePresentationModel> implements ILegalNoticeActivity, LegalNoticeFragment.OnFragmentInteractionListener {

    private LegalNoticeFragment policyFragment, legalFragment;
    private ViewPagerAdapter adapter;
    private String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        category = null;
        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.tool_bar);
        setupToolBar(actionBarToolbar, null, com.valvitor.syvitro.R.drawable.ic_menu, false);
        ViewPager viewPager = (ViewPager) findViewById(com.valvitor.syvitro.R.id.view_pager_legal);

        // Only the first element the iterator yields is kept, so if the intent carries several
        // categories, which one is used depends on the set's iteration order.
        Set<String> categories = getIntent().getCategories();
        if (categories != null && !categories.isEmpty()) {
            Iterator<String> sets = categories.iterator();
            category = sets.next();
        }

        // This has to run after the category is read, because the policy fragment is created with
        // that category.
        setupViewPager(viewPager);

        TabLayout tabLayout = (TabLayout) findViewById(com.valvitor.syvitro.R.id.tabs);

        String noticeType = getNoticeType();
        // The privacy policy is tab index 1 because setupViewPager adds it second. A missing or
        // different NOTICE_TYPE extra leaves tab 0, the legal conditions.
        if (noticeType != null && noticeType.equals(NoticeTypes.PRIVACY_POLICY.toString())) {
            viewPager.setCurrentItem(1);
        }

        // This is called after the adapter is set, so the tabs take their labels from
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        customDialogService.showLoadingDialog();
        final App app = ((App) getApplication());
        // When both texts are already cached, the request's emitted value is never read. Success
        // and error both render from sessionVars, and updateFragments writes the same cached
        // values back.
        if (app.sessionVars.containsKey("legal_conditions") &&
                app.sessionVars.containsKey("privacy_policy") ){

            int portalId = App.settingsService.getPortalId();
            LiteralService.Companion.literals(this, portalId, "1,1")
                            .onErrorResumeNext(it -> {
                                customDialogService.dismissAllDialogs();
                                updateFragments(app.sessionVars);
                                return Observable.empty();
                            })
                            .subscribe(it -> {
                                updateFragments(app.sessionVars);
                                customDialogService.dismissAllDialogs();
                            });
        }
        else {
            int portalId = App.settingsService.getPortalId();
            LiteralService.Companion.literals(this, portalId, "legal_conditions,privacy_policy")
                    .onErrorResumeNext(it -> {
                        // A null map makes updateFragments fall back to both default resource
                        // strings and leaves the cache untouched.
                        updateFragments(null);
                        customDialogService.dismissAllDialogs();
                        return Observable.empty();
                    })
                    .subscribe(it -> {
                        updateFragments(it);
                        customDialogService.dismissAllDialogs();
                    });
        }
    }

    /**
     * Starts from the two default resources and replaces each one only with a non-null, non-empty
     * literal, caching only the replacements. For example, {legal_conditions: "", privacy_policy:
     * "<p>x</p>"} shows the default conditions and "<p>x</p>", and caches only privacy_policy.
     */
    private void updateFragments(HashMap<String, String> literals) {
        //Obtener los objetos a utilizar
        String finalPrivacyPolicy = getString(com.valvitor.syvitro.R.string.default_notice_legal_message);
        String finalLegalCondition = getString(com.valvitor.syvitro.R.string.default_legal_conditions_message);
        final App app = ((App) getApplication());

        if (literals != null) {

            if (literals.containsKey("legal_conditions")) {
                String legalCondition = literals.get("legal_conditions");
                if (legalCondition != null && !legalCondition.isEmpty()) {
                    finalLegalCondition = legalCondition;
                    app.sessionVars.put("legal_conditions", finalLegalCondition);
                }
            }
            if (literals.containsKey("privacy_policy")) {
                String privacyPolicy = literals.get("privacy_policy");
                if ( privacyPolicy != null && !privacyPolicy.isEmpty() ){
                    finalPrivacyPolicy = privacyPolicy;
                    app.sessionVars.put("privacy_policy", finalPrivacyPolicy);
                }
            }
        }
        injectContent(finalLegalCondition, finalPrivacyPolicy, category);
    }

    private void injectContent(String legalCondition, String policy, String categoryName) {

        // The null checks skip a fragment that has not been created yet.
        if (legalFragment != null) {
            legalFragment.loadHtml(legalCondition);
        }
        if (policyFragment != null) {
            policyFragment.loadHtml(policy);
        }

        customDialogService.dismissAllDialogs();
    }


    private String getNoticeType() {
        // Returns null when the extra is absent, which onCreate treats as the default tab.
        return getIntent().getStringExtra("NOTICE_TYPE_INTENT_NAME");
    }

    /**
     * The order of addFragment calls fixes the tab positions: 0 is legal conditions, created with
     * a null category, and 1 is the privacy policy, created with the intent category.
     */
    private void setupViewPager(ViewPager viewPager) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        adapter = new ViewPagerAdapter(fragmentManager);

         legalFragment = LegalNoticeFragment.newInstance(null);
        adapter.addFragment(legalFragment, getString(com.valvitor.syvitro.R.string.legal_conditions));

        policyFragment = LegalNoticeFragment.newInstance(category);
        adapter.addFragment(policyFragment, getString(com.valvitor.syvitro.R.string.privacity_policy));

        viewPager.setAdapter(adapter);
    }

    @Override
    public void setAppVersion(String version) {
    }

    @Override
    public void onNetWorkChange(boolean isConnected) {

    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i in
     * one always matches index i in the other. A position outside the added range throws
     * IndexOutOfBoundsException.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


    @Override
    protected void setUpInstances() {
        super.setUpInstances();
        // Replaces whatever the superclass set up with the legal-notice presentation model bound
        // to this view.
        this.presentationModel = new LegalNoticePresentationModel(this);
    }

    @Override
    protected int getLayoutId() {
        return com.valvitor.syvitro.R.layout.activity_legal_notice;
    }

}
