/*
 * Groups four int-coded enums that map codes to constants. Each enum keeps its code, returns it
 * through getValue, and turns a code back into a constant with fromValue, which scans the
 * constants and returns null when none matches.
 */
package com.valvitor.syvitro.crosscutting;

public class Enums {

    /**
     * Codes are not contiguous, so ordinals can't stand in for them: LongTimeInactive has ordinal
     * 13 but code 99, and fromValue(14) returns null.
     */
    public enum Status {
        Pendiente(1),
        Activo(2),
        Vencido(3),
        Eliminado(4),
        Bloqueado(5),
        Desactivado(6),
        Reversible(7),
        Agotado(8),
        Reversible_Agotado(9),
        Congelado(10),
        ClientExists(11),
        NotExistsPhone(12),
        Anulado(13),
        LongTimeInactive(99);

        private int value;
        /**
         * values() returns a fresh array on every call, so the array is cached on the first lookup
         * and reused after that.
         */
        private static Status[] values = null;

        private Status(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static Status fromValue(int type) {
            if (values == null) {
                values= Status.values();
            }
            for(Status t: values)
                if (t.value == type)
                    return t;
            return null;
        }
    }

    /**
     * Codes start at 0 here, so fromValue(0) gives Deleted rather than null.
     */
    public enum CompanyOfferFolder {
        Deleted(0),
        Received(1),
        Selected (2),
        Finalist(3),
        Discarted(4),
        DataBase(5);

        private int value;
        private static CompanyOfferFolder[] values = null;

        private CompanyOfferFolder(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static CompanyOfferFolder fromValue(int type) {
            if (values == null) {
                values= CompanyOfferFolder.values();
            }
            // The first match is returned, and the codes within each enum are distinct, so at most
            // one constant can match.
            for(CompanyOfferFolder t: values)
                if (t.value == type)
                    return t;
            return null;
        }
    }

    /**
     * Uses the same codes, 1 to 4, as MatchProccesOfferStatus, so a code alone doesn't say which
     * enum it belongs to; the caller chooses the enum.
     */
    public enum StatusApplication{
        Pending(1),
        Active(2),
        Contacting(3),
        Ended(4);

        private int value;
        private static StatusApplication[] values = null;

        private StatusApplication(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static StatusApplication fromValue(int type) {
            if (values == null) {
                values= StatusApplication.values();
            }
            for(StatusApplication t: values)
                if (t.value == type)
                    return t;
            return null;
        }
    }

    public enum MatchProccesOfferStatus{
        Recruiting(1),
        Reading(2),
        Contacting(3),
        Ended(4);

        private int value;
        private static MatchProccesOfferStatus[] values = null;

        private MatchProccesOfferStatus(int value)
        {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static MatchProccesOfferStatus fromValue(int type) {
            if (values == null) {
                values= MatchProccesOfferStatus.values();
            }
            for(MatchProccesOfferStatus t: values)
                if (t.value == type)
                    return t;
            return null;
        }
    }

}
