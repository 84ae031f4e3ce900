package com.valvitor.syvitro.data.entities;

import java.io.Serializable;

/**
 * A CV file attached to the candidate's account.
 */
public class CurriculumFile implements Serializable {
    public String id;
    public String fileName;
    public boolean isMain;
}
