/*
 * Holds the membership card answer: a status flag and one card's number, holder name and
 * valid-until text, all kept as unparsed strings.
 */
package com.app.twoway.object;

/** Answer of the membership card call. */
public class MembershipCardJsonModel {

    public static class MembershipCardDataResponse {
        public boolean status;
        public MembershipCardData data;
    }

    public static class MembershipCardData {
        public String membership_number;
        public String name;
        public String valid_until;
    }
}
