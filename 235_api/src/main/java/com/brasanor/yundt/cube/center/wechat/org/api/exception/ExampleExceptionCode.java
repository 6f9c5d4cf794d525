/*
 * Enumerates error codes for the organization API, each constant pairing a numeric string from
 * 3000 to 3013 with a Chinese message read through getCode and getMsg.
 */
package com.brasanor.yundt.cube.center.wechat.org.api.exception;

public enum ExampleExceptionCode {
    /** 根据应用id，无法找到应用*/
    APPLICATION_EXCEPTION_CODE("3000","根据应用id无法找到应用"),
    /** id错误时异常 */
    APPINSTANCE_IDCHECKE_FAIL("3001","根据应用id无法找到应用"),
    /** 根据用户id，无法找到*/
    USER_IDCHECK_FAIL("3002","通过用户id无法查找到用户信息"),
    /**已存在 对应不能重复*/
    EXIST_FAIL("3003","对应信息已存在"),
    /**不存在 对应不存在*/
    NON_EXIST_FAIL("3004","对应信息不存在"),
    /**拷贝异常*/
    BEAN_COPY_FAIL("3005","属性拷贝出错"),
    /**id错误时异常 */
    ORGANIZATION_IDCHECK_FAIL("3006","通过组织id无法查找到组织信息"),
    /**更新组织部门异常 */
    ORGANIZATION_UPDATE_FAIL("3007","更新组织部门信息异常"),
    /**更新组织信息id不能为空 */
    ORGANIZATION_IDNULL_FAIL("3008","更新组织信息id不能为空"),
    /**根据员工id，无法找到*/
    EMPLOYEE_IDCHECK_FAIL("3009","通过员工id无法找到员工信息"),
    /**根据属性id，无法找到*/
    PROP_IDCHECK_FAIL("3010","通过属性id无法找到属性信息"),
    /**根据按钮id，无法找到*/
    BUTTON_IDCHECK_FAIL("3011","通过按钮id无法找到按钮信息"),
    /**根据用户账号，无法找到*/
    USERNAME_CHECK_FAIL("3012","通过用户账号无法查找到用户信息"),
    /** 密码不正确 */
    MODIFYPW_CHECK_FAIL("3013","密码不正确");

    /**
     * Held as text, e.g. "3004" for NON_EXIST_FAIL, so callers compare it with equals rather than
     * as a number.
     */
    private final String code;

    private final String msg;

    /**
     * Arguments map in order, the first to code and the second to msg; both fields are final, so
     * each constant's pair never changes.
     */
    ExampleExceptionCode(final String val, final String info) {
        this.code = val;
        this.msg = info;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
