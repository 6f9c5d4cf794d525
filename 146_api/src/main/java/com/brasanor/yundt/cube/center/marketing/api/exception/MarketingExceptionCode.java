/*
 * Defines the marketing error catalog: each static constant pairs a string code with a Chinese
 * message, and some messages hold "{}" placeholders. A caller takes a constant and may fill it
 * through format, which returns a new instance. The exception types in this package take such an
 * instance and copy its code and message. valueOf maps a received code string back to its shared
 * constant, so the constants and the switch in valueOf must list the same codes.
 */
package com.brasanor.yundt.cube.center.marketing.api.exception;

import java.util.regex.Matcher;

import org.springframework.util.StringUtils;

public class MarketingExceptionCode {
    /**
     * 系统类异常 01xxxx
     */
    //系统异常
    public static final String SYSTEM_ERR_CODE = "010001";
    //参数错误
    public static final String PARAMS_ERR_CODE = "010002";
    //请求异常
    public static final String REQUEST_ERR_CODE = "010003";
    //未知异常
    public static final String UNKNOWN_ERR_CODE = "010004";

    /**
     * 记录不存在
     */
    public static final String RECORD_NOT_EXIST_CODE = "11002";

    /**
     * 引擎配置异常 02xxxx
     */
    public static final String ENGINE_CONFIG_ERR_CODE = "020001";

    //库存不足
    public static final String STOCK_EMPTY_CODE = "6010";

    /**
     * Codes mix six-digit values with shorter ones, so "10002" here and PARAMS_ERR_CODE "010002"
     * are different strings and map to different constants.
     */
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
     * 异常定义
     */
    public static final MarketingExceptionCode SYSTEM_ERR = new MarketingExceptionCode(SYSTEM_ERR_CODE, "系统异常");
    /**
     * Messages that contain "{}" expect format to fill the placeholder; if one is used as is, the
     * literal braces stay in the text.
     */
    public static final MarketingExceptionCode PARAMS_ERR = new MarketingExceptionCode(PARAMS_ERR_CODE, "请求参数错误：{}");
    public static final MarketingExceptionCode REQUEST_ERR = new MarketingExceptionCode(REQUEST_ERR_CODE, "接口调用异常：{}");
    public static final MarketingExceptionCode UNKNOWN_ERR = new MarketingExceptionCode(UNKNOWN_ERR_CODE, "未知异常");

    public static final MarketingExceptionCode RECORD_NOT_EXIST = new MarketingExceptionCode(RECORD_NOT_EXIST_CODE, "记录不存在：{}");

    public static final MarketingExceptionCode ENGINE_CONFIG_ERR = new MarketingExceptionCode(ENGINE_CONFIG_ERR_CODE, "引擎配置异常：{}");
    public static final MarketingExceptionCode STOCK_EMPTY = new MarketingExceptionCode(STOCK_EMPTY_CODE, "库存不足");
    /**
     * The whole message is one placeholder, so PARAMETER_ERROR.format("name missing") yields
     * exactly "name missing" with code 10002.
     */
    public static final MarketingExceptionCode PARAMETER_ERROR = new MarketingExceptionCode(PARAMETER_ERROR_CODE, "{}");
    public static final MarketingExceptionCode TEMPLATE_NAME_EXISTS = new MarketingExceptionCode(TEMPLATE_NAME_EXISTS_CODE, "活动模版名称已存在");
    public static final MarketingExceptionCode TEMPLATE_CODE_EXISTS = new MarketingExceptionCode(TEMPLATE_CODE_EXISTS_CODE, "活动模版编码已存在");
    public static final MarketingExceptionCode ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL = new MarketingExceptionCode(ACTIVITY_TEMPLATE_CODE_CAN_NOT_BE_NULL_CODE, "活动模版编码不允许为空");
    public static final MarketingExceptionCode ACTIVITY_TEMPLATE_CODE_NOT_EXISTS = new MarketingExceptionCode(ACTIVITY_TEMPLATE_CODE_NOT_EXISTS_CODE, "活动模版编码不存在");
    public static final MarketingExceptionCode COUPON_CODE_EXISTS = new MarketingExceptionCode(COUPON_CODE_EXISTS_CODE, "优惠券编码已存在");
    public static final MarketingExceptionCode ACTIVITY_NAME_EXISTS = new MarketingExceptionCode(ACTIVITY_NAME_EXISTS_CODE, "活动名称已存在");
    public static final MarketingExceptionCode ACTIVITY_ALREADY_AUDIT = new MarketingExceptionCode(ACTIVITY_ALREADY_AUDIT_CODE, "活动已审核");
    public static final MarketingExceptionCode ACTIVITY_STATUS_NOT_ALLOW_DELETE = new MarketingExceptionCode(ACTIVITY_STATUS_NOT_ALLOW_DELETE_CODE, "激活状态不允许删除活动");

    private String code;
    private String message;

    /**
     * Package-private, so only code in this package can create new codes; everywhere else,
     * instances come from the constants, from format or from valueOf.
     */
    MarketingExceptionCode(String code, String message) {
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

    /**
     * format calls this on its own fresh copy, so the constant it started from keeps its original
     * message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 格式化消息，依次替换消息中的占位符
     */
    public MarketingExceptionCode format(String... args) {
        // Copy first, so that filling the placeholders never alters the shared static constant;
        // the copy keeps the same code.
        MarketingExceptionCode code = new MarketingExceptionCode(this.code, this.message);
        // A null array, as from format((String[]) null), skips filling and returns an unchanged
        // copy; format() with no arguments gives the same result because the loop runs over an
        // empty array.
        if (args != null) {
            String message = this.message;
            for (String arg : args) {
                // Each argument fills the leftmost remaining "{}". For example, PARAMS_ERR with
                // ("name") gives "请求参数错误：name". Extra arguments are ignored and unused
                // placeholders stay. quoteReplacement keeps '$' and '\' literal, and a null
                // element is written as "null".
                message = message.replaceFirst("\\{\\}", Matcher.quoteReplacement(String.valueOf(arg)));
            }
            code.setMessage(message);
        }
        return code;
    }

    @Override
    public String toString() {
        // Shows both fields, e.g. MarketingExceptionCode{code='6010', message='库存不足'} for
        // STOCK_EMPTY.
        return "MarketingExceptionCode{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * 根据错误码获取异常定义，空码返回未知异常，未识别的码返回系统异常
     */
    public static MarketingExceptionCode valueOf(String resultCode) {
        // Spring's StringUtils.isEmpty treats both null and "" as empty, and this guard also keeps
        // the string switch below from throwing NullPointerException on null.
        if(StringUtils.isEmpty(resultCode)){
            return UNKNOWN_ERR;
        }
        // Case labels must be compile-time constants, which these static final String literals
        // are, and two codes with the same value would not compile as duplicate labels. The shared
        // constant comes back unformatted, e.g. "11002" gives RECORD_NOT_EXIST with "记录不存在：{}".
        switch (resultCode){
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
        }
        // Any code not listed above ends here, e.g. "999" or "10001" returns SYSTEM_ERR, not
        // UNKNOWN_ERR; only "010004" maps to UNKNOWN_ERR.
        return SYSTEM_ERR;
    }
}
