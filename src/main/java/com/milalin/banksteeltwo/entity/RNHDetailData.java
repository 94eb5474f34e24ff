/*
 * Carries the detail of one application as a BaseData subclass with a protocol version and a
 * DataBean. The DataBean holds company registration, tax, bank, contact and financial fields, a
 * list of goods rows, purchase categories, contract entries and a list of status steps. Every
 * scalar is a String, and every collection is stored by reference as given, with no copying or
 * validation. The nested GoodsListBean and StepListBean describe the rows of goodsList and
 * stepList.
 */
package com.milalin.banksteeltwo.entity;

import java.util.ArrayList;
import java.util.List;

public class RNHDetailData extends BaseData {

    private DataBean data;
    private String protocolVersion;

    /**
     * The protocol version sits beside data rather than inside it, so it can be read even when
     * data is null.
     */
    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields are declared in two groups split by the purchaseCategory accessors. Java field order
     * has no effect on behavior, so new fields can go in either group.
     */
    public static class DataBean {

        /**
         * registeredCapital starts null like every reference field here, so an unset field and one
         * set to null look the same to callers.
         */
        private String registeredCapital;
        private String vipcosApplyOwner;
        private String businessLicense;
        private String invoiceMailAddress;
        private String invoiceMaterial;
        /**
         * Money values such as applyAmount and registeredCapital are text, so any sum or
         * comparison needs parsing first, for example new BigDecimal("500000.00"). A null value
         * makes that constructor throw NullPointerException.
         */
        private String applyAmount;
        /**
         * yearOne with yearOneAmount and yearTwo with yearTwoAmount form two year-and-amount
         * pairs. Nothing here ties a pair together, so each year has to be set along with its
         * amount.
         */
        private String yearOneAmount;
        private String yearTwo;
        private String yearOne;
        private String yearTwoAmount;
        /**
         * taxNo, organizationCode and taxRegistCard are separate fields, with no check that they
         * agree or are non-empty.
         */
        private String taxNo;
        private String lastYearFinanceReport;
        private String financerPhone;
        /**
         * Null until setGoodsList is called. getGoodsList hands back the stored list itself, so
         * changes made through it show up here.
         */
        private List<GoodsListBean> goodsList;
        /**
         * Plain strings, one per category. Duplicates and empty lists are kept as given.
         */
        private List<String> purchaseCategory;

        public List<String> getPurchaseCategory() {
            return purchaseCategory;
        }

        /**
         * Stores the caller's list reference itself, so a later change to that list is visible
         * through getPurchaseCategory.
         */
        public void setPurchaseCategory(List<String> purchaseCategory) {
            this.purchaseCategory = purchaseCategory;
        }

        private String buzContactName;
        private String buzContactPhone;
        private String enterpriseOwnership;
        /**
         * openBankAccount and openBankName are independent: setting one does not clear or change
         * the other.
         */
        private String openBankAccount;
        private String openBankName;
        private String registeredAddress;
        private String organizationCode;
        private String financerName;
        private String companyConstitution;
        /**
         * memberName and userName are both kept, and nothing here derives one from the other.
         */
        private String memberName;
        private String taxRegistCard;
        private String userId;
        private String businessChangeInfo;
        /**
         * applyStatus is free text, and no constant or enum in this class limits its values, so
         * comparisons must match the payload's exact strings.
         */
        private String applyStatus;
        private String userName;
        /**
         * applyId is text, so an id like "0012" keeps its leading zeros and is compared with
         * equals, not numerically.
         */
        private String applyId;
        /**
         * Declared as ArrayList rather than List, so setContractList accepts only an ArrayList,
         * and a List of another kind must be copied into one first.
         */
        private ArrayList<String> contractList;
        /**
         * Step entries stay in the order the list holds them; nothing here sorts them by
         * createdTime.
         */
        private List<StepListBean> stepList;


