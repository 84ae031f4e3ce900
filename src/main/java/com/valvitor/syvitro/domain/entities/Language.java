package com.valvitor.syvitro.domain.entities;

import com.valvitor.syvitro.data.entities.KeyValuePair;

import java.io.Serializable;

/**
 * A language of the candidate's CV with its level; both start empty (key 0) so a form can fill
 * them.
 */
public class Language implements Serializable {
    public String id;
    public KeyValuePair<String> language = KeyValuePair.getEmptyKeyPair();
    public KeyValuePair<String> languageLevel = KeyValuePair.getEmptyKeyPair();
}
