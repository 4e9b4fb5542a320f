/*
 * Model of the /visits/me JSON. The nested visitor object reuses this class, so only its hash is
 * expected to be filled.
 */
package com.udemy.android.dao.model;

public class Visit {
    String hash;
    Visit visitor;
    Country country;

    public String getHash() {
        return hash;
    }

    public Visit getVisitor() {
        return visitor;
    }

    /**
     * Null when the response carries no country object.
     */
    public Country getCountry() {
        return country;
    }

    public static class Country {
        String id;

        public String getId() {
            return id;
        }
    }
}
