/*
 * Wraps the user's invoice templates in list. Each ListBean carries the invoice details and also
 * implements IPickerViewData, so the list can go straight to a picker, which calls
 * getPickerViewText to get the label for each option.
 */
package com.zenmelia.taojianmall.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * Invoice templates of the user.
 */
public class Invoice implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Setters cover most fields but not auth_status or company, so a caller can fill in a template
     * from form input while those two stay as received. invoice_type, invoice_head and content
     * have setters but no getters.
     */
    public static class ListBean implements Serializable, IPickerViewData {

        private String auth_status;
        private String company;
        private String credit_code;
        private String phone;
        private String address;
        private String bank_name;
        private String bank_no;
        private String invoice_id;
        private String invoice_type;
        private String invoice_head;
        private String unit;
        private String content;

        public String getAuth_status() {
            return auth_status;
        }

        public String getCompany() {
            return company;
        }

        public String getCredit_code() {
            return credit_code;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getInvoice_id() {
            return invoice_id;
        }

        public void setInvoice_id(String invoice_id) {
            this.invoice_id = invoice_id;
        }

        public String getUnit() {
            return unit;
        }

        public void setInvoice_type(String invoice_type) {
            this.invoice_type = invoice_type;
        }

        public void setInvoice_head(String invoice_head) {
            this.invoice_head = invoice_head;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setCredit_code(String credit_code) {
            this.credit_code = credit_code;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * The picker label is unit; this returns null for a template whose unit was never set, so
         * set unit before showing the list.
         */
        @Override
        public String getPickerViewText() {
            return unit;
        }
    }
}
