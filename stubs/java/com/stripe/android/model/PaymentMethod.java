/*
 * Stand-in for the Stripe SDK (see com.stripe.android.Stripe): a created payment method, its card and billing details.
 */
package com.stripe.android.model;

public final class PaymentMethod {
    public final String id;
    public final Card card;
    public final BillingDetails billingDetails;

    public PaymentMethod(String id, Card card, BillingDetails billingDetails) {
        this.id = id;
        this.card = card;
        this.billingDetails = billingDetails;
    }

    public static final class Card {
        public final String brand;
        public final String last4;
        public final Integer expiryMonth;
        public final Integer expiryYear;

        public Card(String brand, String last4, Integer expiryMonth, Integer expiryYear) {
            this.brand = brand;
            this.last4 = last4;
            this.expiryMonth = expiryMonth;
            this.expiryYear = expiryYear;
        }
    }

    public static final class BillingDetails {
        public final String name;
        public final Address address;

        private BillingDetails(Builder builder) {
            name = builder.name;
            address = builder.address;
        }

        public static final class Builder {
            private String name;
            private Address address;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setAddress(Address address) {
                this.address = address;
                return this;
            }

            public BillingDetails build() {
                return new BillingDetails(this);
            }
        }
    }
}
