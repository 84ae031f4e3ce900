package com.valvitor.syvitro.app.services;

import android.text.Html;
import android.text.Spanned;

/**
 * Turns server HTML into styled text for text views.
 */
public class HtmlService implements IHtml {
    @Override
    public Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
