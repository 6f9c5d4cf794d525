/*
 * Adds three more error constants through a subclass, so they can be used wherever a
 * MarketingExceptionCode is expected; their raw codes are protected, so only this package and
 * subclasses see them. valueOf has no cases for these codes and returns SYSTEM_ERR for them.
 * format on them returns a plain MarketingExceptionCode.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.exception;

public class MarketingExceptionExtCode extends MarketingExceptionCode {

    protected static final String ACTIVITY_NOT_EXIST_CODE = "11404";

    protected static final String ACTIVITY_NOT_ACTIVATE_CODE = "11405";

    protected static final String EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH_CODE = "11406";

    protected MarketingExceptionExtCode(String code, String message) {
        super(code, message);
    }

    public static final MarketingExceptionExtCode EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH = new MarketingExceptionExtCode(EXCHANGE_POINTS_USER_POINT_NOT_ENOUGH_CODE,
            "会员积分不足");

    public static final MarketingExceptionExtCode ACTIVITY_NOT_EXIST = new MarketingExceptionExtCode(ACTIVITY_NOT_EXIST_CODE,
            "活动不存在");

    public static final MarketingExceptionExtCode ACTIVITY_NOT_ACTIVATE = new MarketingExceptionExtCode(ACTIVITY_NOT_ACTIVATE_CODE,
            "无可参与的活动");

}
