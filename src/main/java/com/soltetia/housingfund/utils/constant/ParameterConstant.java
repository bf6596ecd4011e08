/*
 * Holds the fixed strings the app uses as parameter names, lookup keys and status or page codes,
 * with no behavior of its own. Values repeat across groups: "0" serves registration, to-do status,
 * unchecked bills, the home page, the child page and unfinished business, and "1" and "2" also
 * recur. A value's meaning therefore comes only from the field it is read through, so compare
 * against the constant for the case at hand and not against another one that happens to share its
 * value.
 */
package com.soltetia.housingfund.utils.constant;

/**
 * 项目参数
 */
public class ParameterConstant {

    /**
     * Private constructor, so the class is reached only through its static fields.
     */
    private ParameterConstant() {
    }

    /**
     * Keys are compared as exact strings, so changing the spelling or case of a value changes
     * which entry a caller reads or sends.
     */
    public static final String IMAGE_KEY = "picture";
    public static final String MOBILE_KEY = "mobile";
    public static final String IDENTIFYING_TYPE = "t";
    public static final String ZXTEL = "zxtel";
    public static final String GRZMTIQU = "grzmtiqu";
    /**
     * The field name and its value differ ("hkplan"); code that uses HKPLANE gets the value shown,
     * so renaming the field leaves the value unchanged.
     */
    public static final String HKPLANE = "hkplan";
    public static final String HKZM = "hkzm";
    public static final String GRZMALL = "grzmall";
    public static final String GRZMJIAO = "grzmjiao";
    public static final String GFTQYY = "gftqyy";
    public static final String GJJDKLL = "gjjdkll";
    public static final String KFRX = "kfrx";
    public static final String SYDKLL = "sydkll";
    public static final String SYDKHDTQYY = "sydkhdtqyy";
    public static final String KM = "km";
    public static final String YYYWLX = "yyywlx";
    public static final String YYPERIOD = "yyperiod";
    public static final String YYWD = "yywd";
    public static final String DKHEAD = "dkhead";
    public static final String NO = "no";
    public static final String XZQ = "xzq";
    public static final String PIC = "pic";
    /***验证码s***/
    /** 用户注册 */
    public static final String CLIENT_USER_REGISTER = "0";
    /** 更换密码 */
    public static final String CLIENT_USER_CHANGE_PASSWORD = "1";
    /** 更换手机号 */
    public static final String CLIENT_USER_CHANGE_MOBILE = "2";
    /***验证码e***/

    /** 首页出来新闻 */
    public static final String SCROLL_AD_ID = "105";

    /**
     * Case differs between groups (StartTime, PageIndex and Module against id and status), and
     * string keys match case-sensitively, so each must keep its spelling exactly.
     */
    public static final String START_TIME = "StartTime";
    public static final String END_TIME = "EndTime";
    public static final String ID = "id";
    public static final String STATUS = "status";
    public static final String CONTRACT_NO = "contractNo";



    public static final String ROLE_ID = "roleId";
    public static final String ORDER_ID = "orderId";
    /**
     * The three news-type values are all different, so a plain equality check is enough to tell
     * them apart.
     */
    public static final String NEWSLIST_NEWSTYPE = "newslist";
    public static final String NEWSENTRY_NEWSTYPE = "newsentry";
    public static final String SCROLLPIC_NEWSTYPE = "scrollpic";
    public static final String PAGE_INDEX = "PageIndex";

    public static final String MODULE = "Module";

    /** 手机登录 */
    public static final String PHONE_LOGIN_TYPE = "1";
    /** 用户名登录 */
    public static final String USER_NAME_LOGIN_TYPE = "2";

    /** 司机登录 */
    public static final String DRIVER_LOGIN = "3";

    /** 待办事项 */
    public static final String TO_BE_DONE_STATUS = "0";
    /** 已办事项 */
    public static final String FINISHED_STATUS = "2";
    /** 待签字单据 */
    public static final String WAIT_FOR_SIGN_STATUS = "1";
    /** 已签字单据 */
    public static final String CHECKED_BILL_STATUS = "9";
    /** 未验收大厅单据**/
    public static final String UNCHECKED_BILL_STATUS = "0";

    /**
     * These query codes are letter strings rather than digits, so unlike the status and page codes
     * they clash neither with one another nor with any other value here.
     */
    public static final String PERSONLA_INFO_QUERY = "grxx";
    public static final String LOAN_PROGRESS_QUERY = "dkjd";
    public static final String LOAN_BANK = "dkyh";
    public static final String LOAN_INFO_QUERY = "dkxx";
    public static final String ACCOUNT_INFO_QUERY = "zhxx";
    public static final String ACCOUNT_CANCELLATION = "xhyy";

    /** 首页 */
    public static final String CENTER_ENTRY_PAGE = "0";
    /** 业务中心*/
    public static final String BUSINESS_ENTRY_PAGE = "2";
    /** 查询统计*/
    public static final String ACCOUNT_QUERY_PAGE = "3";
    /** 便民工具 */
    public static final String FACILITATE_TOOLS_PAGE = "4";
    /** 二级页面 */
    public static final String CHILD_PAGE_ENTRY = "0";
    /** 个人中心 */
    public static final String PERSERNAL_CENTER_PAGE = "5";
    /** 首页个人资料图片 */
    public static final String FIRST_PAGE_ENTRY = "1";


    /**完成业务*/
    public static final String FINISH_STATUS = "1";
    /**待完成业务*/
    public static final String UNFINISH_STATUS = "0";


}
