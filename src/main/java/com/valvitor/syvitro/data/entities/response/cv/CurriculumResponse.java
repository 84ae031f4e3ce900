package com.valvitor.syvitro.data.entities.response.cv;

import java.io.Serializable;
import java.util.List;

/**
 * The candidate's CV as the API returns it; here its attached files.
 */
public class CurriculumResponse implements Serializable {
    public List<CVFile> cvFiles;

    public static class CVFile implements Serializable {
        public String id;
        public String fileName;
        public boolean isMain;
    }
}