        public String getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(String registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        public String getVipcosApplyOwner() {
            return vipcosApplyOwner;
        }

        public void setVipcosApplyOwner(String vipcosApplyOwner) {
            this.vipcosApplyOwner = vipcosApplyOwner;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getInvoiceMailAddress() {
            return invoiceMailAddress;
        }

        public void setInvoiceMailAddress(String invoiceMailAddress) {
            this.invoiceMailAddress = invoiceMailAddress;
        }

        public String getInvoiceMaterial() {
            return invoiceMaterial;
        }

        public void setInvoiceMaterial(String invoiceMaterial) {
            this.invoiceMaterial = invoiceMaterial;
        }

        public String getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(String applyAmount) {
            this.applyAmount = applyAmount;
        }

        public String getYearOneAmount() {
            return yearOneAmount;
        }

        public void setYearOneAmount(String yearOneAmount) {
            this.yearOneAmount = yearOneAmount;
        }

        public String getYearTwo() {
            return yearTwo;
        }

        public void setYearTwo(String yearTwo) {
            this.yearTwo = yearTwo;
        }

        public String getYearOne() {
            return yearOne;
        }

        public void setYearOne(String yearOne) {
            this.yearOne = yearOne;
        }

        public String getYearTwoAmount() {
            return yearTwoAmount;
        }

        public void setYearTwoAmount(String yearTwoAmount) {
            this.yearTwoAmount = yearTwoAmount;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public void setTaxNo(String taxNo) {
            this.taxNo = taxNo;
        }

        public String getLastYearFinanceReport() {
            return lastYearFinanceReport;
        }

        public void setLastYearFinanceReport(String lastYearFinanceReport) {
            this.lastYearFinanceReport = lastYearFinanceReport;
        }

        public String getFinancerPhone() {
            return financerPhone;
        }

        public void setFinancerPhone(String financerPhone) {
            this.financerPhone = financerPhone;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public String getBuzContactName() {
            return buzContactName;
        }

        public void setBuzContactName(String buzContactName) {
            this.buzContactName = buzContactName;
        }

        public String getBuzContactPhone() {
            return buzContactPhone;
        }

        public void setBuzContactPhone(String buzContactPhone) {
            this.buzContactPhone = buzContactPhone;
        }

        public String getEnterpriseOwnership() {
            return enterpriseOwnership;
        }

        public void setEnterpriseOwnership(String enterpriseOwnership) {
            this.enterpriseOwnership = enterpriseOwnership;
        }

        public String getOpenBankAccount() {
            return openBankAccount;
        }

        public void setOpenBankAccount(String openBankAccount) {
            this.openBankAccount = openBankAccount;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public void setOpenBankName(String openBankName) {
            this.openBankName = openBankName;
        }

        public String getRegisteredAddress() {
            return registeredAddress;
        }

        public void setRegisteredAddress(String registeredAddress) {
            this.registeredAddress = registeredAddress;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getFinancerName() {
            return financerName;
        }

        public void setFinancerName(String financerName) {
            this.financerName = financerName;
        }

        public String getCompanyConstitution() {
            return companyConstitution;
        }

        public void setCompanyConstitution(String companyConstitution) {
            this.companyConstitution = companyConstitution;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getTaxRegistCard() {
            return taxRegistCard;
        }

        public void setTaxRegistCard(String taxRegistCard) {
            this.taxRegistCard = taxRegistCard;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBusinessChangeInfo() {
            return businessChangeInfo;
        }

        public void setBusinessChangeInfo(String businessChangeInfo) {
            this.businessChangeInfo = businessChangeInfo;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        /**
         * Returns the concrete ArrayList, which lets callers use ArrayList-only methods such as
         * ensureCapacity or trimToSize on the stored list.
         */
        public ArrayList<String> getContractList() {
            return contractList;
        }

        public void setContractList(ArrayList<String> contractList) {
            this.contractList = contractList;
        }

        public List<StepListBean> getStepList() {
            return stepList;
        }

        /**
         * Replaces the whole step list at once; no method here adds a single step.
         */
        public void setStepList(List<StepListBean> stepList) {
            this.stepList = stepList;
        }

        /**
         * One row of the goods list: a breed with its main steel factory, the monthly average and
         * maximum amounts, and a specification range, all as text.
         */
        public static class GoodsListBean {

            private String breed;
            private String mainSteelFactory;
            /**
             * Both monthly amounts are Strings, so comparing them as text misorders values: "900"
             * sorts after "1000" because '9' is greater than '1'. Parse them before comparing.
             */
            private String avgAmountMonthly;
            private String maxAmountMonthly;
            private String specificationRange;

            public String getBreed() {
                return breed;
            }

            public void setBreed(String breed) {
                this.breed = breed;
            }

            public String getMainSteelFactory() {
                return mainSteelFactory;
            }

            public void setMainSteelFactory(String mainSteelFactory) {
                this.mainSteelFactory = mainSteelFactory;
            }

            public String getAvgAmountMonthly() {
                return avgAmountMonthly;
            }

            public void setAvgAmountMonthly(String avgAmountMonthly) {
                this.avgAmountMonthly = avgAmountMonthly;
            }

            public String getMaxAmountMonthly() {
                return maxAmountMonthly;
            }

            public void setMaxAmountMonthly(String maxAmountMonthly) {
                this.maxAmountMonthly = maxAmountMonthly;
            }

            public String getSpecificationRange() {
                return specificationRange;
            }

            public void setSpecificationRange(String specificationRange) {
                this.specificationRange = specificationRange;
            }
        }

        /**
         * One entry of the application's step history, with a status, a description and a creation
         * time, all as text.
         */
        public static class StepListBean {

            private String applyStepStatus;
            private String applyStepInfo;
            /**
             * createdTime is a String with no parsing here, so ordering or date math needs a parse
             * in the format the payload uses.
             */
            private String createdTime;

            /**
             * applyStepStatus is text as received, and this class does no mapping to codes.
             */
            public String getApplyStepStatus() {
                return applyStepStatus;
            }

            public void setApplyStepStatus(String applyStepStatus) {
                this.applyStepStatus = applyStepStatus;
            }

            public String getApplyStepInfo() {
                return applyStepInfo;
            }

            public void setApplyStepInfo(String applyStepInfo) {
                this.applyStepInfo = applyStepInfo;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }
        }
    }
}
