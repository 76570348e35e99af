/*
 * Stand-in for the Stripe SDK (see com.stripe.android.Stripe): a billing address, every field optional.
 */
package com.stripe.android.model;

public final class Address {
    public final String country;
    public final String line1;
    public final String line2;
    public final String city;
    public final String state;
    public final String postalCode;

    private Address(Builder builder) {
        country = builder.country;
        line1 = builder.line1;
        line2 = builder.line2;
        city = builder.city;
        state = builder.state;
        postalCode = builder.postalCode;
    }

    public static final class Builder {
        private String country;
        private String line1;
        private String line2;
        private String city;
        private String state;
        private String postalCode;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setLine1(String line1) {
            this.line1 = line1;
            return this;
        }

        public Builder setLine2(String line2) {
            this.line2 = line2;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
