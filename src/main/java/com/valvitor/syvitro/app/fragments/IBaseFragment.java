/*
 * Contract for fragments that can log and expose onDestroy.
 */
package com.valvitor.syvitro.app.fragments;

import com.syvitro.library.crosscutting.utils.ILoggable;

public interface IBaseFragment extends ILoggable {
    void onDestroy();
}
