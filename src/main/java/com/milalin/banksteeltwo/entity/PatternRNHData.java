/*
 * Holds a flat set of application details as Strings, covering the credit line, company data,
 * documents, contacts, bank details and goods, and implements Serializable so an instance can go
 * through Java serialization as one object. Each getter and setter only reads or writes its own
 * field, with no validation. The nested Goods class is also Serializable and holds one goods row,
 * all five values supplied together through its constructor.
 */
package com.milalin.banksteeltwo.entity;

import java.io.Serializable;

public class PatternRNHData implements Serializable{

    /**
     * Every value here, amounts included, is a String, so no number formatting or parsing happens
     * in this class; a field never set stays null through its getter.
     */
    private String creditLine;
    private String userName;
    private String companyName;
    private String registerFund;
    private String businessAddress;
    private String ownership;
    /**
     * Turnover is kept in two fixed year-named fields rather than a collection, so covering
     * another year means adding a new field with its own getter and setter.
     */
    private String turnover2014;
    private String turnover2015;
    private String businessLicense;
    private String organization;
    private String taxCard;
    private String ticket;
    private String constitution;
    private String audit;
    private String changeMessage;
    private String taxMailAddress;
    private String tax;
    private String bankAccount;
    private String openingBank;
    private String businessMan;
    private String businessManPhone;
    private String financeMan;
    private String financeManPhone;
    /**
     * The field is named BuyMessage with a capital B, unlike the others, but its accessors are
     * getBuyMessage/setBuyMessage. Under JavaBeans naming the property is therefore buyMessage,
     * while field-based reflection sees BuyMessage; renaming either side changes what such code
     * finds.
     */
    private String BuyMessage;
    /**
     * goodsList is a single String, not a List of Goods, and this class does no splitting or
     * joining between that text and Goods rows.
     */
    private String goodsList;


    public String getCreditLine() {
        return creditLine;
    }

    public void setCreditLine(String creditLine) {
        this.creditLine = creditLine;
    }


    public String getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(String goodsList) {
        this.goodsList = goodsList;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getRegisterFund() {
        return registerFund;
    }

    public void setRegisterFund(String registerFund) {
        this.registerFund = registerFund;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public String getTurnover2014() {
        return turnover2014;
    }

    public void setTurnover2014(String turnover2014) {
        this.turnover2014 = turnover2014;
    }

    public String getTurnover2015() {
        return turnover2015;
    }

    public void setTurnover2015(String turnover2015) {
        this.turnover2015 = turnover2015;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getTaxCard() {
        return taxCard;
    }

    public void setTaxCard(String taxCard) {
        this.taxCard = taxCard;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getConstitution() {
        return constitution;
    }

    public void setConstitution(String constitution) {
        this.constitution = constitution;
    }

    public String getAudit() {
        return audit;
    }

    public void setAudit(String audit) {
        this.audit = audit;
    }

    public String getChangeMessage() {
        return changeMessage;
    }

    public void setChangeMessage(String changeMessage) {
        this.changeMessage = changeMessage;
    }

    public String getTaxMailAddress() {
        return taxMailAddress;
    }

    public void setTaxMailAddress(String taxMailAddress) {
        this.taxMailAddress = taxMailAddress;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
    }

    public String getBusinessMan() {
        return businessMan;
    }

    public void setBusinessMan(String businessMan) {
        this.businessMan = businessMan;
    }

    public String getBusinessManPhone() {
        return businessManPhone;
    }

    public void setBusinessManPhone(String businessManPhone) {
        this.businessManPhone = businessManPhone;
    }

    public String getFinanceMan() {
        return financeMan;
    }

    public void setFinanceMan(String financeMan) {
        this.financeMan = financeMan;
    }

    public String getFinanceManPhone() {
        return financeManPhone;
    }

    public void setFinanceManPhone(String financeManPhone) {
        this.financeManPhone = financeManPhone;
    }

    public String getBuyMessage() {
        return BuyMessage;
    }

    public void setBuyMessage(String BuyMessage) {
        this.BuyMessage = BuyMessage;
    }

    /**
     * Static and Serializable, so a Goods can be created without a PatternRNHData and serialized
     * alone or inside another serializable object. Its figures are Strings, so values such as avg
     * and max are not checked as numbers.
     */
    public static class Goods implements Serializable {
        /**
         * goodsName : 测试
         * avg : 0.00
         * max : 0.00
         * spec : 0.00
         * mainFactory : 0.00
         */

        private String goodsName;
        private String avg;
        private String max;
        private String spec;
        private String mainFactory;

        /**
         * Declaring this five-argument constructor removes Java's implicit no-argument
         * constructor, so every Goods must be built with all five values (nulls allowed) unless a
         * no-arg constructor is added.
         */
        public Goods(String goodsName, String avg, String max, String spec, String mainFactory) {
            this.goodsName = goodsName;
            this.avg = avg;
            this.max = max;
            this.spec = spec;
            this.mainFactory = mainFactory;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getAvg() {
            return avg;
        }

        public void setAvg(String avg) {
            this.avg = avg;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getMainFactory() {
            return mainFactory;
        }

        public void setMainFactory(String mainFactory) {
            this.mainFactory = mainFactory;
        }
    }
}
