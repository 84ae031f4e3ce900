package com.valvitor.syvitro.domain.entities;

/**
 * A CV file attached to the candidate's account (the same entity as data.entities.CurriculumFile),
 * with the id of its file type.
 */
public class CurriculumFile extends com.valvitor.syvitro.data.entities.CurriculumFile {
    public int extensionId;
}
