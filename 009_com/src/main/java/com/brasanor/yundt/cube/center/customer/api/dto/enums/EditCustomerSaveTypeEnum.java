package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 编辑客户时的保存类型（saveType）: company info only, customer info only; any other value saves both.
 */
public enum EditCustomerSaveTypeEnum {

    COMPANY("company", "保存企业信息"),

    CUSTOMER("customer", "保存客户信息");

    private String code;

    private String msg;

    EditCustomerSaveTypeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
