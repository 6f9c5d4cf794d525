/*
 * Integer constants that match the codes of ConditionValidTypeEnum, for callers that do not use
 * the enum.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums;

public interface ValidType {

    Integer THROW_EXCEPTION = 1; //抛异常,出现异常中断执行
    Integer NO_THROW_EXCEPTION = 2;// 不抛异常,不满足条件的活动移除,依次执行每个活动
}
