package com.valvitor.syvitro.app.presentationmodels;

import android.support.design.widget.NavigationView;
import android.view.View;

import com.syvitro.library.app.layout.IMenuBaseLibPresentationModel;

/**
 * The side menu: its header and items as the navigation controller hands them over.
 */
public interface IMenuPresentationModel extends IPresentationModel, IMenuBaseLibPresentationModel {

    void setNavigationView(NavigationView navigationView);

    void setNavigationHeaderView(View navigationHeaderView);

    void onBounded();

    void setTotalNewMessages(int totalNewMessages);

    void setQvmpHighlight(boolean highlight);

    void setSkillsTestHighlight(boolean highlight);
}
