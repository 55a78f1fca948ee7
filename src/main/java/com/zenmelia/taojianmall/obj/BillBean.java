/*
 * Read-only invoice holder: the top level has type, rise and content type, and the nested content
 * object carries name, number, company, credit code, bank name and number, phone and address.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;

/**
 * Invoice information attached to a monthly bill.
 */
public class BillBean implements Serializable {

    private String type;
    private String rise;
    private String content_type;
    /**
     * The detail fields sit in a separate nested object, so this reference can be null even when
     * the top-level fields are set.
     */
    private BillContentBean content;

    public String getType() {
        return type;
    }

    public String getRise() {
        return rise;
    }

    public String getContent_type() {
        return content_type;
    }

    public BillContentBean getContent() {
        return content;
    }

    /**
     * Static nested and Serializable, so it is written along with the outer bean; all eight of its
     * fields are getter-only text.
     */
    public static class BillContentBean implements Serializable {

        private String name;
        private String no;
        private String company;
        private String credit_code;
        private String bank_name;
        private String bank_no;
        private String phone;
        private String address;

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getCompany() {
            return company;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }
    }
}
