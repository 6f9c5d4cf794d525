/*
 * Names the business kind an attachment belongs to, either a credit application or a repayment
 * application. It is the type the attachment service's save and update methods take, and each code
 * string equals its constant name.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.enums;

/**
 * 附件关联业务类型
 */
public enum RelateTypeEnum {
    CREDIT_APPLY("CREDIT_APPLY", "授信申请"),
    CREDIT_REPAY("CREDIT_REPAY", "还款申请");

    private final String code;
    private final String name;

    RelateTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

}
