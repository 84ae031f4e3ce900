package com.valvitor.syvitro.crosscutting.enums;

/**
 * The kind of list item the user clicked.
 */
public enum ItemClickedType {
    Education, JobExperience, Language, RecentSearches, Skill
}
