/*
 * Defines the marketing-center error codes as shared constants. Each constant pairs a code string
 * with a message template whose "{}" marks are filled in by format. Callers take a constant and
 * call format to get a filled copy, so the shared constant's template is left as it was. valueOf
 * maps a code string back to its constant, and falls back to generic constants when the string is
 * empty or unmatched.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.exception;

import java.util.regex.Matcher;

import org.springframework.util.StringUtils;

/**
 * 营销中心异常码定义
 */
public class MarketingExceptionCode {

    /**
     * The raw code strings are kept as separate constants because valueOf's switch uses them as
     * case labels, and case labels must be compile-time constants.
     */
    public static final String SYSTEM_ERR_CODE = "010001";
    public static final String PARAMS_ERR_CODE = "010002";
    public static final String REQUEST_ERR_CODE = "010003";
    public static final String UNKNOWN_ERR_CODE = "010004";
    public static final String RECORD_NOT_EXIST_CODE = "11002";
    public static final String ENGINE_CONFIG_ERR_CODE = "020001";
    public static final String STOCK_EMPTY_CODE = "6010";
    public static final String PARAMETER_ERROR_CODE = "10002";
    public static final String TEMPLATE_NAME_EXISTS_CODE = "11003";
    public static final String TEMPLATE_CODE_EXISTS_CODE = "11004";
    public static final String ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL_CODE = "11005";
    public static final String ACTIVITY_TEMPLATE_CODE_NOT_EXISTS_CODE = "11006";

    public static final String COUPON_CODE_EXISTS_CODE = "11007";
    public static final String ACTIVITY_NAME_EXISTS_CODE = "11008";
    public static final String ACTIVITY_ALREADY_AUDIT_CODE = "11009";
    public static final String ACTIVITY_STATUS_NOT_ALLOW_DELETE_CODE = "11010";

    /**
     * Neither this code nor 11012 has a case in valueOf, so looking either of them up returns
     * SYSTEM_ERR.
     */
    public static final String ORDER_ITEM_NOT_ALLOW_EMPTY = "11011";
    public static final String NOT_ELIGIBLE_TO_JOIN = "11012";


    public static final MarketingExceptionCode SYSTEM_ERR = new MarketingExceptionCode(SYSTEM_ERR_CODE,
            "系统异常");


    /**
     * The "{}" is a placeholder that format replaces with its first argument; for example,
     * format("id") yields "请求参数错误：id".
     */
    public static final MarketingExceptionCode PARAMS_ERR = new MarketingExceptionCode(PARAMS_ERR_CODE,
            "请求参数错误：{}");


    public static final MarketingExceptionCode REQUEST_ERR = new MarketingExceptionCode(REQUEST_ERR_CODE,
            "接口调用异常：{}");

    public static final MarketingExceptionCode UNKNOWN_ERR = new MarketingExceptionCode(UNKNOWN_ERR_CODE,
            "未知异常");


    public static final MarketingExceptionCode RECORD_NOT_EXIST = new MarketingExceptionCode(RECORD_NOT_EXIST_CODE,
            "记录不存在：{}");

    public static final MarketingExceptionCode ENGINE_CONFIG_ERR = new MarketingExceptionCode(ENGINE_CONFIG_ERR_CODE,
            "引擎配置异常：{}");

    public static final MarketingExceptionCode STOCK_EMPTY = new MarketingExceptionCode(STOCK_EMPTY_CODE,
            "库存不足");



    /**
     * The whole message is one placeholder, so the text comes entirely from the single argument
     * passed to format. Used unformatted, the message reads just "{}".
     */
    public static final MarketingExceptionCode PARAMETER_ERROR = new MarketingExceptionCode(PARAMETER_ERROR_CODE,
            "{}");


    public static final MarketingExceptionCode ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL = new MarketingExceptionCode(ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL_CODE,
            "活动模版编码不允许为空");

    public static final MarketingExceptionCode ACTIVITY_TEMPLATE_CODE_NOT_EXISTS = new MarketingExceptionCode(ACTIVITY_TEMPLATE_CODE_NOT_EXISTS_CODE,
            "活动模版编码不存在");

    public static final MarketingExceptionCode TEMPLATE_NAME_EXISTS = new MarketingExceptionCode(TEMPLATE_NAME_EXISTS_CODE,
            "活动模版名称已存在");

