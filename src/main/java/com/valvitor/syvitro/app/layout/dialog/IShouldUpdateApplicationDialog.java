/*
 * Adds no methods to IDialog; it only marks a dialog kind by type.
 */
package com.valvitor.syvitro.app.layout.dialog;

public interface IShouldUpdateApplicationDialog extends IDialog {
}
