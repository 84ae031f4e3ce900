/*
 * An award's title, description, year and link, all kept as strings; Serializable.
 */
package com.valvitor.syvitro.data.entities.response;

import java.io.Serializable;

/**
 * An award a company received.
 */
public class CompanyAward implements Serializable {
    public String title;
    public String description;
    public String year;
    public String url;
}
