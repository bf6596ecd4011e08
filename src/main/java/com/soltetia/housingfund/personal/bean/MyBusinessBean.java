/*
 * Holds the business list response: the BaseBean parts plus a data list of DataBean records. Each
 * record is a set of string fields with plain getters and setters, plus a list of picture entries.
 * MyBusineesAdapter reads the type, code, name, card, date, status and flag strings from each
 * record. SMphone, SZqyy, SJe, SLixi and uploadPictures are exposed only through their accessors.
 */
package com.soltetia.housingfund.personal.bean;

import com.soltetia.housingfund.facilitatepeople.onlineoffice.bean.PhotoListBean;
import com.soltetia.housingfund.utils.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MyBusinessBean extends BaseBean{

    /**
     * Stays null until set. getData returns this same list without copying, and the adapters'
     * updateData treats null as no records.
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
         * The key each row's delete action passes to MyBusinessActivity.deleteMyBusiness.
         */
        private String LHdIncode;
        private String SGrxm;
        /**
         * Kept as a string; only the value "1" selects the green status colour in the adapter.
         */
        private String IStatusFlag;
        private String SSfzhm;
        private String SStatus;
        /**
         * Date values are held and displayed as plain strings; no parsing or formatting happens
         * here.
         */
        private String SShenqinqRq;
        private String SBusinessType;
        private String SMphone;
        private String SZqyy;
        private String SShouliRq;
        private String SJe;
        private String SLixi;
        /**
         * Declared as ArrayList, so the setter accepts only an ArrayList, not any List.
         */
        private ArrayList<PhotoListBean.DataBean> uploadPictures;

        public String getSBusinessType() {
            return SBusinessType;
        }

        public void setSBusinessType(String SBusinessType) {
            this.SBusinessType = SBusinessType;
        }

        public String getSJe() {
            return SJe;
        }

        public void setSJe(String SJe) {
            this.SJe = SJe;
        }

        public String getSLixi() {
            return SLixi;
        }

        public void setSLixi(String SLixi) {
            this.SLixi = SLixi;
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

        public String getSStatus() {
            return SStatus;
        }

        public void setSStatus(String SStatus) {
            this.SStatus = SStatus;
        }

        public String getIStatusFlag() {
            return IStatusFlag;
        }

        public void setIStatusFlag(String IStatusFlag) {
            this.IStatusFlag = IStatusFlag;
        }

        public String getSZqyy() {
            return SZqyy;
        }

        public void setSZqyy(String SZqyy) {
            this.SZqyy = SZqyy;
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

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public ArrayList<PhotoListBean.DataBean> getUploadPictures() {
            return uploadPictures;
        }

        public void setUploadPictures(ArrayList<PhotoListBean.DataBean> uploadPictures) {
            this.uploadPictures = uploadPictures;
        }

    }

}
