package com.brasanor.yundt.module.credit.api.exception;

/**
 * Codes are strings and are not contiguous: 30010 is followed by 30017.
 */
public enum  CreditModuleExceptionCode {
    /** error code define start**/
    /**
     * 参数不能为空
     */
    NON_EXIST_PARAM("30001", "参数不能为空"),
    /**
     * 参数错误，请检查参数
     */
    EMPTY_PARAM_ERROR("30002", "参数错误，请检查参数"),
    /**
     * 存在子目录，请先操作子目录
     */
    EXIST_DIR_CHILD("30003", "存在子目录，请先操作子目录"),
    /**
     * 记录不存在
     */
    RECORD_NOT_EXIST("30004", "记录不存在"),
    /**
     * 错误的时间格式
     */
    TIME_FORMAT_ERROR("30005", "错误的时间格式(格式为yyyy-MM-dd HH:mm:ss)"),
    /**
     * 名称已经存在
     */
    NAME_EXISTS("30006", "名称已经存在"),
    /**
     * 名称不允许为空
     */
    NAME_NULL("30007", "名称不允许为空"),
    /**
     * 编码已经存在
     */
    CODE_EXISTS("30008", "编码已经存在"),
    /**
     * 存在关联关系
     */
    RELATION_EXISTS("30009", "存在关联关系"),

    /**
     * 主键id不允许为空
     */
    PK_ID_NULL("30010", "主键id不允许为空"),

    LOGIN_FAIL("30017", "登录失败");

    /**error code define end**/
    /**
     * 状态码
     */
    private final String code;

    /**
     * 状态吗对应的描述信息
     */
    private final String msg;

    /**
     * Both fields are final and set once here, so each constant's code and message never change.
     */
    CreditModuleExceptionCode(String val, String info) {
        this.code = val;
        msg = info;
    }

    /**
     * @param index the code of error
     * @return  the description of code
     */
    public static String getDesc(String index) {
        // Linear scan over all constants, with matching by exact string.
        for (CreditModuleExceptionCode type : values()) {
            // Codes are always non-null literals, so a null index simply matches nothing instead
            // of throwing.
            if (type.getCode().equals(index)) {
                return type.getMsg();
            }
        }
        // Unknown, null or padded codes (such as "030001") return null; callers must handle it.
        return null;
    }

    /**
     *
     * @return status
     */
    public String getCode() {
        return code;
    }
    /**
     *
     * @return status's description
     */
    public String getMsg() {
        return msg;
    }
}
