/*
 * Models the server's user settings; a missing notification entry reads as disabled rather than
 * causing a failure.
 */
package com.valvitor.syvitro.domain.users.models;

/**
 * The user's settings as the server keeps them: CV visibility and one entry per notification.
 */
public class UserSettings {

    public boolean cvVisible;
    public NotificationSettings notifications;

    /**
     * Only the alerts entry is required. With alerts set and chat null, isValid is true and
     * isChatEnabled returns false.
     */
    public boolean isValid() {
        return notifications != null && notifications.alerts != null;
    }

    public boolean isCvVisible() {
        return cvVisible;
    }

    public NotificationSettings getNotificationSettings() {
        return notifications;
    }

    public static class NotificationSettings {
        public NotificationParam alerts;
        public NotificationParam recentSearches;
        public NotificationParam chat;
        public NotificationParam states;
        public NotificationParam followCompany;

        public boolean isAlertsEnabled() {
            return isEnabled(alerts);
        }

        public boolean isRecentSearchesEnabled() {
            return isEnabled(recentSearches);
        }

        public boolean isChatEnabled() {
            return isEnabled(chat);
        }

        public boolean isStatesEnabled() {
            return isEnabled(states);
        }

        public boolean isFollowCompanyEnabled() {
            return isEnabled(followCompany);
        }

        /**
         * A null entry counts as disabled, so each is...Enabled getter returns false instead of
         * throwing.
         */
        private static boolean isEnabled(NotificationParam param) {
            return param != null && param.enabled;
        }
    }

    public static class NotificationParam {
        /**
         * id and name are not read by this class; only enabled is.
         */
        public int id;
        public String name;
        public boolean enabled;
    }
}
