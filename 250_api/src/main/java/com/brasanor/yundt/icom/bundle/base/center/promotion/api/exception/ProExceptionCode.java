/*
 * Defines error codes as a code string plus a message template, with shared static instances for
 * each known case. Callers use an instance directly or call format to fill its "{}" placeholders
 * into a new copy. valueOf turns a result code string back into one of the shared instances. The
 * instances have public setters, so changing one in place changes it for every holder, whereas
 * format leaves the original untouched. Codes are plain strings of mixed length, so "010001" and
 * "10001" are different codes and are never matched to each other.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception;

import java.util.regex.Matcher;

import org.springframework.util.StringUtils;

/**
 * 异常枚举
 */
public class ProExceptionCode {

    //系统异常
    public static final String SYSTEM_ERR_CODE = "010001";

    //请求参数错误
    public static final String PARAMS_ERR_CODE = "010002";

    //请求异常
    public static final String REQUEST_ERR_CODE = "010003";

    //未知异常
    public static final String UNKNOWN_ERR_CODE = "010004";


    // 记录不存在
    public static final String RECORD_NOT_EXIST_CODE = "11002";

    // 引擎异常
    public static final String ENGINE_CONFIG_ERR_CODE = "020001";

    //库存不足
    public static final String STOCK_EMPTY_CODE = "6010";

    /**
     * 参数错误，消息由调用方给出
     */
    public static final String PARAMETER_ERROR_CODE = "10002";
    /**
     * 活动模版名称已存在
     */
    public static final String TEMPLATE_NAME_EXISTS_CODE = "11003";
    /**
     * 活动模版编码已存在
     */
    public static final String TEMPLATE_CODE_EXISTS_CODE = "11004";
    /**
     * 模版 编码 不允许为空
     */
    public static final String ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL_CODE = "11005";
    /**
     * 活动模版编码不存在
     */
    public static final String ACTIVITY_TEMPLATE_CODE_NOT_EXISTS_CODE = "11006";
    /**
     * 优惠券编码已存在
     */
    public static final String COUPON_CODE_EXISTS_CODE = "11007";
    /**
     * 活动名称 已存在
     */
    public static final String ACTIVITY_NAME_EXISTS_CODE = "11008";
    /**
     * 激活状态 不允许删除活动
     */
    public static final String ACTIVITY_STATUS_NOT_ALLOW_DELETE_CODE = "11010";
    /**
     * Code for the already-audited activity case, paired with ACTIVITY_ALREADY_AUDIT and resolved
     * by valueOf.
     */
    public static final String ACTIVITY_ALREADY_AUDIT_CODE = "11009";

    /**
     * 下单订单商品列表不能为空
     */
    public static final String ORDER_ITEM_NOT_ALLOW_EMPTY = "11011";

    public static final String NOT_ELIGIBLE_TO_JOIN = "11012";


    /**
     * "{}" in a message marks a slot that format fills; without format the braces stay in the
     * text.
     */
    public static final ProExceptionCode SYSTEM_ERR = new ProExceptionCode(SYSTEM_ERR_CODE, "系统异常");
    public static final ProExceptionCode PARAMS_ERR = new ProExceptionCode(PARAMS_ERR_CODE, "请求参数错误：{}");
    public static final ProExceptionCode REQUEST_ERR = new ProExceptionCode(REQUEST_ERR_CODE, "接口调用异常：{}");
    public static final ProExceptionCode UNKNOWN_ERR = new ProExceptionCode(UNKNOWN_ERR_CODE, "未知异常");


    public static final ProExceptionCode RECORD_NOT_EXIST = new ProExceptionCode(RECORD_NOT_EXIST_CODE, "记录不存在：{}");
    public static final ProExceptionCode ENGINE_CONFIG_ERR = new ProExceptionCode(ENGINE_CONFIG_ERR_CODE, "引擎配置异常：{}");

    public static final ProExceptionCode STOCK_EMPTY = new ProExceptionCode(STOCK_EMPTY_CODE, "库存不足");

    /**
     * The whole message is a single placeholder, so format("名称为空") yields exactly "名称为空", while
     * the unformatted instance reads literally "{}".
     */
    public static final ProExceptionCode PARAMETER_ERROR = new ProExceptionCode(PARAMETER_ERROR_CODE, "{}");

