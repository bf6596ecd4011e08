/*
 * Defines every server endpoint the app calls as one shared base address joined with a path. Each
 * constant joins string literals, so it is a compile-time constant and is copied into the classes
 * that use it; a change to BASE_URL takes effect only after those classes are recompiled as well.
 * Paths fall under External, Business, upload, Message or the base itself (Upgrade, VerifyCode,
 * Token). GET_CRED_CONFIG and GET_CRED_CONFIG_BUSINESS differ only in the letter case of their
 * path, so they are separate strings that compare unequal.
 */
package com.soltetia.housingfund.utils.constant;

/**
 * URL集合
 */
public class URLConstant {
    /**
     * Private constructor; the class only holds static constants.
     */
    private URLConstant(){
    }
    /*BASE网址*/
    public static final String BASE_URL = "https://203.0.113.10:8266/api/";

    /**upgrade版本更新*/
    public static final String UPGRADE = BASE_URL+ "Upgrade";

    //******************登录模块*******************//
    /*登录*/
    public static final String LOGIN = BASE_URL + "External/Login";
    /*注册*/
    public static final String REGISTER = BASE_URL + "External/Register";
    /*短信验证码*/
    public static final String SMS_SEND = BASE_URL + "External/SmsSend";
    /*身份认证*/
    public static final String CLIENT_VERIFYCODE = BASE_URL + "VerifyCode";
    /** 重置密码 */
    public static final String RESET_PASSWORD = BASE_URL + "External/ResetPassWord";
    //*******************办事指引*****************//
    /*详情*/
    public static final String GET_TITLES_DETAIL = BASE_URL + "External/GetTitlesDetail";
    /*新闻*/
    public static final String GET_NEWS_CONTEXT = BASE_URL + "External/GetNewsContext";
    /*公积金业务办理银行信息*/
    public static final String GET_SUBBRANCH = BASE_URL + "External/GetSubbranch";
    /*图文新闻*/
    public static final String GET_PHOTO_NEWS_INFO = BASE_URL + "External/GetPhotoNewsInfo";
    //****************************个人信息****************************//
    /*个人信息查询*/
    public static final String PERSONAL_INFO = BASE_URL + "Business/GetUserInfo";
    /**APP加载个性化的公共信息*/
    public static final String GET_APP_MODULE = BASE_URL+"External/GetAppModule";
    /**Web个人提取申请列表*/
    public static final String GET_ITEMS_DETAIL = BASE_URL+"External/GetItemsDetail";
    /**Web个人提取*/
    public static final String PURCHASE_DRAW = BASE_URL+"Business/WebGftq";
    /**Web获取已预约类型和网点*/
    public static final String CAN_APPYW = BASE_URL + "Business/CanAppYw";
    /**Web预约网点*/
    public static final String YWYUYUE = BASE_URL + "Business/YwYuyue";
    /**Web获取我的预约列表*/
    public static final String GET_MY_YUYUELIST = BASE_URL + "Business/GetMyYuyueList";
    /**Web取消预约*/
    public static final String CANCEL_MY_APPYUYUE = BASE_URL + "Business/CancelMyAppYuyue";
    /**Web删除我的预约*/
    public static final String DELETE_MY_APPYUYUE = BASE_URL + "Business/DeleteMyAppYuyue";
    /**
     * These three joins have no description but follow the same Business prefix as the entries
     * around them; each is a distinct URL, so callers must choose the one matching the request
     * they build.
     */
    public static final String GET_MY_APPHD_LIST = BASE_URL + "Business/GetMyAppHdList";
    public static final String DELETE_MY_APPHD = BASE_URL + "Business/DeleteMyAppHd";
    public static final String WEB_SYDK_HDTQ = BASE_URL + "Business/WebSydkHdtq";
    /**Web公积金贷款计算*/
    public static final String GJJDKCOMPUTE = BASE_URL + "Business/GjjDkCompute";
    /**Web商业贷款计算*/
    public static final String JISUANDKJE = BASE_URL + "Business/JiSuanDkje";
    /**Web预约信息状态为申请或者初审时点击添加可办理业务*/
    public static final String GET_CRED_CONFIG = BASE_URL + "Business/getcredconfig";
    /**业务办公获取列表*/
    public static final String GET_CRED_CONFIG_BUSINESS = BASE_URL + "Business/GetCredConfig";
    /**查询个人账号信息*/
    public static final String GET_ACCOUNT_DETAIL = BASE_URL + "Business/GetAccountDetail";
    /**根据楼盘编号获得楼盘详情*/
    public static final String GET_BUILDINGS_DETAIL = BASE_URL + "Business/GetBuildingsDetail";
    /**销户  提交申请*/
    public static final String COMMIT_CANCELLATION = BASE_URL + "External/commitCancellation";
    /**
     * WEBGRXH sits under Business while COMMIT_CANCELLATION sits under External; they are separate
     * endpoints, not two names for one.
     */
    public static final String WEBGRXH = BASE_URL + "Business/WebGrxh";
    /**文件上传*/
    public static final String FILE_UPLOAD = BASE_URL + "upload/FileUpload";
    //******************统一验证码登录******************//
    /*请求token*/
    public static final String TOKEN_POST = BASE_URL + "Token";
    /** web 处理验证码*/
    public static final String DEAL_VERCODE = BASE_URL + "Business/DealVerCode";

    //***********************消息列表********************//
    public static final String MESSAGE_GETALL_GET = BASE_URL + "Message/GetAll";
    /**
     * The URL does not fix the HTTP method; the GET suffix in these names is only a naming
     * convention, and the caller's request decides the method.
     */
    public static final String MESSAGE_GET_UNREAD_COUNT_GET = BASE_URL + "Message/GetUnReadCount";
}
