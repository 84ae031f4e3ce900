package com.valvitor.syvitro.crosscutting.enums;

/**
 * The server dictionaries (id to text) the app loads, by their name in the API.
 */
public enum Dictionary {
    Portals("portals"),
    Hosts("hosts"),
    Language("languages"),
    LanguageLevel("language-levels"),
    SubjectMobileContact("contact-subjects"),
    Location("locations"),
    City("cities"),
    Category("categories"),
    Salary("salaries"),
    PhonePrefix("phone-prefixes"),
    IdentificationType("identification-types");

    private final String value;

    Dictionary(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
