/*
 * Models a payment application as getters and setters. The outer class adds protocolVersion and
 * one data field to BaseData, and DataBean holds amounts, user, member, order and department
 * identifiers, URLs and three nested types. ProceedItemsBean and MaterialDetailsBean entries
 * arrive as lists, while AuxiliaryBean is a single object of operation flags. No method computes,
 * copies or validates anything; each setter stores exactly what it receives, including list
 * references, so later changes to a passed list show through the list getters.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class PaymentApplyData extends BaseData {


    /**
     * As in PatternRNHOrderRepayData, kept on the outer object rather than inside DataBean, and
     * stored as an unchecked String.
     */
    private String protocolVersion;

    private DataBean data;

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

    public static class DataBean {
        /**
         * amount and preferentialAmount are Strings, so no rounding or arithmetic happens here.
         * Both must be parsed before any calculation, and nothing here ties one to the other.
         */
        private String amount;
        private String requestUnique;
        private String secretKey;
        private String memberName;
        private String businessCode;
        private String backUrl;
        /**
         * userId, memberId, orderId, pointProjectId and adminId are longs, while buzSysId,
         * buzTypeId, buzModeId, departId and pointAccountType are ints; any of them left unset
         * reads as 0, which cannot be told apart from a real 0.
         */
        private long userId;
        private int buzSysId;
        private String callBackUrl;
        private int buzTypeId;
        private String userName;
        private long memberId;
        private long orderId;
        /**
         * Null until set; iterate only after a null check. The same holds for materialDetails.
         */
        private List<ProceedItemsBean> proceedItems;
        private int pointAccountType;
        private long pointProjectId;
        private AuxiliaryBean auxiliary;
        private int buzModeId;
        private List<MaterialDetailsBean> materialDetails;
        private int departId;
        private String departName;
        private String preferentialAmount;
        private long adminId;
        private String adminName;
        private String orderCode;
        /**
         * A single order-level String, separate from the weight in each MaterialDetailsBean;
         * nothing keeps it equal to the sum of those rows.
         */
        private String weight;

        public String getPreferentialAmount() {
            return preferentialAmount;
        }

        public void setPreferentialAmount(String preferentialAmount) {
            this.preferentialAmount = preferentialAmount;
        }

        public String getDepartName() {
            return departName;
        }

        public void setDepartName(String departName) {
            this.departName = departName;
        }

        public int getBuzModeId() {
            return buzModeId;
        }

        public void setBuzModeId(int buzModeId) {
            this.buzModeId = buzModeId;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getAdminName() {
            return adminName;
        }

        public void setAdminName(String adminName) {
            this.adminName = adminName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getBuzSysId() {
            return buzSysId;
        }

        public void setBuzSysId(int buzSysId) {
            this.buzSysId = buzSysId;
        }

        public String getRequestUnique() {
            return requestUnique;
        }

        public void setRequestUnique(String requestUnique) {
            this.requestUnique = requestUnique;
        }

        public String getCallBackUrl() {
            return callBackUrl;
        }

        public void setCallBackUrl(String callBackUrl) {
            this.callBackUrl = callBackUrl;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getBuzTypeId() {
            return buzTypeId;
        }

        public void setBuzTypeId(int buzTypeId) {
            this.buzTypeId = buzTypeId;
        }

        public long getAdminId() {
            return adminId;
        }

        public void setAdminId(long adminId) {
            this.adminId = adminId;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public void setSecretKey(String secretKey) {
            this.secretKey = secretKey;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public void setBackUrl(String backUrl) {
            this.backUrl = backUrl;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public AuxiliaryBean getAuxiliary() {
            return auxiliary;
        }

        public void setAuxiliary(AuxiliaryBean auxiliary) {
            this.auxiliary = auxiliary;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getDepartId() {
            return departId;
        }

        public void setDepartId(int departId) {
            this.departId = departId;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        /**
         * Returns the exact list that was set, not a copy, so a caller that adds or removes
         * entries changes this bean's contents as well.
         */
        public List<ProceedItemsBean> getProceedItems() {
            return proceedItems;
        }

        public void setProceedItems(List<ProceedItemsBean> proceedItems) {
            this.proceedItems = proceedItems;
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

        public List<MaterialDetailsBean> getMaterialDetails() {
            return materialDetails;
        }

        /**
         * Stores the caller's list reference directly; passing null clears it, and
         * getMaterialDetails then returns null.
         */
        public void setMaterialDetails(List<MaterialDetailsBean> materialDetails) {
            this.materialDetails = materialDetails;
        }

        /**
         * One list entry pairing the two contract numbers with an amount, a proType and a
         * preferentialAmount. Its amount and preferentialAmount are independent of DataBean's
         * fields with the same names, and no total across entries is kept.
         */
        public static class ProceedItemsBean {

            private String contractNo;
            private String buyerContractNo;
            private String amount;
            private String proType;
            private String preferentialAmount;

            public String getPreferentialAmount() {
                return preferentialAmount;
            }

            public void setPreferentialAmount(String preferentialAmount) {
                this.preferentialAmount = preferentialAmount;
            }

            public String getContractNo() {
                return contractNo;
            }

            public void setContractNo(String contractNo) {
                this.contractNo = contractNo;
            }

            public String getBuyerContractNo() {
                return buyerContractNo;
            }

            public void setBuyerContractNo(String buyerContractNo) {
                this.buyerContractNo = buyerContractNo;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getProType() {
                return proType;
            }

            public void setProType(String proType) {
                this.proType = proType;
            }
        }

        /**
         * A single object, not a list. Its orderId is an int, separate from the long
         * DataBean.orderId, so copying a value across needs an explicit (int) cast, which for
         * example turns 2147483648L into -2147483648.
         */
        public static class AuxiliaryBean {
            private int operatorId;
            private int operateType;
            private int orderId;
            private String note;
            /**
             * isLogistics and isProcess are ints, not booleans, so their getters are
             * getIsLogistics/getIsProcess, and any int, not only 0 or 1, can be stored.
             */
            private int isLogistics;
            private int isProcess;
            private int shipType;

            public int getIsProcess() {
                return isProcess;
            }

            public void setIsProcess(int isProcess) {
                this.isProcess = isProcess;
            }

            public int getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
            }

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public int getIsLogistics() {
                return isLogistics;
            }

            public void setIsLogistics(int isLogistics) {
                this.isLogistics = isLogistics;
            }

            public int getShipType() {
                return shipType;
            }

            public void setShipType(int shipType) {
                this.shipType = shipType;
            }
        }

        /**
         * Each entry pairs a unitPrice with a weight, both Strings, and no line total is computed
         * here. For unitPrice "3.50" and weight "2", a caller must parse both to get 7.00.
         */
        public static class MaterialDetailsBean {
            private String unitPrice;
            private String weight;

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }
        }
    }
}
