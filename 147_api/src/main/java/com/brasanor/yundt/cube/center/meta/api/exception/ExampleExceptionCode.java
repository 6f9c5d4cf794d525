/*
 * Defines the fixed error constants for this module. Each constant pairs a string code, running
 * from 3000 to 3013, with a readable message, and callers read them through getCode and getMsg.
 * The first two constants carry the same message, so only their codes tell them apart.
 */
package com.brasanor.yundt.cube.center.meta.api.exception;

/**
 * 样例的异常编码
 */
public enum ExampleExceptionCode {
    /**
     * 应用id非法
     */
    APPLICATION_EXCEPTION_CODE("3000", "根据应用id无法找到应用"),
    /**
     * 应用id校验
     */
    APPINSTANCE_IDCHECKE_FAIL("3001", "根据应用id无法找到应用"),

    /**
     * 用户id校验
     */
    USER_IDCHECK_FAIL("3002", "通过用户id无法查找到用户信息"),

    /**
     * 信息已存在
     */
    EXIST_FAIL("3003", "对应信息已存在"),

    /**
     * 信息不存在
     */
    NON_EXIST_FAIL("3004", "对应信息不存在"),

    /**
     * 属性拷贝
     */
    BEAN_COPY_FAIL("3005", "属性拷贝出错"),

    /**
     * 组织id校验
     */
    ORGANIZATION_IDCHECK_FAIL("3006", "通过组织id无法查找到组织信息"),

    /**
     * 组织信息修改
     */
    ORGANIZATION_UPDATE_FAIL("3007", "更新组织部门信息异常"),

    /**
     * 组织id为空
     */
    ORGANIZATION_IDNULL_FAIL("3008", "更新组织信息id不能为空"),

    /**
     * 员工id校验
     */
    EMPLOYEE_IDCHECK_FAIL("3009", "通过员工id无法找到员工信息"),

    /**
     * 属性id校验
     */
    PROP_IDCHECK_FAIL("3010", "通过属性id无法找到属性信息"),

    /**
     * 按钮id校验
     */
    BUTTON_IDCHECK_FAIL("3011", "通过按钮id无法找到按钮信息"),

    /**
     * 用户账号校验
     */
    USERNAME_CHECK_FAIL("3012", "通过用户账号无法查找到用户信息"),

    /**
     * 修改密码校验
     */
    MODIFYPW_CHECK_FAIL("3013", "密码不正确"),
    /**
     * The lone semicolon closes the constant list, so new constants go above it. Nothing checks
     * that codes are unique, so each new code has to be kept distinct by hand.
     */
    ;

    /**
     * Runs once for each constant when the enum is loaded and stores the code and message exactly
     * as given.
     */
    private ExampleExceptionCode(String val,String info) {
        this.code = val;
        this.msg = info;
    }


    /**
     * Both fields are final, so a constant's code and message cannot change after construction.
     */
    private final String code;
    private final String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
