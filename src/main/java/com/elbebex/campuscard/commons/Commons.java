/*
 * Holds the app's shared settings as static fields: a report server base with path fragments, two
 * date formats, a message flag, numeric service ids, and the campus card portal page addresses
 * together with the hidden form values each page post sends back. Most fields are public static
 * and not final, so any class can read or reassign them while the app runs. BANK_NUMBER starts out
 * null and only has a value after a personal info page has been parsed, so code that reads it must
 * run after that. Every caller shares the same two SimpleDateFormat instances.
 */
package com.elbebex.campuscard.commons;

import java.text.SimpleDateFormat;

/**
 * 全局常量类
 * <p>
 * 全局常量可以是以下两种：
 * 1.不需要外部修改但是可以外部获取的常量
 * 2.需要外部赋值的常量
 */
public class Commons {

    //---------------------基本常量----------------------

    /**
     * 需要服务器配置检测端口并修改服务器地址
     */
    public static final String SERVERANDPORT = "http://10.120.53.135:1234";

    /**
     * 下面是各种类型信息对应目录
     */
    public final static String FEEDBACKINFO = "/feedbackItem?";
    /**
     * Each fragment, like FEEDBACKINFO, ends in '?', so it goes after SERVERANDPORT and a query
     * string is appended directly after it.
     */
    public final static String ANDROIDINFO = "/androidItem?";
    public final static String CRASHINFO = "/crashItem?";
    public final static String DURATIONINFO = "/activityDurationItem?";


    /**
     * 两种常用的日期格式
     */
    //月日,如:01-01
    public static final SimpleDateFormat DF_FOR_MONTH_DAY = new SimpleDateFormat("MM-dd");

    //时分,如07:16
    public static final SimpleDateFormat DF_FOR_HOUR_MINUTE = new SimpleDateFormat("HH:mm");

    //------------------System 系统默认信息-----------------

    /**
     * 更新文本的消息标识
     */
    public static final int UPDATE_TEXT = 1;


    //-----------服务ID和数据API-----------

    public static String BANK_NUMBER;//由 ToCollection.personalInfo2Collection 赋值


    /**
     * 服务ID
     */
    public static final int TRANSFER_SERVICE_ID = 1;
    /**
     * The ids run from 1 to 8 and are all different, so a new service needs a value that is not
     * yet used.
     */
    public static final int FeeElect_SERVICE_ID = 2;
    public static final int CHANGE_PASSWORD_SERVICE_ID = 3;
    public static final int REPORT_LOSS_SERVICE_ID = 4;
    public static final int Get_BankCard_Balance_SERVICE_ID = 5;
    public static final int Get_Personal_Info_SERVICE_ID = 6;
    public static final int Get_LastPage_Count_SERVICE_ID = 7;
    public static final int Get_Consume_Info_SERVICE_ID = 8;

    /**
     * 个人信息页面
     */
    public static String Personal_Info_URL = "http://10.80.34.137/Web/Student/AccountInfo.aspx";

    // 校园网地址
    public static String CAMPUS_NETWORK = "http://10.10.0.248/";

    //未登录时显示的网页
    public static String UNLOGIN_PAGE = "http://10.80.34.137/";

    // 登录页面 URL
    public static String LOGIN_URL = "http://10.80.34.137/Default.aspx";

    // 验证码 URL
    public static String CHECK_CODE_URL = "http://10.80.34.137/CheckCode.aspx";
    // 消费信息缴费与领款信息 URL
    public static String CONSUME_INFO_ORDER_TABLE_URL = "http://10.80.34.137/Web/Student/Voucher.aspx?page=";
    /**
     * This is the same page as CONSUME_INFO_ORDER_TABLE_URL without the page parameter; the table
     * form ends in "page=" so a page number can be appended to it.
     */
    public static String CONSUME_INFO_ORDER_COUNT_URL = "http://10.80.34.137/Web/Student/Voucher.aspx";


    public static String BankCard_BALANCE_URL = "http://10.80.34.137/Web/Student/BankCardStatus.aspx";

    /**
     * This is a captured hidden view state of the balance page, posted back unchanged. It belongs
     * to the same page render as BankCard_BALANCE_EVENTVALIDATION, so if the page changes, both
     * values must be captured again and replaced together.
     */
    public static String BANKCARD_BALANCE_VIEWSTATE =
            "/wEPDwULLTExMTQyMjkwMjQPZBYCZg9kFgICAg8WAh4HVmlzaWJsZWcWAmYPZBYCZg8PFgYeBFRleHQFHumTtuihjOS9memineafpeivouS4ujHliLAyM+eCuR4JRm9yZUNvbG9yCo0BHgRfIVNCAgRkZGToDhet14F0pIJ4OeD0jSNuUpK9sg==";
    /**
     * 查询银行卡余额的EVENTVALIDATION
     */
    public static String BankCard_BALANCE_EVENTVALIDATION =
            "/wEWAwLQ8v2MAwKjlNevAQKM17/PAvE4OUxy9CpVTpPon2fbp2FXxLAR";

