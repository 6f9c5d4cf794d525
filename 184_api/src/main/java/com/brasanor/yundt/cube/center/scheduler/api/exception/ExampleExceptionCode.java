/*
 * A fixed catalogue of scheduler error codes. Each constant pairs a code string with a Chinese
 * message, with codes running from 3000 to 3013 in declaration order. Callers read both values
 * through the two getters.
 */
package com.brasanor.yundt.cube.center.scheduler.api.exception;

public enum ExampleExceptionCode {

    /**
     * 根据应用id无法找到应用
     */
    APPLICATION_EXCEPTION_CODE("3000", "根据应用id无法找到应用"),
    /**
     * 通过应用实例id无法查找到应用实例信息
     */
    APPINSTANCE_IDCHECKE_FAIL("3001", "根据应用id无法找到应用"),
    /**
     * 通过用户id无法查找到用户信息
     */
    USER_IDCHECK_FAIL("3002", "通过用户id无法查找到用户信息"),
    /**
     * 对应信息已存在
     */
    EXIST_FAIL("3003", "对应信息已存在"),
    /**
     * 对应信息不存在
     */
    NON_EXIST_FAIL("3004", "对应信息不存在"),
    /**
     * 属性拷贝出错
     */
    BEAN_COPY_FAIL("3005", "属性拷贝出错"),
    /**
     * 通过组织id无法查找到组织信息
     */
    ORGANIZATION__IDCHECK_FAIL("3006", "通过组织id无法查找到组织信息"),
    /**
     * 更新组织部门信息异常
     */
    ORGANIZATION_UPDATE_FAIL("3007", "更新组织部门信息异常"),
    /**
     * 更新组织信息id不能为空
     */
    ORGANIZATION__IDNULL_FAIL("3008", "更新组织信息id不能为空"),
    /**
     * 通过员工id无法查找到员工信息
     */
    EMPLOYEE__IDCHECK_FAIL("3009", "通过员工id无法找到员工信息"),
    /**
     * 通过属性id无法查找到属性信息
     */
    PROP_IDCHECK_FAIL("3010", "通过属性id无法找到属性信息"),
    /**
     * 通过按钮id无法查找到按钮信息
     */
    BUTTON_IDCHECK_FAIL("3011", "通过按钮id无法找到按钮信息"),
    /**
     * 通过用户账号无法查找到用户信息
     */
    USERNAME_CHECK_FAIL("3012", "通过用户账号无法查找到用户信息"),
    /**
     * 密码不正确
     */
    MODIFYPW_CHECK_FAIL("3013", "密码不正确");

    /**
     * The code is held as a String, so a code such as "3005" reaches callers exactly as written
     * rather than as a number.
     */
    private final String code;

    private final String msg;

    /**
     * The first argument becomes the code and the second the message. Both fields are final, so a
     * constant's pair cannot change after the enum is loaded.
     */
    ExampleExceptionCode(String val, String info) {
        code = val;
        msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
