/*
 * Models a paged reply of take-delivery addresses. Its data holds the address list plus a page
 * count. Each AddressBean carries contact fields, a province/city/district split, the street
 * address, a note, an int id and a usage frequency. Unlike most replies here, the address bean has
 * setters, so a screen can change an address in place.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class TakeDeliveryAddressData extends BaseData {
    private TakeDeliveryAddressData.DataBean data;

    public TakeDeliveryAddressData.DataBean getData() {
        return data;
    }

    /**
     * DataBean is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing TakeDeliveryAddressData. It can only be created through one, as in reply.new
     * DataBean(); AddressBean likewise needs a DataBean.
     */
    public class DataBean {
        private List<TakeDeliveryAddressData.DataBean.AddressBean> addressList;
        /**
         * pageCount arrives as text, so any page arithmetic must parse it first. Integer.parseInt
         * throws on a null, empty or non-numeric value.
         */
        private String pageCount;

        public List<TakeDeliveryAddressData.DataBean.AddressBean> getAddressList() {
            return addressList;
        }

        public String getPageCount() {
            return pageCount;
        }

        public class AddressBean {
            private String contacts;
            private String contact;
            private String province;
            private String city;
            private String district;
            private String address;
            private String note;
            /**
             * addressId is a primitive int, so when no value was set it reads as 0 rather than
             * null.
             */
            private int addressId;
            /**
             * Every field except usedFrequency has a setter, so usedFrequency is the one value
             * callers can read but not change.
             */
            private String usedFrequency;

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public int getAddressId() {
                return addressId;
            }

            public void setAddressId(int addressId) {
                this.addressId = addressId;
            }

            public String getUsedFrequency() {
                return usedFrequency;
            }
        }
    }
}
