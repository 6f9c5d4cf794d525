/*
 * Response codes for gift card calls (success 0, business error 300, system error 400), plus the
 * Chinese messages returned when a card is missing or a status change is refused.
 */
package com.brasanor.yundt.cube.biz.member.api.card.constants;

public interface GiftCardResCodeMsg {

    String CODE_SUC = "0";

    String CODE_BUSINESS_ERROR = "300";

    String CODE_SYSTEM_ERROR = "400";

    String CARD_NOT_EXIST = "礼品卡不存在";

    String STATUS_CHANGE_NOT_CREATED = "不能变更为已创建状态";

    String STATUS_CHANGE_CANCEL_TO_ACTIVE = "已取消的礼品卡不能激活";

    String STATUS_CHANGE_ENABLE_TO_ACTIVE = "已激活的礼品卡不能激活";

    String STATUS_CHANGE_DISABLED_TO_ACTIVE = "已作废的礼品卡不能激活";

    String STATUS_CHANGE_FROZEN_TO_ACTIVE = "冻结的礼品卡不能激活";

    String STATUS_CHANGE_NOT_DISABLED = "已激活或已创建状态的卡才能作废";

    String STATUS_CHANGE_DISABLE_TO_CANCEL = "作废的礼品卡不能取消";

    String STATUS_CHANGE_CANCEL_TO_CANCEL = "已取消的礼品卡不能取消";

}
