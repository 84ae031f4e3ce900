package com.valvitor.syvitro.data.entities.request.parameters;

/**
 * A view of one tab of a company's page, sent to the collector.
 */
public class CompanyCollectorRequest {
    public int portalId;
    public int tabId;
    public String companyId;
    public String companyMasterId;

    public CompanyCollectorRequest(int portalId, int tabId, String companyId, String companyMasterId) {
        this.portalId = portalId;
        this.tabId = tabId;
        this.companyId = companyId;
        this.companyMasterId = companyMasterId;
    }
}
