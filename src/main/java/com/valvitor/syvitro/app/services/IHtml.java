package com.valvitor.syvitro.app.services;

import android.text.Spanned;

/**
 * Converts an HTML string into styled Spanned text, as HtmlService does.
 */
public interface IHtml {
    Spanned fromHtml(String html);
}
