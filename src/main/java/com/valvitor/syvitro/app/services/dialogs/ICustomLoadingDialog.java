/*
 * Loading dialog contract; it adds nothing beyond showing and dismissing.
 */
package com.valvitor.syvitro.app.services.dialogs;


public interface ICustomLoadingDialog extends ICustomDialog {
}
