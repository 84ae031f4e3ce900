package com.valvitor.syvitro;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.valvitor.syvitro.databinding.ActivityCompanyOffersListBindingImpl;
import com.valvitor.syvitro.databinding.ActivityCurriculumBindingImpl;
import com.valvitor.syvitro.databinding.ActivityDeepRememberPasswordBindingImpl;
import com.valvitor.syvitro.databinding.ActivityEditPersonalInfoBindingImpl;
import com.valvitor.syvitro.databinding.ActivityEducationCvBindingImpl;
import com.valvitor.syvitro.databinding.ActivityExternalLinkBindingImpl;
import com.valvitor.syvitro.databinding.ActivityHomeBindingImpl;
import com.valvitor.syvitro.databinding.ActivityJobAppliedBindingImpl;
import com.valvitor.syvitro.databinding.ActivityJobExperienceCvBindingImpl;
import com.valvitor.syvitro.databinding.ActivityJobOfferAppliedBindingImpl;
import com.valvitor.syvitro.databinding.ActivityKillerQuestionsBindingImpl;
import com.valvitor.syvitro.databinding.ActivityLanguagesCvBindingImpl;
import com.valvitor.syvitro.databinding.ActivityOfferDetailWebBindingImpl;
import com.valvitor.syvitro.databinding.ActivityOffersListBindingImpl;
import com.valvitor.syvitro.databinding.ActivityRateCompanyBindingImpl;
import com.valvitor.syvitro.databinding.ActivitySkillsCvBindingImpl;
import com.valvitor.syvitro.databinding.ComponentAttachedCvsBindingImpl;
import com.valvitor.syvitro.databinding.ComponentCvEducationsBindingImpl;
import com.valvitor.syvitro.databinding.ComponentCvExperiencesBindingImpl;
import com.valvitor.syvitro.databinding.ComponentCvLanguagesBindingImpl;
import com.valvitor.syvitro.databinding.ComponentCvPersonalBindingImpl;
import com.valvitor.syvitro.databinding.ComponentCvSkillsBindingImpl;
import com.valvitor.syvitro.databinding.CurriculumComponentEmptyViewBindingImpl;
import com.valvitor.syvitro.databinding.DialogRememberPasswordBindingImpl;
import com.valvitor.syvitro.databinding.EducationRatingLayoutBindingImpl;
import com.valvitor.syvitro.databinding.EmptyCvsListImageButtonBindingImpl;
import com.valvitor.syvitro.databinding.EmptyViewBindingImpl;
import com.valvitor.syvitro.databinding.FragmentAlertListBindingImpl;
import com.valvitor.syvitro.databinding.FragmentAppliesListBindingImpl;
import com.valvitor.syvitro.databinding.FragmentApplyCompetitorsReportBindingImpl;
import com.valvitor.syvitro.databinding.FragmentJobOffersListBindingImpl;
import com.valvitor.syvitro.databinding.FragmentMatchesListBindingImpl;
import com.valvitor.syvitro.databinding.FragmentOfferDetailBindingImpl;
import com.valvitor.syvitro.databinding.IncludeDatesPeriodEducationBindingImpl;
import com.valvitor.syvitro.databinding.IncludeDatesPeriodJobExperienceBindingImpl;
import com.valvitor.syvitro.databinding.IncludeDatesPeriodRateCompanyBindingImpl;
import com.valvitor.syvitro.databinding.JobExperienceRatingLayoutCvBindingImpl;
import com.valvitor.syvitro.databinding.LayoutNewFeaturesBindingImpl;
import com.valvitor.syvitro.databinding.RowAlertBindingImpl;
import com.valvitor.syvitro.databinding.RowAttachedCvBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyAboutSalariesTitleBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyAlertBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyAwardBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyBrowserBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyBrowserEmptyViewBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyBrowserHeaderTitleBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyRatingItemBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyRatingsFooterBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyRatingsHeaderBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanyRatingsHeaderTitleBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesAtAboutFooterBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesByPosItemBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesByPosSummaryBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesCategoryBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesFooterBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesItemBindingImpl;
import com.valvitor.syvitro.databinding.RowCompanySalariesTitleBindingImpl;
import com.valvitor.syvitro.databinding.RowCvJobAppliedBindingImpl;
import com.valvitor.syvitro.databinding.RowEducationCvBindingImpl;
import com.valvitor.syvitro.databinding.RowExperienceCvBindingImpl;
import com.valvitor.syvitro.databinding.RowJobApplicationBindingImpl;
import com.valvitor.syvitro.databinding.RowKillerQuestionClosedBindingImpl;
import com.valvitor.syvitro.databinding.RowKillerQuestionOpenBindingImpl;
import com.valvitor.syvitro.databinding.RowMatchBindingImpl;
import com.valvitor.syvitro.databinding.RowRecentSearchesBindingImpl;
import com.valvitor.syvitro.databinding.RowSuggestedOfferBindingImpl;
import com.valvitor.syvitro.databinding.TemplateOfferContactInformationBindingImpl;
import com.valvitor.syvitro.databinding.TemplateProfileImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's abstract DataBinderMapper. It holds no instance state, since every table
 * is static, so all instances behave the same and any of them can be created freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 68 with no gaps. 0 is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value not above 0 as "not this
   * module's layout". The value also picks the helper: ids 1 to 50 go to
   * internalGetViewDataBinding0, and ids 51 to 68 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYCOMPANYOFFERSLIST = 1;

  private static final int LAYOUT_ACTIVITYCURRICULUM = 2;

  private static final int LAYOUT_ACTIVITYDEEPREMEMBERPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYEDITPERSONALINFO = 4;

  private static final int LAYOUT_ACTIVITYEDUCATIONCV = 5;

  private static final int LAYOUT_ACTIVITYEXTERNALLINK = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYJOBAPPLIED = 8;

  private static final int LAYOUT_ACTIVITYJOBEXPERIENCECV = 9;

  private static final int LAYOUT_ACTIVITYJOBOFFERAPPLIED = 10;

  private static final int LAYOUT_ACTIVITYKILLERQUESTIONS = 11;

  private static final int LAYOUT_ACTIVITYLANGUAGESCV = 12;

  private static final int LAYOUT_ACTIVITYOFFERDETAILWEB = 13;

  private static final int LAYOUT_ACTIVITYOFFERSLIST = 14;

  private static final int LAYOUT_ACTIVITYRATECOMPANY = 15;

  private static final int LAYOUT_ACTIVITYSKILLSCV = 16;

  private static final int LAYOUT_COMPONENTATTACHEDCVS = 17;

  private static final int LAYOUT_COMPONENTCVEDUCATIONS = 18;

  private static final int LAYOUT_COMPONENTCVEXPERIENCES = 19;

  private static final int LAYOUT_COMPONENTCVLANGUAGES = 20;

  private static final int LAYOUT_COMPONENTCVPERSONAL = 21;

  private static final int LAYOUT_COMPONENTCVSKILLS = 22;

  private static final int LAYOUT_CURRICULUMCOMPONENTEMPTYVIEW = 23;

  private static final int LAYOUT_DIALOGREMEMBERPASSWORD = 24;

  private static final int LAYOUT_EDUCATIONRATINGLAYOUT = 25;

  private static final int LAYOUT_EMPTYCVSLISTIMAGEBUTTON = 26;

  private static final int LAYOUT_EMPTYVIEW = 27;

  private static final int LAYOUT_FRAGMENTALERTLIST = 28;

  private static final int LAYOUT_FRAGMENTAPPLIESLIST = 29;

  private static final int LAYOUT_FRAGMENTAPPLYCOMPETITORSREPORT = 30;

  private static final int LAYOUT_FRAGMENTJOBOFFERSLIST = 31;

  private static final int LAYOUT_FRAGMENTMATCHESLIST = 32;

  private static final int LAYOUT_FRAGMENTOFFERDETAIL = 33;

  private static final int LAYOUT_INCLUDEDATESPERIODEDUCATION = 34;

  private static final int LAYOUT_INCLUDEDATESPERIODJOBEXPERIENCE = 35;

  private static final int LAYOUT_INCLUDEDATESPERIODRATECOMPANY = 36;

  private static final int LAYOUT_JOBEXPERIENCERATINGLAYOUTCV = 37;

  private static final int LAYOUT_LAYOUTNEWFEATURES = 38;

  private static final int LAYOUT_ROWALERT = 39;

  private static final int LAYOUT_ROWATTACHEDCV = 40;

  private static final int LAYOUT_ROWCOMPANYABOUTSALARIESTITLE = 41;

  private static final int LAYOUT_ROWCOMPANYALERT = 42;

  private static final int LAYOUT_ROWCOMPANYAWARD = 43;

  private static final int LAYOUT_ROWCOMPANYBROWSER = 44;

  private static final int LAYOUT_ROWCOMPANYBROWSEREMPTYVIEW = 45;

  private static final int LAYOUT_ROWCOMPANYBROWSERHEADERTITLE = 46;

  private static final int LAYOUT_ROWCOMPANYRATINGITEM = 47;

  private static final int LAYOUT_ROWCOMPANYRATINGSFOOTER = 48;

  private static final int LAYOUT_ROWCOMPANYRATINGSHEADER = 49;

  /**
   * Id 50 is the last id of the first block, because (50 - 1) / 50 = 0. Its case therefore has to
   * live in internalGetViewDataBinding0, and any renumbering across this boundary means moving the
   * case to the other helper.
   */
  private static final int LAYOUT_ROWCOMPANYRATINGSHEADERTITLE = 50;

  /**
   * Id 51 opens the second block, because (51 - 1) / 50 = 1. From here up to 68, the case labels
   * belong in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWCOMPANYSALARIESATABOUTFOOTER = 51;

  private static final int LAYOUT_ROWCOMPANYSALARIESBYPOSITEM = 52;

  private static final int LAYOUT_ROWCOMPANYSALARIESBYPOSSUMMARY = 53;

  private static final int LAYOUT_ROWCOMPANYSALARIESCATEGORY = 54;

  private static final int LAYOUT_ROWCOMPANYSALARIESFOOTER = 55;

  private static final int LAYOUT_ROWCOMPANYSALARIESITEM = 56;

  private static final int LAYOUT_ROWCOMPANYSALARIESTITLE = 57;

  private static final int LAYOUT_ROWCVJOBAPPLIED = 58;

  private static final int LAYOUT_ROWEDUCATIONCV = 59;

  private static final int LAYOUT_ROWEXPERIENCECV = 60;

  private static final int LAYOUT_ROWJOBAPPLICATION = 61;

  private static final int LAYOUT_ROWKILLERQUESTIONCLOSED = 62;

  private static final int LAYOUT_ROWKILLERQUESTIONOPEN = 63;

  private static final int LAYOUT_ROWMATCH = 64;

  private static final int LAYOUT_ROWRECENTSEARCHES = 65;

  private static final int LAYOUT_ROWSUGGESTEDOFFER = 66;

  private static final int LAYOUT_TEMPLATEOFFERCONTACTINFORMATION = 67;

  /**
   * 68 is the highest internal id and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP. Any
   * id above 100 would fall in block (101 - 1) / 50 = 2, which getDataBinder has no case for, so
   * it would return null.
   */
  private static final int LAYOUT_TEMPLATEPROFILEIMAGE = 68;

  /**
   * Keys are R.layout resource ids, which are large ints taken from the resource table, and values
   * are the small internal ids above. SparseIntArray keeps its keys sorted and finds them by
   * binary search, and the constructor argument is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Filled once, when the class is initialized, so the table is complete before any
    // getDataBinder call can read it. The order of the puts does not affect lookups, since
    // SparseIntArray sorts keys on insertion. What matters is that the value on the right equals
    // the case label the helper switches use for that same layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_offers_list, LAYOUT_ACTIVITYCOMPANYOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curriculum, LAYOUT_ACTIVITYCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_remember_password, LAYOUT_ACTIVITYDEEPREMEMBERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_personal_info, LAYOUT_ACTIVITYEDITPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_cv, LAYOUT_ACTIVITYEDUCATIONCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_link, LAYOUT_ACTIVITYEXTERNALLINK);
    // Example: activity_home maps to 7. getDataBinder sends it to block (7 - 1) / 50 = 0, and
    // internalGetViewDataBinding0 then requires the tag "layout/activity_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_applied, LAYOUT_ACTIVITYJOBAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_experience_cv, LAYOUT_ACTIVITYJOBEXPERIENCECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_offer_applied, LAYOUT_ACTIVITYJOBOFFERAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_killer_questions, LAYOUT_ACTIVITYKILLERQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_languages_cv, LAYOUT_ACTIVITYLANGUAGESCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_detail_web, LAYOUT_ACTIVITYOFFERDETAILWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offers_list, LAYOUT_ACTIVITYOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_company, LAYOUT_ACTIVITYRATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skills_cv, LAYOUT_ACTIVITYSKILLSCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_attached_cvs, LAYOUT_COMPONENTATTACHEDCVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_cv_educations, LAYOUT_COMPONENTCVEDUCATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_cv_experiences, LAYOUT_COMPONENTCVEXPERIENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_cv_languages, LAYOUT_COMPONENTCVLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_cv_personal, LAYOUT_COMPONENTCVPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_cv_skills, LAYOUT_COMPONENTCVSKILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_component_empty_view, LAYOUT_CURRICULUMCOMPONENTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remember_password, LAYOUT_DIALOGREMEMBERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.education_rating_layout, LAYOUT_EDUCATIONRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_cvs_list_image_button, LAYOUT_EMPTYCVSLISTIMAGEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_list, LAYOUT_FRAGMENTALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applies_list, LAYOUT_FRAGMENTAPPLIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_competitors_report, LAYOUT_FRAGMENTAPPLYCOMPETITORSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_offers_list, LAYOUT_FRAGMENTJOBOFFERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_matches_list, LAYOUT_FRAGMENTMATCHESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_detail, LAYOUT_FRAGMENTOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dates_period_education, LAYOUT_INCLUDEDATESPERIODEDUCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dates_period_job_experience, LAYOUT_INCLUDEDATESPERIODJOBEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_dates_period_rate_company, LAYOUT_INCLUDEDATESPERIODRATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.job_experience_rating_layout_cv, LAYOUT_JOBEXPERIENCERATINGLAYOUTCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_features, LAYOUT_LAYOUTNEWFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_alert, LAYOUT_ROWALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attached_cv, LAYOUT_ROWATTACHEDCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_about_salaries_title, LAYOUT_ROWCOMPANYABOUTSALARIESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_alert, LAYOUT_ROWCOMPANYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_award, LAYOUT_ROWCOMPANYAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_browser, LAYOUT_ROWCOMPANYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_browser_empty_view, LAYOUT_ROWCOMPANYBROWSEREMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_browser_header_title, LAYOUT_ROWCOMPANYBROWSERHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_rating_item, LAYOUT_ROWCOMPANYRATINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_ratings_footer, LAYOUT_ROWCOMPANYRATINGSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_ratings_header, LAYOUT_ROWCOMPANYRATINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_ratings_header_title, LAYOUT_ROWCOMPANYRATINGSHEADERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_at_about_footer, LAYOUT_ROWCOMPANYSALARIESATABOUTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_by_pos_item, LAYOUT_ROWCOMPANYSALARIESBYPOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_by_pos_summary, LAYOUT_ROWCOMPANYSALARIESBYPOSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_category, LAYOUT_ROWCOMPANYSALARIESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_footer, LAYOUT_ROWCOMPANYSALARIESFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_item, LAYOUT_ROWCOMPANYSALARIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_company_salaries_title, LAYOUT_ROWCOMPANYSALARIESTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cv_job_applied, LAYOUT_ROWCVJOBAPPLIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_education_cv, LAYOUT_ROWEDUCATIONCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_experience_cv, LAYOUT_ROWEXPERIENCECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_job_application, LAYOUT_ROWJOBAPPLICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_killer_question_closed, LAYOUT_ROWKILLERQUESTIONCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_killer_question_open, LAYOUT_ROWKILLERQUESTIONOPEN);
    // Example: row_match maps to 64. (64 - 1) / 50 = 1, so internalGetViewDataBinding1 handles it
    // and requires the tag "layout/row_match_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_match, LAYOUT_ROWMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recent_searches, LAYOUT_ROWRECENTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_suggested_offer, LAYOUT_ROWSUGGESTEDOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_offer_contact_information, LAYOUT_TEMPLATEOFFERCONTACTINFORMATION);
    // Last of the 68 entries. A layout not put here gets 0 from get, and getDataBinder returns
    // null for it without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_profile_image, LAYOUT_TEMPLATEPROFILEIMAGE);
  }

  /**
   * Builds the binding for internal ids 1 through 50. For a matching id it compares the view tag
   * with the one string accepted for that layout. On a match it returns a new binding built from
   * the component and the root view; otherwise it throws IllegalArgumentException naming the
   * layout and the tag received. An id with no case yields null. It is private, and getDataBinder
   * calls it only after rejecting a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYCOMPANYOFFERSLIST: {
        // The literal sits on the left of equals. A tag that is not a String therefore just
        // compares false and leads to the exception below. The case is chosen by layout id, so the
        // tag must agree with that id, not merely be some valid layout tag: a view tagged
        // "layout/activity_home_0" fails here.
        if ("layout/activity_company_offers_list_0".equals(tag)) {
          // The constructor receives the component passed down from getDataBinder, together with
          // the root view. Which child views it reads depends on that binding class, not on this
          // mapper.
          return new ActivityCompanyOffersListBindingImpl(component, view);
        }
        // String concatenation prints any tag type. Reaching this line means the id the caller
        // passed and the tag on the view disagree.
        throw new IllegalArgumentException("The tag for activity_company_offers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURRICULUM: {
        if ("layout/activity_curriculum_0".equals(tag)) {
          return new ActivityCurriculumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEEPREMEMBERPASSWORD: {
        if ("layout/activity_deep_remember_password_0".equals(tag)) {
          return new ActivityDeepRememberPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deep_remember_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPERSONALINFO: {
        if ("layout/activity_edit_personal_info_0".equals(tag)) {
          return new ActivityEditPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_personal_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDUCATIONCV: {
        if ("layout/activity_education_cv_0".equals(tag)) {
          return new ActivityEducationCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_education_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXTERNALLINK: {
        if ("layout/activity_external_link_0".equals(tag)) {
          return new ActivityExternalLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_external_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBAPPLIED: {
        if ("layout/activity_job_applied_0".equals(tag)) {
          return new ActivityJobAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBEXPERIENCECV: {
        if ("layout/activity_job_experience_cv_0".equals(tag)) {
          return new ActivityJobExperienceCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_experience_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOBOFFERAPPLIED: {
        if ("layout/activity_job_offer_applied_0".equals(tag)) {
          return new ActivityJobOfferAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_offer_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKILLERQUESTIONS: {
        if ("layout/activity_killer_questions_0".equals(tag)) {
          return new ActivityKillerQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_killer_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESCV: {
        if ("layout/activity_languages_cv_0".equals(tag)) {
          return new ActivityLanguagesCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_languages_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERDETAILWEB: {
        if ("layout/activity_offer_detail_web_0".equals(tag)) {
          return new ActivityOfferDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offer_detail_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFERSLIST: {
        if ("layout/activity_offers_list_0".equals(tag)) {
          return new ActivityOffersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATECOMPANY: {
        if ("layout/activity_rate_company_0".equals(tag)) {
          return new ActivityRateCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKILLSCV: {
        if ("layout/activity_skills_cv_0".equals(tag)) {
          return new ActivitySkillsCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skills_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTATTACHEDCVS: {
        if ("layout/component_attached_cvs_0".equals(tag)) {
          return new ComponentAttachedCvsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_attached_cvs is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCVEDUCATIONS: {
        if ("layout/component_cv_educations_0".equals(tag)) {
          return new ComponentCvEducationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_cv_educations is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCVEXPERIENCES: {
        if ("layout/component_cv_experiences_0".equals(tag)) {
          return new ComponentCvExperiencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_cv_experiences is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCVLANGUAGES: {
        if ("layout/component_cv_languages_0".equals(tag)) {
          return new ComponentCvLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_cv_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCVPERSONAL: {
        if ("layout/component_cv_personal_0".equals(tag)) {
          return new ComponentCvPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_cv_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPONENTCVSKILLS: {
        if ("layout/component_cv_skills_0".equals(tag)) {
          return new ComponentCvSkillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for component_cv_skills is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRICULUMCOMPONENTEMPTYVIEW: {
        if ("layout/curriculum_component_empty_view_0".equals(tag)) {
          return new CurriculumComponentEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for curriculum_component_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMEMBERPASSWORD: {
        if ("layout/dialog_remember_password_0".equals(tag)) {
          return new DialogRememberPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remember_password is invalid. Received: " + tag);
      }
      case  LAYOUT_EDUCATIONRATINGLAYOUT: {
        if ("layout/education_rating_layout_0".equals(tag)) {
          return new EducationRatingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for education_rating_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYCVSLISTIMAGEBUTTON: {
        if ("layout/empty_cvs_list_image_button_0".equals(tag)) {
          return new EmptyCvsListImageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_cvs_list_image_button is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYVIEW: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTLIST: {
        if ("layout/fragment_alert_list_0".equals(tag)) {
          return new FragmentAlertListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLIESLIST: {
        if ("layout/fragment_applies_list_0".equals(tag)) {
          return new FragmentAppliesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_applies_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPLYCOMPETITORSREPORT: {
        if ("layout/fragment_apply_competitors_report_0".equals(tag)) {
          return new FragmentApplyCompetitorsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_competitors_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOBOFFERSLIST: {
        if ("layout/fragment_job_offers_list_0".equals(tag)) {
          return new FragmentJobOffersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_offers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATCHESLIST: {
        if ("layout/fragment_matches_list_0".equals(tag)) {
          return new FragmentMatchesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFERDETAIL: {
        if ("layout/fragment_offer_detail_0".equals(tag)) {
          return new FragmentOfferDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDATESPERIODEDUCATION: {
        if ("layout/include_dates_period_education_0".equals(tag)) {
          return new IncludeDatesPeriodEducationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dates_period_education is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDATESPERIODJOBEXPERIENCE: {
        if ("layout/include_dates_period_job_experience_0".equals(tag)) {
          return new IncludeDatesPeriodJobExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dates_period_job_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEDATESPERIODRATECOMPANY: {
        if ("layout/include_dates_period_rate_company_0".equals(tag)) {
          return new IncludeDatesPeriodRateCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_dates_period_rate_company is invalid. Received: " + tag);
      }
      case  LAYOUT_JOBEXPERIENCERATINGLAYOUTCV: {
        if ("layout/job_experience_rating_layout_cv_0".equals(tag)) {
          return new JobExperienceRatingLayoutCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_experience_rating_layout_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWFEATURES: {
        if ("layout/layout_new_features_0".equals(tag)) {
          return new LayoutNewFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_features is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWALERT: {
        if ("layout/row_alert_0".equals(tag)) {
          return new RowAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWATTACHEDCV: {
        if ("layout/row_attached_cv_0".equals(tag)) {
          return new RowAttachedCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_attached_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYABOUTSALARIESTITLE: {
        if ("layout/row_company_about_salaries_title_0".equals(tag)) {
          return new RowCompanyAboutSalariesTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_about_salaries_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYALERT: {
        if ("layout/row_company_alert_0".equals(tag)) {
          return new RowCompanyAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYAWARD: {
        if ("layout/row_company_award_0".equals(tag)) {
          return new RowCompanyAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_award is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYBROWSER: {
        if ("layout/row_company_browser_0".equals(tag)) {
          return new RowCompanyBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYBROWSEREMPTYVIEW: {
        if ("layout/row_company_browser_empty_view_0".equals(tag)) {
          return new RowCompanyBrowserEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_browser_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYBROWSERHEADERTITLE: {
        if ("layout/row_company_browser_header_title_0".equals(tag)) {
          return new RowCompanyBrowserHeaderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_browser_header_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYRATINGITEM: {
        if ("layout/row_company_rating_item_0".equals(tag)) {
          return new RowCompanyRatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_rating_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYRATINGSFOOTER: {
        if ("layout/row_company_ratings_footer_0".equals(tag)) {
          return new RowCompanyRatingsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_ratings_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYRATINGSHEADER: {
        if ("layout/row_company_ratings_header_0".equals(tag)) {
          return new RowCompanyRatingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_ratings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYRATINGSHEADERTITLE: {
        if ("layout/row_company_ratings_header_title_0".equals(tag)) {
          return new RowCompanyRatingsHeaderTitleBindingImpl(component, view);
        }
        // Last case of this helper, id 50. If renumbering pushed this id past 50, getDataBinder
        // would route it to internalGetViewDataBinding1, which has no case for it, and the result
        // would be null unless the case is moved there.
        throw new IllegalArgumentException("The tag for row_company_ratings_header_title is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case here. getDataBinder calls this helper only for
    // ids 1 to 50, and each of those has a case, so with the current table this return is not
    // taken.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 through 68: a matching tag
   * gives a new binding, a mismatching tag throws IllegalArgumentException, and an unknown id
   * gives null. Splitting the ids by block keeps each switch to at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51: (51 - 1) / 50 = 1 is what routes it here.
      case  LAYOUT_ROWCOMPANYSALARIESATABOUTFOOTER: {
        if ("layout/row_company_salaries_at_about_footer_0".equals(tag)) {
          return new RowCompanySalariesAtAboutFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_at_about_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSALARIESBYPOSITEM: {
        if ("layout/row_company_salaries_by_pos_item_0".equals(tag)) {
          return new RowCompanySalariesByPosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_by_pos_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSALARIESBYPOSSUMMARY: {
        if ("layout/row_company_salaries_by_pos_summary_0".equals(tag)) {
          return new RowCompanySalariesByPosSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_by_pos_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSALARIESCATEGORY: {
        if ("layout/row_company_salaries_category_0".equals(tag)) {
          return new RowCompanySalariesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSALARIESFOOTER: {
        if ("layout/row_company_salaries_footer_0".equals(tag)) {
          return new RowCompanySalariesFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSALARIESITEM: {
        if ("layout/row_company_salaries_item_0".equals(tag)) {
          return new RowCompanySalariesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCOMPANYSALARIESTITLE: {
        if ("layout/row_company_salaries_title_0".equals(tag)) {
          return new RowCompanySalariesTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_company_salaries_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCVJOBAPPLIED: {
        if ("layout/row_cv_job_applied_0".equals(tag)) {
          return new RowCvJobAppliedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_cv_job_applied is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEDUCATIONCV: {
        if ("layout/row_education_cv_0".equals(tag)) {
          return new RowEducationCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_education_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXPERIENCECV: {
        if ("layout/row_experience_cv_0".equals(tag)) {
          return new RowExperienceCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_experience_cv is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWJOBAPPLICATION: {
        if ("layout/row_job_application_0".equals(tag)) {
          return new RowJobApplicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_job_application is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKILLERQUESTIONCLOSED: {
        if ("layout/row_killer_question_closed_0".equals(tag)) {
          return new RowKillerQuestionClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_killer_question_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWKILLERQUESTIONOPEN: {
        if ("layout/row_killer_question_open_0".equals(tag)) {
          return new RowKillerQuestionOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_killer_question_open is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMATCH: {
        if ("layout/row_match_0".equals(tag)) {
          return new RowMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWRECENTSEARCHES: {
        if ("layout/row_recent_searches_0".equals(tag)) {
          return new RowRecentSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_recent_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUGGESTEDOFFER: {
        if ("layout/row_suggested_offer_0".equals(tag)) {
          return new RowSuggestedOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_suggested_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEOFFERCONTACTINFORMATION: {
        if ("layout/template_offer_contact_information_0".equals(tag)) {
          return new TemplateOfferContactInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_offer_contact_information is invalid. Received: " + tag);
      }
      // Highest internal id, 68: (68 - 1) / 50 = 1, so it belongs to this helper as well.
      case  LAYOUT_TEMPLATEPROFILEIMAGE: {
        if ("layout/template_profile_image_0".equals(tag)) {
          return new TemplateProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_profile_image is invalid. Received: " + tag);
      }
    }
    // The caller's block choice limits ids to 51 to 68, and each has a case, so this is reached
    // only for an id outside that range.
    return null;
  }

  /**
   * Entry point for binding a layout with a single root view. It translates the resource id,
   * requires a non-null tag on the root view and delegates to the helper for the id's block. When
   * the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, it returns null without touching the tag,
   * which tells the caller this mapper has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no internal id is 0, so 0 here means the
    // layout is not one of the 68 known to this class. For example, R.layout.row_match gives 64,
    // while an unrelated layout id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for > 0 rather than != 0 also turns away negative values, though the table only
    // holds 1 to 68.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag and a wrong tag fail differently. A null tag throws RuntimeException here,
      // while a non-null tag that does not match throws IllegalArgumentException inside the
      // helper.
      if(tag == null) {
        // The message is fixed and does not say which layout was requested.
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      switch((localizedLayoutId - 1) / 50) {
        case  0: {
          // The helper receives the internal id, not the R.layout id, because its case labels are
          // the internal constants.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case  1: {
          // Same arguments as block 0. A tag mismatch throws inside the helper instead of
          // returning, so the exception reaches the caller of getDataBinder.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the table. It is also reached for a block number with no case,
    // which needs an internal id above 100 and so cannot come from the current table.
    return null;
  }

  /**
   * Overload for bindings built over several root views. It returns null for a null or empty array
   * and throws if the first view has no tag. Otherwise it returns null for any layout id, because
   * its switch has no cases, so no layout in this class is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays both return null before any lookup, so views[0] below is read only
    // when at least one element exists.
    if(views == null || views.length == 0) {
      // An empty array has no first view whose tag could be checked, so it is treated like a
      // layout this mapper does not know.
      return null;
    }
    // Same translation as the single-view overload; 0 means the layout is not one of the 68 in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This null-tag check runs before the switch. A known layout whose first view has no tag
        // therefore throws, even though the switch would have returned null.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch for every id and falls through to the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/row_match_0", to its R.layout id. A null
   * tag, or one not in InnerLayoutIdLookup, gives 0. Reading InnerLayoutIdLookup.sKeys initializes
   * that nested class and fills its map, so the cost falls on the first call rather than on
   * loading this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap lookup with a null key would simply find nothing, so the result is 0 either way;
    // this check just returns early.
    if (tag == null) {
      return 0;
    }
    // tmpVal is null when the tag is unknown, and unboxing a null Integer throws
    // NullPointerException, so the next line tests for null before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 stands for "no such layout", the same value SparseIntArray gives getDataBinder for unknown
    // ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name through InnerBrLookup. Ids without an entry, which
   * means anything outside 0 to 85, give null from SparseArray.get. The table is filled on the
   * first call, in the same way as InnerLayoutIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Examples: 36 gives "viewModel", 80 gives "cv", and 86 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // There is no fallback name, so callers receive null for unknown ids and must handle it.
    return tmpVal;
  }

  /**
   * Tells the library which other mappers to consult besides this one; here that is a single
   * mapper from com.android.databinding.library.baseAdapters. A new list is built on every call,
   * so a caller that changes the result does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on each call, and it carries no state from this mapper.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Its static block runs the first time sKeys is read, which
   * happens in convertBrIdToString, not when DataBinderMapperImpl itself is loaded. Keys are
   * variable ids and values are their names.
   */
  private static class InnerBrLookup {
    /**
     * 87 is only the initial capacity; 86 keys, 0 through 85, are put below. SparseArray keeps
     * them sorted and finds them by binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(87);

    static {
      // Id 0 is "_all", the entry for a change that covers all variables rather than one named
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "followEnabled");
      sKeys.put(2, "education");
      sKeys.put(3, "data");
      sKeys.put(4, "tokenValid");
      sKeys.put(5, "requestError");
      sKeys.put(6, "companyName");
      sKeys.put(7, "validator");
      sKeys.put(8, "adLoadedData");
      sKeys.put(9, "experience");
      sKeys.put(10, "animate");
      sKeys.put(11, "empty");
      sKeys.put(12, "validationData");
      sKeys.put(13, "offer");
      sKeys.put(14, "view");
      sKeys.put(15, "expandedSearchArea");
      sKeys.put(16, "adCompletionObserver");
      sKeys.put(17, "logged");
      sKeys.put(18, "showError");
      sKeys.put(19, "showRating");
      sKeys.put(20, "text");
      sKeys.put(21, "portal");
      sKeys.put(22, "selected");
      sKeys.put(23, "validation");
      sKeys.put(24, "alertCreated");
      sKeys.put(25, "visibility");
      sKeys.put(26, "disableMargin");
      sKeys.put(27, "query");
      sKeys.put(28, "loading");
      sKeys.put(29, "sent");
      sKeys.put(30, "matches");
      sKeys.put(31, "expandCollapseEnabled");
      sKeys.put(32, "currencyUtils");
      sKeys.put(33, "seeMore");
      sKeys.put(34, "following");
      sKeys.put(35, "goToCompanyAllowed");
      sKeys.put(36, "viewModel");
      sKeys.put(37, "companyRatingsEnabled");
      sKeys.put(38, "showErrorView");
      sKeys.put(39, "position");
      sKeys.put(40, "canScroll");
      sKeys.put(41, "expandCollapseVisible");
      sKeys.put(42, "cvSent");
      sKeys.put(43, "expandedLanguageSelector");
      sKeys.put(44, "hasSkills");
      sKeys.put(45, "status");
      sKeys.put(46, "applymode");
      sKeys.put(47, "activity");
      sKeys.put(48, "jobAppliedViewModel");
      sKeys.put(49, "expandedSuggestions");
      sKeys.put(50, "btnFollowVisible");
      sKeys.put(51, "jobOfferApplied");
      sKeys.put(52, "offerSearch");
      sKeys.put(53, "uniqueItem");
      sKeys.put(54, "title");
      sKeys.put(55, "cvValidated");
      sKeys.put(56, "error");
      sKeys.put(57, "candidate");
      sKeys.put(58, "spinnersInit");
      sKeys.put(59, "alert");
      sKeys.put(60, "initialized");
      sKeys.put(61, "company");
      sKeys.put(62, "showTitleInfo");
      sKeys.put(63, "clickListener");
      sKeys.put(64, "applyError");
      sKeys.put(65, "summary");
      sKeys.put(66, "applying");
      sKeys.put(67, "hasLanguages");
      sKeys.put(68, "textSize");
      sKeys.put(69, "question");
      sKeys.put(70, "selectionStatus");
      sKeys.put(71, "apply");
      sKeys.put(72, "scrollView");
      sKeys.put(73, "showCreateAlertDialog");
      sKeys.put(74, "match");
      sKeys.put(75, "holder");
      sKeys.put(76, "message");
      sKeys.put(77, "url");
      sKeys.put(78, "validationError");
      sKeys.put(79, "totalOffers");
      sKeys.put(80, "cv");
      sKeys.put(81, "recentUtils");
      sKeys.put(82, "report");
      sKeys.put(83, "configError");
      sKeys.put(84, "category");
      // Highest key, 85. Any id above it is absent and converts to null.
      sKeys.put(85, "hasSuggestions");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The constructor's 68 is the initial capacity, and exactly 68 entries are put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys must match the strings in the helper switches exactly, including the "_0" suffix. A
      // key that differs makes getLayoutId return 0 for that tag, while getDataBinder still
      // accepts the tag.
      sKeys.put("layout/activity_company_offers_list_0", R.layout.activity_company_offers_list);
      sKeys.put("layout/activity_curriculum_0", R.layout.activity_curriculum);
      sKeys.put("layout/activity_deep_remember_password_0", R.layout.activity_deep_remember_password);
      sKeys.put("layout/activity_edit_personal_info_0", R.layout.activity_edit_personal_info);
      sKeys.put("layout/activity_education_cv_0", R.layout.activity_education_cv);
      sKeys.put("layout/activity_external_link_0", R.layout.activity_external_link);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_job_applied_0", R.layout.activity_job_applied);
      sKeys.put("layout/activity_job_experience_cv_0", R.layout.activity_job_experience_cv);
      sKeys.put("layout/activity_job_offer_applied_0", R.layout.activity_job_offer_applied);
      sKeys.put("layout/activity_killer_questions_0", R.layout.activity_killer_questions);
      sKeys.put("layout/activity_languages_cv_0", R.layout.activity_languages_cv);
      sKeys.put("layout/activity_offer_detail_web_0", R.layout.activity_offer_detail_web);
      sKeys.put("layout/activity_offers_list_0", R.layout.activity_offers_list);
      sKeys.put("layout/activity_rate_company_0", R.layout.activity_rate_company);
      sKeys.put("layout/activity_skills_cv_0", R.layout.activity_skills_cv);
      sKeys.put("layout/component_attached_cvs_0", R.layout.component_attached_cvs);
      sKeys.put("layout/component_cv_educations_0", R.layout.component_cv_educations);
      sKeys.put("layout/component_cv_experiences_0", R.layout.component_cv_experiences);
      sKeys.put("layout/component_cv_languages_0", R.layout.component_cv_languages);
      sKeys.put("layout/component_cv_personal_0", R.layout.component_cv_personal);
      sKeys.put("layout/component_cv_skills_0", R.layout.component_cv_skills);
      sKeys.put("layout/curriculum_component_empty_view_0", R.layout.curriculum_component_empty_view);
      sKeys.put("layout/dialog_remember_password_0", R.layout.dialog_remember_password);
      sKeys.put("layout/education_rating_layout_0", R.layout.education_rating_layout);
      sKeys.put("layout/empty_cvs_list_image_button_0", R.layout.empty_cvs_list_image_button);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/fragment_alert_list_0", R.layout.fragment_alert_list);
      sKeys.put("layout/fragment_applies_list_0", R.layout.fragment_applies_list);
      sKeys.put("layout/fragment_apply_competitors_report_0", R.layout.fragment_apply_competitors_report);
      sKeys.put("layout/fragment_job_offers_list_0", R.layout.fragment_job_offers_list);
      sKeys.put("layout/fragment_matches_list_0", R.layout.fragment_matches_list);
      sKeys.put("layout/fragment_offer_detail_0", R.layout.fragment_offer_detail);
      sKeys.put("layout/include_dates_period_education_0", R.layout.include_dates_period_education);
      sKeys.put("layout/include_dates_period_job_experience_0", R.layout.include_dates_period_job_experience);
      sKeys.put("layout/include_dates_period_rate_company_0", R.layout.include_dates_period_rate_company);
      sKeys.put("layout/job_experience_rating_layout_cv_0", R.layout.job_experience_rating_layout_cv);
      sKeys.put("layout/layout_new_features_0", R.layout.layout_new_features);
      sKeys.put("layout/row_alert_0", R.layout.row_alert);
      sKeys.put("layout/row_attached_cv_0", R.layout.row_attached_cv);
      sKeys.put("layout/row_company_about_salaries_title_0", R.layout.row_company_about_salaries_title);
      sKeys.put("layout/row_company_alert_0", R.layout.row_company_alert);
      sKeys.put("layout/row_company_award_0", R.layout.row_company_award);
      sKeys.put("layout/row_company_browser_0", R.layout.row_company_browser);
      sKeys.put("layout/row_company_browser_empty_view_0", R.layout.row_company_browser_empty_view);
      sKeys.put("layout/row_company_browser_header_title_0", R.layout.row_company_browser_header_title);
      sKeys.put("layout/row_company_rating_item_0", R.layout.row_company_rating_item);
      sKeys.put("layout/row_company_ratings_footer_0", R.layout.row_company_ratings_footer);
      sKeys.put("layout/row_company_ratings_header_0", R.layout.row_company_ratings_header);
      sKeys.put("layout/row_company_ratings_header_title_0", R.layout.row_company_ratings_header_title);
      sKeys.put("layout/row_company_salaries_at_about_footer_0", R.layout.row_company_salaries_at_about_footer);
      sKeys.put("layout/row_company_salaries_by_pos_item_0", R.layout.row_company_salaries_by_pos_item);
      sKeys.put("layout/row_company_salaries_by_pos_summary_0", R.layout.row_company_salaries_by_pos_summary);
      sKeys.put("layout/row_company_salaries_category_0", R.layout.row_company_salaries_category);
      sKeys.put("layout/row_company_salaries_footer_0", R.layout.row_company_salaries_footer);
      sKeys.put("layout/row_company_salaries_item_0", R.layout.row_company_salaries_item);
      sKeys.put("layout/row_company_salaries_title_0", R.layout.row_company_salaries_title);
      sKeys.put("layout/row_cv_job_applied_0", R.layout.row_cv_job_applied);
      sKeys.put("layout/row_education_cv_0", R.layout.row_education_cv);
      sKeys.put("layout/row_experience_cv_0", R.layout.row_experience_cv);
      sKeys.put("layout/row_job_application_0", R.layout.row_job_application);
      sKeys.put("layout/row_killer_question_closed_0", R.layout.row_killer_question_closed);
      sKeys.put("layout/row_killer_question_open_0", R.layout.row_killer_question_open);
      sKeys.put("layout/row_match_0", R.layout.row_match);
      sKeys.put("layout/row_recent_searches_0", R.layout.row_recent_searches);
      sKeys.put("layout/row_suggested_offer_0", R.layout.row_suggested_offer);
      sKeys.put("layout/template_offer_contact_information_0", R.layout.template_offer_contact_information);
      // Last of the 68 entries. It pairs with internal id 68 in INTERNAL_LAYOUT_ID_LOOKUP and with
      // the final case of internalGetViewDataBinding1.
      sKeys.put("layout/template_profile_image_0", R.layout.template_profile_image);
    }
  }
}
