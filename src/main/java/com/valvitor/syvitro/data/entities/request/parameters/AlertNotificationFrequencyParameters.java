package com.valvitor.syvitro.data.entities.request.parameters;

/**
 * A change of how often an alert's offers are sent.
 */
public class AlertNotificationFrequencyParameters {
    public String candidateId;
    public String alertId;
    public String alertTitle;
    public String frequencyString;
    public int frequencyId;
    public int position;

    /**
     * The candidate, the alert and the frequency are given.
     */
    public boolean isCorrect() {
        return candidateId != null && !candidateId.isEmpty() && alertId != null && !alertId.isEmpty()
                && frequencyString != null && !frequencyString.isEmpty();
    }

    @Override
    public String toString() {
        return "candidateId=" + candidateId + ", alertId=" + alertId + ", alertTitle=" + alertTitle
                + ", frequency=" + frequencyString + " (" + frequencyId + "), position=" + position;
    }
}
