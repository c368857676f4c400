/*
 * Data holder with getters only. The outer object wraps a data object whose three lists each hold
 * one kind of invoice title, and each kind carries more fields than the one before. There are no
 * setters or constructors, so the values stay at their defaults unless they are filled
 * reflectively, by field name.
 */
package com.lc.shwhisky.entity;

import java.util.List;

/**
 * Invoice titles used before (invoice_explain/getRiseHistory): personal, company and VAT titles.
 */
public class BillHistoryBean {

    /**
     * Null unless set, and getData returns it as is, so callers check it before reading the lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No default is assigned, so each list can be null as well as empty.
         */
        private List<PersonData> person;
        private List<CompanyData> company;
        private List<TaxData> tax;

        public List<PersonData> getPerson() {
            return person;
        }

        public List<CompanyData> getCompany() {
            return company;
        }

        public List<TaxData> getTax() {
            return tax;
        }

        public static class PersonData {
            private String rise_name;

            public String getRise_name() {
                return rise_name;
            }
        }

        public static class CompanyData {
            /**
             * A company title adds a number to the name.
             */
            private String rise_name;
            private String taxer_number;

            public String getRise_name() {
                return rise_name;
            }

            public String getTaxer_number() {
                return taxer_number;
            }
        }

        /**
         * The fullest kind: name, number, address, phone, bank and account, all as strings.
         */
        public static class TaxData {
            private String rise_name;
            private String taxer_number;
            private String address;
            private String phone;
            private String bank;
            private String account;

            public String getRise_name() {
                return rise_name;
            }

            public String getTaxer_number() {
                return taxer_number;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getBank() {
                return bank;
            }

            public String getAccount() {
                return account;
            }
        }
    }
}
