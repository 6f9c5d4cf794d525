/*
 * Gift-card response codes and Chinese error messages: three numeric-string result codes (success,
 * business error, system error), and messages for refused status changes, such as activating a
 * card that is cancelled, voided, frozen or already active, or cancelling one that is voided or
 * already cancelled.
 */
package com.brasanor.yundt.cube.biz.member.api.constant;

public interface GiftCardResCodeMsg {
    /**
     * 成功
     */
    String CODE_SUC = "0";

    /**
     * 业务异常
     */
    String CODE_BUSINESS_ERROR = "300";

    /**
     * 默认系统异常码
     */
    String CODE_SYSTEM_ERROR = "400";

    /**
     * 礼品卡不存在
     */
    String CARD_NOT_EXIST = "礼品卡不存在";

    /**
     * 不能变更为已创建状态
     */
    String STATUS_CHANGE_NOT_CREATED = "不能变更为已创建状态";

    /**
     * 已取消的不能激活
     */
    String STATUS_CHANGE_CANCEL_TO_ACTIVE = "已取消的礼品卡不能激活";

    /**
     * 已激活的不能激活
     */
    String STATUS_CHANGE_ENABLE_TO_ACTIVE = "已激活的礼品卡不能激活";

    /**
     * 已作废的礼品卡，不能激活
     */
    String STATUS_CHANGE_DISABLED_TO_ACTIVE = "已作废的礼品卡不能激活";

    /**
     * 冻结的礼品卡，不能激活
     */
    String STATUS_CHANGE_FROZEN_TO_ACTIVE = "冻结的礼品卡不能激活";

    /**
     * 不是激活或已创建状态的卡不能作废
     */
    String STATUS_CHANGE_NOT_DISABLED = "已激活或已创建状态的卡才能作废";

    /**
     * 作废的礼品卡，不能取消
     */
    String STATUS_CHANGE_DISABLE_TO_CANCEL = "作废的礼品卡不能取消";

    /**
     * 已取消的不能取消
     */
    String STATUS_CHANGE_CANCEL_TO_CANCEL = "已取消的礼品卡不能取消";

}
