/*
 * Models a deposit detail reply as data, then transData, then one TransDataBean per transaction,
 * on top of BaseBean.
 */
package com.soltetia.housingfund.accountquery.bean;

import com.soltetia.housingfund.utils.BaseBean;

import java.util.List;

/**
 * Business/GetAccountDetail 的返回：账户的交易明细
 */
public class DepositDetailsBean extends BaseBean {

    /**
     * Stays null unless filled, and transData likewise, so callers check both before reading rows
     * through getData().getTransData().
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<TransDataBean> transData;

        public List<TransDataBean> getTransData() {
            return transData;
        }
    }

    public static class TransDataBean {

        private String date;
        private String summary;
        /**
         * Amount and balance are kept as strings, and DepositDetailsAdapter shows them exactly as
         * stored.
         */
        private String amount;
        private String balance;

        public String getDate() {
            return date;
        }

        public String getSummary() {
            return summary;
        }

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }
    }
}
