/*
 * Holds an account log result: a nested DataEntity with the balance, a page count and a list of
 * log entries, each with amount, remark and operate time as Strings. Only getters are present and
 * nothing in these classes assigns the fields, so each one reads null, or 0 for pageCount, unless
 * it is filled from outside.
 */
package com.milalin.banksteeltwo.entity;

import java.util.List;

public class AccountOperateLogData extends BaseData {
    private AccountOperateLogData.DataEntity data;

    public AccountOperateLogData.DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String balance;
        private List<AccountOperateLogData.DataEntity.AccountBuzLogsEntity> accountBuzLogs;
        /**
         * An int, so it reads 0 rather than null when never set.
         */
        private int pageCount;

        public String getBalance() {
            return balance;
        }

        public List<AccountOperateLogData.DataEntity.AccountBuzLogsEntity> getAccountBuzLogs() {
            return accountBuzLogs;
        }

        public int getPageCount() {
            return pageCount;
        }

        public static class AccountBuzLogsEntity {
            private String amount;
            private String remark;
            private String operateTime;

            public String getAmount() {
                return amount;
            }

            public String getRemark() {
                return remark;
            }

            public String getOperateTime() {
                return operateTime;
            }
        }
    }
}
