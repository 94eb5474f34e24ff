/*
 * Holds a nested data structure: a top-level object with a protocol version string and one
 * DataBean, which in turn groups account beans, request settings, an Rnh block, order items and
 * two task lists. Every member is a plain field with a getter and a setter, and no method
 * computes, validates or converts anything. Monetary amounts therefore stay as strings, and any
 * parsing, summing or comparing happens in callers. Nested objects and lists are null until a
 * setter supplies them. Getters hand back the same references the setters stored, so edits made
 * through a returned list show up in this object.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

/**
 * Adds two members to whatever BaseData supplies; nothing in this class reads or changes the
 * inherited part.
 */
public class CollectionInformationData extends BaseData{
    /**
     * Null until setData is called, so a caller walking a chain such as
     * getData().getCompanyAccount() must check each level for null.
     */
    private DataBean data;
    /**
     * Kept as an opaque string; nothing here parses or compares it.
     */
    private String protocolVersion;

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public void setProtocolVersion(String protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole DataBean reference; references that callers already hold keep pointing at
     * the old bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested, so it can be built with new CollectionInformationData.DataBean() without an
     * outer instance; its own nested beans follow the same pattern.
     */
    public static class DataBean {
        /**
         * acceptanceTaskUseAll and recordsTaskUseAll are ints that read 0 when never set; the code
         * gives no meaning to particular values.
         */
        private int acceptanceTaskUseAll;
        /**
         * The four config ints (configCoin, configRecord, configRnh, configAcceptance) default to
         * 0 and are only stored and returned, never checked against a range.
         */
        private int configCoin;
        /**
         * Amounts such as this one, recordTotalAmt, requestAmount, limitMinAmount and
         * preferentialAmount are strings, so a value like "12.50" keeps its exact text. Converting
         * it with new BigDecimal("12.50") avoids the rounding a double would add, and a null or
         * empty string must be handled before any such conversion.
         */
        private String acceptanceTotalAmt;
        /**
         * companyAccount, buyerSilverAccount and rnhInfo are null until set, so
         * getRnhInfo().getRnhMsg() on a bean that never received rnhInfo throws
         * NullPointerException.
         */
        private CompanyAccountBean companyAccount;
        private BuyerSilverAccountBean buyerSilverAccount;
        private String requestAmount;
        private int configRecord;
        private int configRnh;
        /**
         * The field and both accessors keep the underscore, so getRequest_config and
         * setRequest_config are the names callers and any name-based mapping see; renaming one
         * without the others splits the property.
         */
        private RequestConfigBean request_config;
        private String recordTotalAmt;
        private int configAcceptance;
        private String limitMinAmount;
        /**
         * Stored and returned exactly as given, with no encoding, masking or clearing.
         */
        private String secretKey;
        private String preferentialAmount;
        /**
         * Plain text; no URL parsing or validation happens here.
         */
        private String backUrl;
        private int recordsTaskUseAll;
        private String auxiliary;
        private String requestCompany;
        /**
         * Only stored; nothing here checks that the value is unique across instances.
         */
        private String requestUnique;
        private RnhInfoBean rnhInfo;
        /**
         * A string, unlike the CompanyAccountBean object beside it; setting one does not update
         * the other.
         */
        private String companyAccountUsed;
        /**
         * pointAccountType is long here but int in RnhInfoBean, so copying it into RnhInfoBean
         * needs an (int) cast, which keeps only the low 32 bits: 4294967297L becomes 1.
         */
        private long pointAccountType;
        /**
         * pointProjectId is long both here and in RnhInfoBean, so values move between the two
         * without a cast.
         */
        private long pointProjectId;
        private String weight;
        /**
         * Elements are boxed Integers and may be null, and unboxing a null into an int throws
         * NullPointerException. The element type lines up with the int id of RecordsTasksBean.
         */
        private List<Integer> matchRecordTaskIds;
        /**
         * These three lists are null, not empty, until set, so iterate them only after a null
         * check.
         */
        private List<OrderProceedItemsBean> orderProceedItems;
        private List<AcceptanceTasksBean> acceptanceTasks;
        private List<RecordsTasksBean> recordsTasks;
        /**
         * Declared List<?>, so elements come back as Object and a caller must cast them; the
         * setter accepts a list of any element type.
         */
        private List<?> matchAcceptanceTaskIds;

        public int getRecordsTaskUseAll() {
            return recordsTaskUseAll;
        }

        public void setRecordsTaskUseAll(int recordsTaskUseAll) {
            this.recordsTaskUseAll = recordsTaskUseAll;
        }

        public int getConfigCoin() {
            return configCoin;
        }

        public void setConfigCoin(int configCoin) {
            this.configCoin = configCoin;
        }

        public String getAcceptanceTotalAmt() {
            return acceptanceTotalAmt;
        }

        public void setAcceptanceTotalAmt(String acceptanceTotalAmt) {
            this.acceptanceTotalAmt = acceptanceTotalAmt;
        }

        public CompanyAccountBean getCompanyAccount() {
            return companyAccount;
        }

        public void setCompanyAccount(CompanyAccountBean companyAccount) {
            this.companyAccount = companyAccount;
        }

        public BuyerSilverAccountBean getBuyerSilverAccount() {
            return buyerSilverAccount;
        }

        public void setBuyerSilverAccount(BuyerSilverAccountBean buyerSilverAccount) {
            this.buyerSilverAccount = buyerSilverAccount;
        }

        public String getRequestAmount() {
            return requestAmount;
        }

        public void setRequestAmount(String requestAmount) {
            this.requestAmount = requestAmount;
        }

        public int getConfigRecord() {
            return configRecord;
        }

        public void setConfigRecord(int configRecord) {
            this.configRecord = configRecord;
        }

        public int getConfigRnh() {
            return configRnh;
        }

        public void setConfigRnh(int configRnh) {
            this.configRnh = configRnh;
        }

        public String getRecordTotalAmt() {
            return recordTotalAmt;
        }

        public void setRecordTotalAmt(String recordTotalAmt) {
            this.recordTotalAmt = recordTotalAmt;
        }

        public int getAcceptanceTaskUseAll() {
            return acceptanceTaskUseAll;
        }

        public void setAcceptanceTaskUseAll(int acceptanceTaskUseAll) {
            this.acceptanceTaskUseAll = acceptanceTaskUseAll;
        }

        public RequestConfigBean getRequest_config() {
            return request_config;
        }

        public void setRequest_config(RequestConfigBean request_config) {
            this.request_config = request_config;
        }

        public String getRequestCompany() {
            return requestCompany;
        }

        public void setRequestCompany(String requestCompany) {
            this.requestCompany = requestCompany;
        }

        public String getLimitMinAmount() {
            return limitMinAmount;
        }

        public void setLimitMinAmount(String limitMinAmount) {
            this.limitMinAmount = limitMinAmount;
        }

        public int getConfigAcceptance() {
            return configAcceptance;
        }

        public void setConfigAcceptance(int configAcceptance) {
            this.configAcceptance = configAcceptance;
        }

        public String getCompanyAccountUsed() {
            return companyAccountUsed;
        }

        public void setCompanyAccountUsed(String companyAccountUsed) {
            this.companyAccountUsed = companyAccountUsed;
        }

        public List<?> getMatchAcceptanceTaskIds() {
            return matchAcceptanceTaskIds;
        }

        public void setMatchAcceptanceTaskIds(List<?> matchAcceptanceTaskIds) {
            this.matchAcceptanceTaskIds = matchAcceptanceTaskIds;
        }

        public List<OrderProceedItemsBean> getOrderProceedItems() {
            return orderProceedItems;
        }

        /**
         * Stores the caller's list reference itself, so later adds or removes on that list change
         * what getOrderProceedItems returns.
         */
        public void setOrderProceedItems(List<OrderProceedItemsBean> orderProceedItems) {
            this.orderProceedItems = orderProceedItems;
        }

        public List<AcceptanceTasksBean> getAcceptanceTasks() {
            return acceptanceTasks;
        }

        public void setAcceptanceTasks(List<AcceptanceTasksBean> acceptanceTasks) {
            this.acceptanceTasks = acceptanceTasks;
        }

        public List<RecordsTasksBean> getRecordsTasks() {
            return recordsTasks;
        }

        public void setRecordsTasks(List<RecordsTasksBean> recordsTasks) {
            this.recordsTasks = recordsTasks;
        }

        public List<Integer> getMatchRecordTaskIds() {
            return matchRecordTaskIds;
        }

        public void setMatchRecordTaskIds(List<Integer> matchRecordTaskIds) {
            this.matchRecordTaskIds = matchRecordTaskIds;
        }

        public RnhInfoBean getRnhInfo() {
            return rnhInfo;
        }

        public void setRnhInfo(RnhInfoBean rnhInfo) {
            this.rnhInfo = rnhInfo;
        }

        public String getRequestUnique() {
            return requestUnique;
        }

        public void setRequestUnique(String requestUnique) {
            this.requestUnique = requestUnique;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public String getPreferentialAmount() {
            return preferentialAmount;
        }

        public void setPreferentialAmount(String preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        public String getAuxiliary() {
            return auxiliary;
        }

        public void setAuxiliary(String auxiliary) {
            this.auxiliary = auxiliary;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public long getPointProjectId() {
            return pointProjectId;
        }

        public void setPointProjectId(long pointProjectId) {
            this.pointProjectId = pointProjectId;
        }

        public long getPointAccountType() {
            return pointAccountType;
        }

        public void setPointAccountType(long pointAccountType) {
            this.pointAccountType = pointAccountType;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * Two strings, an available amount and a title, each stored independently with no check
         * between them.
         */
        public static class CompanyAccountBean {
            private String avaAmount;
            private String companyTitle;

            public String getCompanyTitle() {
                return companyTitle;
            }

            public void setCompanyTitle(String companyTitle) {
                this.companyTitle = companyTitle;
            }

            public String getAvaAmount() {
                return avaAmount;
            }

            public void setAvaAmount(String avaAmount) {
                this.avaAmount = avaAmount;
            }
        }

        /**
         * coinRate is a string as well, so any rate arithmetic must parse it first, and an
         * unparsable value fails at that parse rather than here.
         */
        public static class BuyerSilverAccountBean {
            private String avaAmount;
            private String coinRate;

            public String getCoinRate() {
                return coinRate;
            }

            public void setCoinRate(String coinRate) {
                this.coinRate = coinRate;
            }

            public String getAvaAmount() {
                return avaAmount;
            }

            public void setAvaAmount(String avaAmount) {
                this.avaAmount = avaAmount;
            }
        }

        /**
         * Each buz Id and buz Name sit in separate string fields, and setting one never updates
         * its partner, so callers keep the pairs consistent. id is an int that reads 0 when unset.
         */
        public static class RequestConfigBean {
            private String buzModeId;
            private String buzModeName;
            private int id;
            private String buzSysId;
            private String buzTypeId;
            private String buzSysName;
            private String buzTypeName;

            public String getBuzModeName() {
                return buzModeName;
            }

            public void setBuzModeName(String buzModeName) {
                this.buzModeName = buzModeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getBuzSysName() {
                return buzSysName;
            }

            public void setBuzSysName(String buzSysName) {
                this.buzSysName = buzSysName;
            }

            public String getBuzTypeName() {
                return buzTypeName;
            }

            public void setBuzTypeName(String buzTypeName) {
                this.buzTypeName = buzTypeName;
            }

            public String getBuzSysId() {
                return buzSysId;
            }

            public void setBuzSysId(String buzSysId) {
                this.buzSysId = buzSysId;
            }

            public String getBuzModeId() {
                return buzModeId;
            }

            public void setBuzModeId(String buzModeId) {
                this.buzModeId = buzModeId;
            }

            public String getBuzTypeId() {
                return buzTypeId;
            }

            public void setBuzTypeId(String buzTypeId) {
                this.buzTypeId = buzTypeId;
            }
        }

        /**
         * Mixes two kinds of switches: rnhNeedUpload and rnhNeedDownload are booleans defaulting
         * to false, while rnhNeedExtFee, rnhAccountFlag and rnhSelectFlag are ints defaulting to
         * 0. A value that was never set therefore reads as false or 0, never as absent.
         */
        public static class RnhInfoBean {
            private String rnhMsg;
            private int rnhAvaAccountType;
            private int rnhAccountFlag;
            /**
             * int here against long in DataBean; see the cast note there when copying between
             * them.
             */
            private int pointAccountType;
            /**
             * rnhAvaAmount, rnhPayAmount, rnhContractFee, rnhDeliveryBalance and
             * rnhCreditSellBalance are strings, and nothing here checks that a pay amount stays
             * within an available amount.
             */
            private String rnhAvaAmount;
            private String rnhPayAmount;
            private boolean rnhNeedUpload;
            private String rnhContractFee;
            private long pointProjectId;
            private String rnhDeliveryBalance;
            private String rnhCreditSellBalance;
            private int rnhNeedExtFee;
            private boolean rnhNeedDownload;
            private int rnhSelectFlag;

            public int getRnhAccountFlag() {
                return rnhAccountFlag;
            }

            public void setRnhAccountFlag(int rnhAccountFlag) {
                this.rnhAccountFlag = rnhAccountFlag;
            }

            public int getPointAccountType() {
                return pointAccountType;
            }

            public void setPointAccountType(int pointAccountType) {
                this.pointAccountType = pointAccountType;
            }

            public long getPointProjectId() {
                return pointProjectId;
            }

            public void setPointProjectId(long pointProjectId) {
                this.pointProjectId = pointProjectId;
            }

            public int getRnhAvaAccountType() {
                return rnhAvaAccountType;
            }

            public void setRnhAvaAccountType(int rnhAvaAccountType) {
                this.rnhAvaAccountType = rnhAvaAccountType;
            }

            public String getRnhPayAmount() {
                return rnhPayAmount;
            }

            public void setRnhPayAmount(String rnhPayAmount) {
                this.rnhPayAmount = rnhPayAmount;
            }

            public String getRnhAvaAmount() {
                return rnhAvaAmount;
            }

            public void setRnhAvaAmount(String rnhAvaAmount) {
                this.rnhAvaAmount = rnhAvaAmount;
            }

            public String getRnhContractFee() {
                return rnhContractFee;
            }

            public void setRnhContractFee(String rnhContractFee) {
                this.rnhContractFee = rnhContractFee;
            }

            public int getRnhNeedExtFee() {
                return rnhNeedExtFee;
            }

            public void setRnhNeedExtFee(int rnhNeedExtFee) {
                this.rnhNeedExtFee = rnhNeedExtFee;
            }

            /**
             * Boolean accessors use the is prefix, so the bean property names are rnhNeedDownload
             * and rnhNeedUpload.
             */
            public boolean isRnhNeedDownload() {
                return rnhNeedDownload;
            }

            public void setRnhNeedDownload(boolean rnhNeedDownload) {
                this.rnhNeedDownload = rnhNeedDownload;
            }

            public boolean isRnhNeedUpload() {
                return rnhNeedUpload;
            }

            public void setRnhNeedUpload(boolean rnhNeedUpload) {
                this.rnhNeedUpload = rnhNeedUpload;
            }

            public String getRnhMsg() {
                return rnhMsg;
            }

            public void setRnhMsg(String rnhMsg) {
                this.rnhMsg = rnhMsg;
            }

            public String getRnhCreditSellBalance() {
                return rnhCreditSellBalance;
            }

            public void setRnhCreditSellBalance(String rnhCreditSellBalance) {
                this.rnhCreditSellBalance = rnhCreditSellBalance;
            }

            public String getRnhDeliveryBalance() {
                return rnhDeliveryBalance;
            }

            public void setRnhDeliveryBalance(String rnhDeliveryBalance) {
                this.rnhDeliveryBalance = rnhDeliveryBalance;
            }

            public int getRnhSelectFlag() {
                return rnhSelectFlag;
            }

            public void setRnhSelectFlag(int rnhSelectFlag) {
                this.rnhSelectFlag = rnhSelectFlag;
            }
        }

        /**
         * index is set by callers, and nothing keeps it in step with the item's position in
         * orderProceedItems or rejects duplicate indexes.
         */
        public static class OrderProceedItemsBean {
            private int index;
            private String contract;
            private String proType;
            private String amount;
            /**
             * Shares a name with DataBean.preferentialAmount but is a separate field; neither is
             * summed from the other.
             */
            private String preferentialAmount;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getContract() {
                return contract;
            }

            public void setContract(String contract) {
                this.contract = contract;
            }

            public String getProType() {
                return proType;
            }

            public void setProType(String proType) {
                this.proType = proType;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPreferentialAmount() {
                return preferentialAmount;
            }

            public void setPreferentialAmount(String preferentialAmount) {
                this.preferentialAmount = preferentialAmount;
            }
        }

        /**
         * id is a long here while RecordsTasksBean uses int, so the two kinds of task id cannot be
         * swapped without conversion.
         */
        public static class AcceptanceTasksBean {
            private String accNo;
            /**
             * billingDate, receiveDate and accDate are strings, so compareTo orders them character
             * by character. That matches time order only when every value uses the same
             * zero-padded layout.
             */
            private String billingDate;
            private int accType;
            private String receiveDate;
            /**
             * inputAmount, surplusRechargeAmt and accAmt are independent strings, with no check
             * that one stays within another.
             */
            private String inputAmount;
            private String accAmt;
            private String surplusRechargeAmt;
            private String accDate;
            private long id;

            /**
             * Not tied to any other field: it is false on a new instance and changes only through
             * setSelected.
             */
            private boolean isSelected;

            public int getAccType() {
                return accType;
            }

            public void setAccType(int accType) {
                this.accType = accType;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getReceiveDate() {
                return receiveDate;
            }

            public void setReceiveDate(String receiveDate) {
                this.receiveDate = receiveDate;
            }

            public String getAccNo() {
                return accNo;
            }

            public void setAccNo(String accNo) {
                this.accNo = accNo;
            }

            public String getAccDate() {
                return accDate;
            }

            public void setAccDate(String accDate) {
                this.accDate = accDate;
            }

            public String getInputAmount() {
                return inputAmount;
            }

            public void setInputAmount(String inputAmount) {
                this.inputAmount = inputAmount;
            }

            public String getSurplusRechargeAmt() {
                return surplusRechargeAmt;
            }

            public void setSurplusRechargeAmt(String surplusRechargeAmt) {
                this.surplusRechargeAmt = surplusRechargeAmt;
            }

            public String getAccAmt() {
                return accAmt;
            }

            public void setAccAmt(String accAmt) {
                this.accAmt = accAmt;
            }

            public String getBillingDate() {
                return billingDate;
            }

            public void setBillingDate(String billingDate) {
                this.billingDate = billingDate;
            }

            /**
             * The accessors are isSelected and setSelected, so the bean property is named selected
             * even though the field is isSelected.
             */
            public boolean isSelected() {
                return isSelected;
            }

            /**
             * The parameter is named selected and does not shadow the field, so the assignment
             * needs no this.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * Follows the same layout as AcceptanceTasksBean: string amounts and text, an int id and a
         * selection flag.
         */
        public static class RecordsTasksBean {
            private int id;
            private String note;
            /**
             * The getter and setter keep this spelling, so callers must use getSearialNum and
             * setSearialNum.
             */
            private String searialNum;
            /**
             * surplusAmount, price and inputAmount are strings, with no relation enforced between
             * them.
             */
            private String surplusAmount;
            private String openBankName;
            private String oppAccountNo;
            private String price;
            private String arriveTime;
            private String inputAmount;
            /**
             * payerOppAccountNo and payerOpenBankName are separate from oppAccountNo and
             * openBankName, so setting one pair leaves the other unchanged.
             */
            private String payerOppAccountNo;
            private String payerOpenBankName;

            /**
             * False on a new instance, and changed only through setSelected.
             */
            private boolean isSelected;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSurplusAmount() {
                return surplusAmount;
            }

            public void setSurplusAmount(String surplusAmount) {
                this.surplusAmount = surplusAmount;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getArriveTime() {
                return arriveTime;
            }

            public void setArriveTime(String arriveTime) {
                this.arriveTime = arriveTime;
            }

            public String getInputAmount() {
                return inputAmount;
            }

            public void setInputAmount(String inputAmount) {
                this.inputAmount = inputAmount;
            }

            public String getPayerOppAccountNo() {
                return payerOppAccountNo;
            }

            public void setPayerOppAccountNo(String payerOppAccountNo) {
                this.payerOppAccountNo = payerOppAccountNo;
            }

            public String getPayerOpenBankName() {
                return payerOpenBankName;
            }

            public void setPayerOpenBankName(String payerOpenBankName) {
                this.payerOpenBankName = payerOpenBankName;
            }

            public String getSearialNum() {
                return searialNum;
            }

            public void setSearialNum(String searialNum) {
                this.searialNum = searialNum;
            }

            public String getOpenBankName() {
                return openBankName;
            }

            public void setOpenBankName(String openBankName) {
                this.openBankName = openBankName;
            }

            public String getOppAccountNo() {
                return oppAccountNo;
            }

            public void setOppAccountNo(String oppAccountNo) {
                this.oppAccountNo = oppAccountNo;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public boolean isSelected() {
                return isSelected;
            }

            /**
             * Uses the same accessor scheme as AcceptanceTasksBean: a property named selected
             * backed by the field isSelected.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
