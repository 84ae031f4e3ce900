package com.valvitor.syvitro.data.entities.response.cv;

import java.io.Serializable;
import java.util.List;

/**
 * The candidate's CV as the API returns it: its sections and its attached files.
 */
public class CurriculumResponse implements Serializable {
    public List<CVFile> cvFiles;
    public List<com.valvitor.syvitro.domain.entities.Language> languages;
    public List<com.valvitor.syvitro.domain.entities.Skill> skills;
    public List<com.valvitor.syvitro.domain.entities.Education> educations;
    public List<com.valvitor.syvitro.domain.entities.JobExperience> experiences;

    public static class CVFile implements Serializable {
        public String id;
        public String fileName;
        public boolean isMain;
    }
}
