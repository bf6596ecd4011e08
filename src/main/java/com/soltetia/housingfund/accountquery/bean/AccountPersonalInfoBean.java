/*
 * Holds the reply rows on top of the BaseBean fields; getData returns the stored list itself, so a
 * caller that changes it changes the bean's list.
 */
package com.soltetia.housingfund.accountquery.bean;

import com.soltetia.housingfund.utils.BaseBean;

import java.util.List;

/**
 * Business/GetUserInfo 的返回：一行一项，fieldName 为名称（销户原因时为原因编号），fieldContent 为内容
 */
public class AccountPersonalInfoBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String fieldName;
        private String fieldContent;

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldContent() {
            return fieldContent;
        }
    }
}
