/*
 * Adds activity and member-points error instances on top of ProExceptionCode, inheriting format
 * and the other methods. The protected code strings and constructor mean callers outside the
 * package or hierarchy use only the three instances. valueOf in the parent has no cases for these
 * codes, so "11404" resolves to SYSTEM_ERR.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception;

/**
 * 异常枚举
 */
public class ProExceptionExtCode extends ProExceptionCode {

    protected static final String ACTIVITY_NOT_EXIST_CODE = "11404";
    /**
     * 无可参与的活动
     */
    protected static final String ACTIVITY_NOT_ACTIVATE_CODE = "11405";

    protected static final String EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH_CODE = "11406";

    public static final ProExceptionExtCode EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH = new ProExceptionExtCode(EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH_CODE, "会员积分不足");

    public static final ProExceptionExtCode ACTIVITY_NOT_EXIST = new ProExceptionExtCode(ACTIVITY_NOT_EXIST_CODE, "活动不存在");

    public static final ProExceptionExtCode ACTIVITY_NOT_ACTIVATE = new ProExceptionExtCode(ACTIVITY_NOT_ACTIVATE_CODE, "无可参与的活动");

    protected ProExceptionExtCode(String code, String message) {
        super(code, message);
    }

}
