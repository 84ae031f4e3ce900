package com.valvitor.syvitro.app.curriculum.education;

/**
 * Rules of the education form that depend on the chosen study level.
 */
public class EducationUtils {
    private EducationUtils() {
    }

    /** A specialization is asked for once a study level has been chosen. */
    public static boolean shouldShowSpecialization(int studyLevelId) {
        return studyLevelId > 0;
    }

    /** The specialization ratings show for the same study levels as the specialization. */
    public static boolean shouldShowSpecializationRattings(int studyLevelId) {
        return shouldShowSpecialization(studyLevelId);
    }
}
