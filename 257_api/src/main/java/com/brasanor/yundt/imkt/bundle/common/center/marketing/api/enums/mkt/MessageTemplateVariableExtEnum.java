/*
 * Lists the placeholder tokens that message templates may contain, each paired with its Chinese
 * label, and builds a lookup from label to token on demand.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.enums.mkt;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum MessageTemplateVariableExtEnum {
    NAME("姓名", "&NAME&"),
    GENDER("性别", "&GENDER&"),
    LEVEL("等级", "&LEVEL&"),
    STORE_BALANCE("储值余额", "&CZYE&"),
    LEVEL_DISTANCE_EXPIRES_IN_X_DAYS("等级距离X天到期", "&XTDQ&"),
    NEED_X_YUAN_UPGRADE("差X元升级", "&XYSJ&"),
    POINTS_TO_BE_CLEARED("待清零积分", "&DQLJF&"),
    POINTS_CHANGE_AMOUNT("积分变动值", "&JFBDZ&"),
    POINTS_BALANCE("积分余额", "&JFYE&"),
    EXTERNAL_LINK("外部链接", "&WBLJ&"),
    CYCLE_TOTAL_CONSUMPTION_AMOUNT("周期累计消费金额", "&SJJE&"),
    HAPPEN_TIME("发生时间", "&TIME&"),
    COUPON_CODE("赠送券码", "&QM&"),
    COUPON_NAME("赠送券名称", "&QMC&"),
    TRIGGER_COUPON_CODE("触发券码", "&CQM&"),
    TRIGGER_COUPON_NAME("触发券名称", "&CQMC&"),
    MEMBER_CARD_NO("会员卡号", "&HYKH&"),
    STORE_CHANGE_AMOUNT("储值变动金额", "&CZBDJE&"),

    GIFT_CARD_BALANCE("礼品卡余额", "&LPKYE&"),

    GIFT_CARD_CHANGE_AMOUNT("礼品卡变动金额", "&LPKBDJE&"),

    MEMBER_RIGHTS_NAME("权益包名称","&QYB&"),
    MEMBER_RIGHTS_START_TIME("权益包开始时间","&STIME&"),
    MEMBER_RIGHTS_END_TIME("权益包结束时间","&ETIME&");


    private String key;
    private String value;

    /**
     * The second argument, though called describe, is stored as value and holds the &...& token,
     * while key holds the label.
     */
    MessageTemplateVariableExtEnum(String key, String describe) {
        this.key = key;
        this.value = describe;
    }

    /**
     * Builds a new map on each call from the constants' current key and value, so each label maps
     * to its token, for example 姓名 to &NAME&. Collectors.toMap throws IllegalStateException if two
     * constants share a label, and no map order is promised.
     */
    public static Map<String, String> getMessageTemplateVariableMap() {
        return Arrays.stream(MessageTemplateVariableExtEnum.values()).collect(
                Collectors.toMap(MessageTemplateVariableExtEnum::getKey, MessageTemplateVariableExtEnum::getValue));
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