    /**
     * 登录请求VIEWSTATE
     */
    public static String LOGIN_URL_VIEWSTATE =
            "/wEPDwULLTEwNDc4NjU1NDZkGAEFHl9fQ29udHJvbHNSZXF1aXJlUG9zdEJhY2tLZXlfXxYBBQZpbWdCdG6NS6KwmwZCH1Dgj4NV2VW+2H5jQg==";
    /**
     * 登录URL_EVENTVALIDATION
     */
    public static String LOGIN_URL_EVENTVALIDATION =
            "/wEWBQLO0dBIAq+u6rYIAoTOnYUHAsKAo/kOArDJ/bQC6qjden08ITUO/dKQ9HUpHrMqhVM=";


    /**
     * Request headers
     */
    public static String REQUEST_HEADER_ACCEPT = "text/html,application/xhtml+xml," +
            "application/xml;q=0.9,image/webp,*/*;q=0.8";

    /**
     * This is the referer value for portal requests, and it points at the left menu page.
     */
    public static String REQUEST_HEADER_REFER_LEFTMENU = "http://10.80.34.137/Web/Auths/LeftMenu.aspx";

    /**
     * 转账部分请求头
     */
    public static String TRANSFER_EVENTTARGET = "btkOK";
    /**
     * The event argument is empty and the event target names the confirm button, which together
     * describe a postback raised by that button with no extra argument.
     */
    public static String TRANSFER_EVENTARGUMENT = "";
    /**
     * This view state pairs with TRANSFER_EVENTVALIDATION; the two come from one render of the
     * transfer page and must be replaced as a pair.
     */
    public static String TRANSFER_VIEWSTATE =
            "/wEPDwULLTE1NzE2MDQ3MzcPFgIeBUFkZGVkZBYCZg9kFgRmDw9kFgIeB29uY2xpY2sFT3RoaXMudmFsdWU9J" +
            "+ato+WcqOaPkOS6pOS4reKApuKApic7X19kb1Bvc3RCYWNrKCdidGtPSycsJycpO3RoaXMuZGlzYWJsZWQ9d" +
            "HJ1ZTtkAgEPFgIeB1Zpc2libGVoZGT564I4b1h6+9v8SQMHq/2+dHPvVQ==";
    public static String TRANSFER_EVENTVALIDATION =
            "/wEWAgKvyMmSDAKM17/PAku2GaC01fiIgbbcc7GpvtwDEWeP";
    public static String TRANSFER_URL = "http://10.80.34.137/Web/Student/Transfer.aspx";


    /**
     * 网费电费充值FeeElect请求
     */
    public static String FeeElect_EVENTTARGET = "btkOK";
    public static String FeeElect_EVENTARGUMENT = "";
    /**
     * Like the transfer values, this view state and FeeElect_EVENTVALIDATION belong together and
     * must be updated as a pair.
     */
    public static String FeeElect_VIEWSTATE =
            "/wEPDwUJMzA4MzM4MTY4DxYCHgVBZGRlZGQWAmYPZBYEZg8PZBYCHgdvbmNsaWNrBU50aGlzLnZhbHVlPSf" +
            "mraPlnKjmj5DkuqTkuK3igKbigKYnO3RoaXMuZGlzYWJsZWQ9dHJ1ZTtfX2RvUG9zdEJhY2soJ2J0a09LJywnJyl" +
            "kAgEPFgIeB1Zpc2libGVoZGTuLYUADlsRc50ShEPhp5AMSIM1XQ==";
    public static String FeeElect_EVENTVALIDATION =
            "/wEWAgL2lsSOBAKM17/PAmTjqAlC4Yd2phkmwIOhmH5dRldx";


    /**
     * 修改密码ChangePassword Request
     */
    public static String ChangePassword_URL = "http://10.80.34.137/Web/Student/PwdChange.aspx";
    /**
     * Change password and report loss leave the event target and argument empty and send a button
     * value field instead.
     */
    public static String ChangePassword_EVENTTARGET = "";
    public static String ChangePassword_EVENTARGUMENT = "";
    public static String ChangePassword_VIEWSTATE =
            "/wEPDwUJMTM4NzUzOTU2D2QWAgIDD2QWAgIRDxYCHgdWaXNpYmxlaGRk6eRGOnETtJiwr03Bv32HQmiBW1Y=";
    public static String ChangePassword_EVENTVALIDATION =
            "/wEWBQKWq4OfCwL638W9DwLAr6WkDALAr+2iDALdkpmPATTQFJaBAgnj9QA6Mz1QZ78Ly1BD";
    /**
     * This text is posted as the confirm button's form value and is kept exactly as written.
     */
    public static String ChangePassword__btnOK = "确认";


    /**
     * 挂失ReportLoss Request
     */
    public static String ReportLoss_URL = "http://10.80.34.137/Web/Student/Lose.aspx";
    public static String ReportLoss_EVENTTARGET = "";
    public static String ReportLoss_EVENTARGUMENT = "";
    public static String ReportLoss_VIEWSTATE =
            "/wEPDwUKLTI3NTE4MTg1MA9kFgICAw9kFgICBw8WAh4HVmlzaWJsZWhkZAdRV21fOhCEnUe6JukETKFYCFEy";
    public static String ReportLoss_EVENTVALIDATION =
            "/wEWAwLiyK3YDgKd+7qdDgLdkpmPAVkgaCxLc5WhhfhudG2DUEDVi0QZ";

    /**
     * The space inside the button text is part of the posted value and must stay as it is.
     */
    public static String ReportLoss_btnOK = "挂 失";

}
