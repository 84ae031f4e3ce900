/*
 * Contract for a drawer-and-toolbar helper: build binds it to an activity, then open, close,
 * resume, pause and reload drive it.
 */
package com.syvitro.library.app.layout;

import com.syvitro.library.app.activities.IBaseActivityLib;

public interface INavigationController {
    public void build(IBaseActivityLib view);

    public void openMenu();

    public boolean closeMenu();

    public void onResume();

    public void onPause();

    public void reloadMenu();
}
