package com.valvitor.syvitro.app.services;

/**
 * What a popup menu item does when it is clicked.
 */
public interface OnClickMenuAction {
    void start();
}
