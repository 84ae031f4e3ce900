package com.valvitor.syvitro.data.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A question an offer asks before applying: open (free text) or closed (one of answers). The
 * candidate's reply goes in answer (the text, or the chosen answer's value).
 */
public class KillerQuestion implements Serializable {
    public String id;
    public String question;
    public boolean isOpen;
    public List<KeyValuePair<String>> answers;
    public String answer;
}
