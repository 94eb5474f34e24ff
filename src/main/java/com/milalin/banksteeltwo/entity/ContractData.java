/*
 * Carries a contract reply: a file name plus contract and authorization-file values, each a
 * read-only string that is null when the reply omits it.
 */
package com.milalin.banksteeltwo.entity;

public class ContractData extends BaseData {
    private ContractData.DataBean data;

    public ContractData.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String fileName;
        private String authorizationFile;
        private String contract;

        public String getFileName() {
            return fileName;
        }

        public String getAuthorizationFile() {
            return authorizationFile;
        }

        public String getContract() {
            return contract;
        }
    }
}
