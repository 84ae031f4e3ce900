/*
 * Maps names to int identifiers in a single class of public constants. There are 96 of them,
 * running from 0 to 95 in alphabetical order of name, and each holds a distinct value.
 */
package com.valvitor.syvitro;

/**
 * Holds only static final int fields, so every value is a compile-time constant. Callers refer to
 * a property by name (for example BR.viewModel) rather than by its number.
 */
public class BR {
  /**
   * The one name starting with an underscore sorts first and takes 0; every other name follows
   * from 1 upward.
   */
  public static final int _all = 0;
  /**
   * Each value equals the name's position after _all in alphabetical order. For example, activity
   * is first at 1 and alert is fourth at 4.
   */
  public static final int activity = 1;
  public static final int adCompletionObserver = 2;
  public static final int adLoadedData = 3;
  public static final int alert = 4;
  public static final int alertCreated = 5;
  public static final int animate = 6;
  public static final int apply = 7;
  public static final int applyButtonText = 8;
  public static final int applyError = 9;
  public static final int applying = 10;
  public static final int applymode = 11;
  public static final int btnFollowVisible = 12;
  public static final int canScroll = 13;
  public static final int candidate = 14;
  public static final int category = 15;
  public static final int clickListener = 16;
  public static final int company = 17;
  public static final int companyName = 18;
  public static final int companyRatingsEnabled = 19;
  public static final int configError = 20;
  public static final int currencyUtils = 21;
  public static final int cv = 22;
  public static final int cvSent = 23;
  public static final int cvUploadEnabled = 24;
  public static final int cvValidated = 25;
  public static final int data = 26;
  public static final int disableMargin = 27;
  public static final int education = 28;
  public static final int empty = 29;
  public static final int error = 30;
  public static final int expandCollapseEnabled = 31;
  public static final int expandCollapseVisible = 32;
  public static final int expandedLanguageSelector = 33;
  public static final int expandedSearchArea = 34;
  public static final int expandedSuggestions = 35;
  public static final int experience = 36;
  public static final int followEnabled = 37;
  public static final int following = 38;
  public static final int goToCompanyAllowed = 39;
  public static final int hasCvFeatureEnabled = 40;
  public static final int hasLanguages = 41;
  public static final int hasSkills = 42;
  public static final int hasSuggestions = 43;
  public static final int holder = 44;
  public static final int initialized = 45;
  public static final int isEmptyCvPlaceholderVisible = 46;
  public static final int isReapplicable = 47;
  public static final int isReapplyEnabled = 48;
  /**
   * Sorting ignores word boundaries inside names, so jobAppliedViewModel (49) sits just before
   * jobOfferApplied (50).
   */
  public static final int jobAppliedViewModel = 49;
  public static final int jobOfferApplied = 50;
  public static final int loading = 51;
  public static final int logged = 52;
  public static final int mailVerificationPopupOpenClientButton = 53;
  public static final int mailVerificationPopupResendButton = 54;
  public static final int mailVerifiedBannerVisible = 55;
  public static final int mailVerifiedPopupVisible = 56;
  public static final int match = 57;
  public static final int matches = 58;
  public static final int message = 59;
  public static final int offer = 60;
  public static final int offerSearch = 61;
  public static final int portal = 62;
  public static final int position = 63;
  public static final int query = 64;
  /**
   * Names that differ only after a shared prefix stay adjacent: query is 64 and question is 65.
   */
  public static final int question = 65;
  public static final int recentUtils = 66;
  public static final int report = 67;
  public static final int requestError = 68;
  public static final int scrollView = 69;
  public static final int seeMore = 70;
  public static final int selected = 71;
  public static final int selectionStatus = 72;
  public static final int sent = 73;
  public static final int showCreateAlertDialog = 74;
  public static final int showError = 75;
  public static final int showErrorView = 76;
  public static final int showRating = 77;
  public static final int showTitleInfo = 78;
  public static final int spinnersInit = 79;
  public static final int status = 80;
  public static final int summary = 81;
  public static final int text = 82;
  public static final int textSize = 83;
  public static final int title = 84;
  public static final int tokenValid = 85;
  public static final int totalOffers = 86;
  public static final int uniqueItem = 87;
  public static final int url = 88;
  public static final int validation = 89;
  public static final int validationData = 90;
  public static final int validationError = 91;
  public static final int validator = 92;
  public static final int view = 93;
  /**
   * viewModel and visibility are the last two names, giving 94 and 95; no value exceeds 95.
   */
  public static final int viewModel = 94;
  public static final int visibility = 95;
}
