package com.valvitor.syvitro.app.entities;

/**
 * Ids of a company found by its page name.
 */
public class CompanyMeta {
    public String id;
    public String masterId;
}
