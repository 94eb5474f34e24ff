/*
 * Holds one entry's values as plain fields with getters and setters. Amounts are strings, while
 * relationId, accountType and relatedProjectId are longs that read 0 until set. Nothing here
 * derives one amount from another.
 */
package com.milalin.banksteeltwo.entity;

/*支付清单*/
public class CollectionUsedData {
    /**
     * Free text; no set of allowed values is checked.
     */
    private String method;
    /**
     * useAmount and amount are separate strings, and nothing checks that useAmount stays within
     * amount or that either is non-negative.
     */
    private String useAmount;/*使用金额*/
    /**
     * A long that reads 0 after construction, so a caller cannot tell an unset id from a real 0.
     */
    private long relationId;/*收款信息的relationId*/
    private long accountType;/*资金账户类型*/
    private String relatedProject;/*关联方的相关信息项目名称*/
    private long relatedProjectId;/*关联方的项目id*/
    private String amount;/*请款金额*/
    /**
     * The two service amounts are kept apart. A total must be summed by callers after parsing both
     * strings: "3.00" and "2.50" give 5.50.
     */
    private String extServiceAmount;/*非合同服务费*/
    private String contractServiceAmount;/*合同服务费*/
    private String contractFileUrl;/*合同*/

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUseAmount() {
        return useAmount;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }

    public long getRelationId() {
        return relationId;
    }

    public void setRelationId(long relationId) {
        this.relationId = relationId;
    }

    public long getAccountType() {
        return accountType;
    }

    public void setAccountType(long accountType) {
        this.accountType = accountType;
    }

    public String getRelatedProject() {
        return relatedProject;
    }

    public void setRelatedProject(String relatedProject) {
        this.relatedProject = relatedProject;
    }

    public long getRelatedProjectId() {
        return relatedProjectId;
    }

    public void setRelatedProjectId(long relatedProjectId) {
        this.relatedProjectId = relatedProjectId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExtServiceAmount() {
        return extServiceAmount;
    }

    public void setExtServiceAmount(String extServiceAmount) {
        this.extServiceAmount = extServiceAmount;
    }

    public String getContractServiceAmount() {
        return contractServiceAmount;
    }

    public void setContractServiceAmount(String contractServiceAmount) {
        this.contractServiceAmount = contractServiceAmount;
    }

    public String getContractFileUrl() {
        return contractFileUrl;
    }

    public void setContractFileUrl(String contractFileUrl) {
        this.contractFileUrl = contractFileUrl;
    }
}
