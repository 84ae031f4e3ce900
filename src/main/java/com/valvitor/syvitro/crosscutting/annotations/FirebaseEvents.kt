/*
 * Gathers the Firebase analytics event names as string constants and ties them to a source-only
 * annotation. Marking a String parameter or field with this annotation lets lint flag any value
 * that is not one of the listed names. SOURCE retention means the annotation is dropped at compile
 * time, so it adds no runtime check.
 */
package com.valvitor.syvitro.crosscutting.annotations

import android.support.annotation.StringDef

object FirebaseEvents {

    const val REGISTER_OK = "first_register_ok"

    const val FIRST_OFFER = "first_offer"

    const val CV_ELEMENT_FINISH_CV = "cv_element_finish_CV"
    const val CV_ELEMENT_FINISH_EXPERIENCE = "cv_element_finish_experience"
    const val CV_ELEMENT_FINISH_EDUCATION = "cv_element_finish_education"
    const val CV_ELEMENT_FINISH_SKILLS = "cv_element_finish_skills"
    const val CV_ELEMENT_FINISH_LANGUAGE = "cv_element_finish_language"

    const val CV_ELEMENT_CV = "cv_element_start_cv"
    const val CV_ELEMENT_EXPERIENCE = "cv_element_start_experience"
    const val CV_ELEMENT_EDUCATION = "cv_element_start_education"
    const val CV_ELEMENT_SKILLS = "cv_element_start_skills"
    const val CV_ELEMENT_LANGUAGE = "cv_element_start_language"
    const val MATCH_FINISHED = "match_finished"

    const val PERSONAL_DATA_OK = "register_personal_data_ok"

    /**
     * Lists all fourteen constants above; a new event name must be added here as well, or lint
     * rejects it at annotated sites.
     */
    @StringDef(REGISTER_OK, FIRST_OFFER, CV_ELEMENT_FINISH_CV, CV_ELEMENT_FINISH_EXPERIENCE, CV_ELEMENT_FINISH_EDUCATION, CV_ELEMENT_FINISH_SKILLS, CV_ELEMENT_FINISH_LANGUAGE, MATCH_FINISHED, CV_ELEMENT_CV, CV_ELEMENT_EXPERIENCE, CV_ELEMENT_EDUCATION, CV_ELEMENT_SKILLS, CV_ELEMENT_LANGUAGE, PERSONAL_DATA_OK)
    @Retention(AnnotationRetention.SOURCE)
    annotation class FirebaseEvents
}
