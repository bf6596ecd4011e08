/*
 * Holds one request body: a screen sets only the fields its call needs and returns the object from
 * submitNetParams. For POST, NetExcutor turns it into JSON with a default Gson, which writes each
 * non-null field under its Java field name and skips null ones. So an unset field never reaches
 * the server, and for GET the object is not sent at all.
 */
package com.soltetia.housingfund.utils;

import com.soltetia.housingfund.facilitatepeople.onlineoffice.bean.PhotoListBean;

import java.util.ArrayList;

/**
 * 接口请求参数，以 JSON 提交，未设置的字段不提交
 */
public class CommonParameter {

    private String moduleid;
    private String firstpage;
    private String mobile;
    private String cxcode;
    private String iOp;
    private String name;
    private String sfzhm;
    /**
     * This is written as a JSON array of PhotoListBean.DataBean objects.
     */
    private ArrayList<PhotoListBean.DataBean> uploadPictures;
    private String reasonId;
    private String ywbh;
    private String ywyy;
    private String hdincode;
    private String t;
    private String code;
    private String password;

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public void setFirstpage(String firstpage) {
        this.firstpage = firstpage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setCxcode(String cxcode) {
        this.cxcode = cxcode;
    }

    /**
     * The JSON key is the field name iOp, not the setter's spelling.
     */
    public void setiOp(String iOp) {
        this.iOp = iOp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSfzhm(String sfzhm) {
        this.sfzhm = sfzhm;
    }

    public void setUploadPictures(ArrayList<PhotoListBean.DataBean> uploadPictures) {
        this.uploadPictures = uploadPictures;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setYwbh(String ywbh) {
        this.ywbh = ywbh;
    }

    public void setYwyy(String ywyy) {
        this.ywyy = ywyy;
    }

    public void setHdincode(String hdincode) {
        this.hdincode = hdincode;
    }

    public void setT(String t) {
        this.t = t;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