    public static final ProExceptionCode TEMPLATE_NAME_EXISTS = new ProExceptionCode(TEMPLATE_NAME_EXISTS_CODE, "活动模版名称已存在");
    public static final ProExceptionCode TEMPLATE_CODE_EXISTS = new ProExceptionCode(TEMPLATE_CODE_EXISTS_CODE, "活动模版编码已存在");
    public static final ProExceptionCode ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL = new ProExceptionCode(ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL_CODE, "活动模版编码不允许为空");
    public static final ProExceptionCode ACTIVITY_TEMPLATE_CODE_NOT_EXISTS = new ProExceptionCode(ACTIVITY_TEMPLATE_CODE_NOT_EXISTS_CODE, "活动模版编码不存在");
    public static final ProExceptionCode COUPON_CODE_EXISTS = new ProExceptionCode(COUPON_CODE_EXISTS_CODE, "优惠券编码已存在");
    public static final ProExceptionCode ACTIVITY_NAME_EXISTS = new ProExceptionCode(ACTIVITY_NAME_EXISTS_CODE, "活动名称已存在");
    public static final ProExceptionCode ACTIVITY_ALREADY_AUDIT = new ProExceptionCode(ACTIVITY_ALREADY_AUDIT_CODE, "活动已审核");
    public static final ProExceptionCode ACTIVITY_STATUS_NOT_ALLOW_DELETE = new ProExceptionCode(ACTIVITY_STATUS_NOT_ALLOW_DELETE_CODE, "激活状态不允许删除活动");

    /**
     * Built from ORDER_ITEM_NOT_ALLOW_EMPTY, the code constant with no _CODE suffix.
     */
    public static final ProExceptionCode ORDER_ITEM_NOT_ALLOW_EMPTY_ERR = new ProExceptionCode(ORDER_ITEM_NOT_ALLOW_EMPTY, "下单订单商品列表不能为空");

    /**
     * Exact string that valueOf compares against its case labels.
     */
    private String code;

    /**
     * Display text, possibly with "{}" slots consumed in order by format.
     */
    private String message;

    public ProExceptionCode(String code, String message) {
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
     * Returns a new instance so the shared constant keeps its template; a null array yields an
     * unchanged copy. Each argument fills the leftmost remaining "{}": PARAMS_ERR.format("id")
     * gives "请求参数错误：id". Surplus arguments find no slot and change nothing, and missing ones leave
     * "{}" in the text.
     */
    public ProExceptionCode format(String... args) {
        ProExceptionCode proExceptionCode = new ProExceptionCode(this.code, this.message);
        if (args != null) {
            String message = this.message;
            for (String arg : args) {
                // quoteReplacement keeps "$" and "\" in an argument literal instead of group
                // references, and a null argument becomes "null". Because the search restarts at
                // the front, an argument that itself contains "{}" is filled by the next argument.
                message = message.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(arg)));
            }
            proExceptionCode.setMessage(message);
        }
        return proExceptionCode;
    }

    @Override
    public String toString() {
        // Renders as ProExceptionCode{code='010001', message='系统异常'}.
        final StringBuilder sb = new StringBuilder("ProExceptionCode{");
        sb.append("code='").append(code).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Maps a code back to its shared instance, not a copy, so callers must format it rather than
     * modify it.
     */
    public static ProExceptionCode valueOf(String resultCode) {
        // Spring's isEmpty is true for both null and "", so neither reaches the switch, which
        // would throw on null.
        if(StringUtils.isEmpty(resultCode))
            return UNKNOWN_ERR;

        // String switch compares with equals; the labels compile only because each one is a static
        // final constant.
        switch (resultCode) {
            case SYSTEM_ERR_CODE:
                return SYSTEM_ERR;
            case PARAMS_ERR_CODE:
                return PARAMS_ERR;
            case REQUEST_ERR_CODE:
                return REQUEST_ERR;
            case UNKNOWN_ERR_CODE:
                return UNKNOWN_ERR;
            case RECORD_NOT_EXIST_CODE:
                return RECORD_NOT_EXIST;
            case ENGINE_CONFIG_ERR_CODE:
                return ENGINE_CONFIG_ERR;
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
            // Any code with no case, for example "11404", falls back to the system error rather
            // than UNKNOWN_ERR.
            default:
                return SYSTEM_ERR;
        }
    }
}