    public static final MarketingExceptionCode TEMPLATE_CODE_EXISTS = new MarketingExceptionCode(TEMPLATE_CODE_EXISTS_CODE,
            "活动模版编码已存在");

    public static final MarketingExceptionCode COUPON_CODE_EXISTS = new MarketingExceptionCode(COUPON_CODE_EXISTS_CODE,
            "优惠券编码已存在");

    public static final MarketingExceptionCode ACTIVITY_NAME_EXISTS = new MarketingExceptionCode(ACTIVITY_NAME_EXISTS_CODE,
            "活动名称已存在");
    public static final MarketingExceptionCode ACTIVITY_ALREADY_AUDIT = new MarketingExceptionCode(ACTIVITY_ALREADY_AUDIT_CODE,
            "活动已审核");

    public static final MarketingExceptionCode ACTIVITY_STATUS_NOT_ALLOW_DELETE = new MarketingExceptionCode(ACTIVITY_STATUS_NOT_ALLOW_DELETE_CODE,
            "激活状态不允许删除活动");

    public static final MarketingExceptionCode ORDER_ITEM_NOT_ALLOW_EMPTY_ERR = new MarketingExceptionCode(ORDER_ITEM_NOT_ALLOW_EMPTY,
            "下单订单商品列表不能为空");




    /**
     * Both fields can be changed through the setters, even on the static constants, so a change
     * made there is seen by every user of that constant.
     */
    private String code;
    private String message;

    public MarketingExceptionCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Builds a new instance with the same code so that the shared constant it is called on keeps
     * its template. Each argument, in order, replaces the first "{}" still left. Surplus arguments
     * find no placeholder and change nothing, and missing ones leave "{}" in place. A null
     * argument is written as "null", and a null args array returns the copy with the template
     * unchanged. For example, REQUEST_ERR.format("timeout") gives "接口调用异常：timeout".
     */
    public MarketingExceptionCode format(String... args) {
        MarketingExceptionCode code = new MarketingExceptionCode(this.code, this.message);
        if (args != null) {
            String message = this.message;
            for (String arg : args) {
                // 参数按字面替换占位符，避免 $ 或 \ 被当作分组引用
                message = message.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(arg)));
            }
            code.setMessage(message);
        }
        return code;
    }

    @Override
    public String toString() {
        return "MarketingExceptionCode{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Null and empty strings give UNKNOWN_ERR, and any code without a case below gives SYSTEM_ERR.
     * The objects returned are the shared constants themselves, not copies.
     */
    public static MarketingExceptionCode valueOf(String resultCode) {
        if (StringUtils.isEmpty(resultCode)) {
            return UNKNOWN_ERR;
        }
        switch (resultCode) {
            case SYSTEM_ERR_CODE:
                return SYSTEM_ERR;
            case PARAMS_ERR_CODE:
                return PARAMS_ERR;
            case REQUEST_ERR_CODE:
                return REQUEST_ERR;
            case RECORD_NOT_EXIST_CODE:
                return RECORD_NOT_EXIST;
            case ENGINE_CONFIG_ERR_CODE:
                return ENGINE_CONFIG_ERR;
            case UNKNOWN_ERR_CODE:
                return UNKNOWN_ERR;
            case STOCK_EMPTY_CODE:
                return STOCK_EMPTY;
            case PARAMETER_ERROR_CODE:
                return PARAMETER_ERROR;
            case TEMPLATE_NAME_EXISTS_CODE:
                return TEMPLATE_NAME_EXISTS;
            case TEMPLATE_CODE_EXISTS_CODE:
                return TEMPLATE_CODE_EXISTS;
            case ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL_CODE:
                return ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL;
            case ACTIVITY_TEMPLATE_CODE_NOT_EXISTS_CODE:
                return ACTIVITY_TEMPLATE_CODE_NOT_EXISTS;
            case COUPON_CODE_EXISTS_CODE:
                return COUPON_CODE_EXISTS;
            case ACTIVITY_NAME_EXISTS_CODE:
                return ACTIVITY_NAME_EXISTS;
            case ACTIVITY_ALREADY_AUDIT_CODE:
                return ACTIVITY_ALREADY_AUDIT;
            case ACTIVITY_STATUS_NOT_ALLOW_DELETE_CODE:
                return ACTIVITY_STATUS_NOT_ALLOW_DELETE;
            default:
                return SYSTEM_ERR;
        }
    }
}
