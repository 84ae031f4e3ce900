/*
 * Adds nothing to BasePresentationModel; the constructor only passes the context to the base
 * class.
 */
package com.valvitor.syvitro.app.presentationmodels;

import android.content.Context;

public class LegalNoticePresentationModel extends BasePresentationModel implements ILegalNoticePresentationModel {

    public LegalNoticePresentationModel(Context context) {
        super(context);
    }

}
