/*
 * Holds the reservation list response: BaseBean parts plus a data list of DataBean records made of
 * string fields with plain accessors. MyReservationAdapter reads most of these fields to fill a
 * row and uses LHdIncode for both delete and cancel. SGrxm has accessors here but is not bound by
 * that adapter.
 */
package com.soltetia.housingfund.personal.bean;

import com.soltetia.housingfund.utils.BaseBean;

import java.util.List;

public class MyReservationBean extends BaseBean{

    /**
     * Null until set; getData hands back this list, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Shared key for both the delete and cancel callbacks in the reservation rows.
         */
        private String LHdIncode;
        private String SMphone;
        /**
         * A string flag; the adapter compares it case-sensitively with "1" to choose the status
         * colour.
         */
        private String IStatusFlag;
        private String SGrxm;
        private String SStatus;
        /**
         * Held as a string despite its prefix, and set into the row's text unchanged.
         */
        private String IBusinessType;
        private String SSfzhm;
        private String SShenqinqRq;
        private String IResWd;
        /**
         * The adapter joins this after SShenqinqRq with a single space, so a null here shows as
         * the text "null".
         */
        private String IResPeriod;
        private String SShouliRq;
        /**
         * Kept as raw text; nothing here checks or parses its format.
         */
        private String SResDate;

        public String getSStatus() {
            return SStatus;
        }

        public void setSStatus(String SStatus) {
            this.SStatus = SStatus;
        }

        public String getLHdIncode() {
            return LHdIncode;
        }

        public void setLHdIncode(String LHdIncode) {
            this.LHdIncode = LHdIncode;
        }

        public String getSMphone() {
            return SMphone;
        }

        public void setSMphone(String SMphone) {
            this.SMphone = SMphone;
        }

        public String getIStatusFlag() {
            return IStatusFlag;
        }

        public void setIStatusFlag(String IStatusFlag) {
            this.IStatusFlag = IStatusFlag;
        }

        public String getSGrxm() {
            return SGrxm;
        }

        public void setSGrxm(String SGrxm) {
            this.SGrxm = SGrxm;
        }

        public String getSSfzhm() {
            return SSfzhm;
        }

        public void setSSfzhm(String SSfzhm) {
            this.SSfzhm = SSfzhm;
        }

        public String getSShenqinqRq() {
            return SShenqinqRq;
        }

        public void setSShenqinqRq(String SShenqinqRq) {
            this.SShenqinqRq = SShenqinqRq;
        }

        public String getSShouliRq() {
            return SShouliRq;
        }

        public void setSShouliRq(String SShouliRq) {
            this.SShouliRq = SShouliRq;
        }

        public String getIBusinessType() {
            return IBusinessType;
        }

        public void setIBusinessType(String IBusinessType) {
            this.IBusinessType = IBusinessType;
        }

        public String getIResWd() {
            return IResWd;
        }

        public void setIResWd(String IResWd) {
            this.IResWd = IResWd;
        }

        public String getSResDate() {
            return SResDate;
        }

        public void setSResDate(String SResDate) {
            this.SResDate = SResDate;
        }

        public String getIResPeriod() {
            return IResPeriod;
        }

        public void setIResPeriod(String IResPeriod) {
            this.IResPeriod = IResPeriod;
        }

    }
}
