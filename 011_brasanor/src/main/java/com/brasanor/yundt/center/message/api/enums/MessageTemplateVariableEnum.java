/*
 * Defines the placeholder tokens a message template may contain, each paired with a Chinese label,
 * and exposes them as a label-to-token map. Each constant is one shared instance, so the setters
 * change the pair every caller sees, including later map builds.
 */
package com.brasanor.yundt.center.message.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public enum MessageTemplateVariableEnum {
    NAME("姓名","&NAME&"),
    GENDER("性别","&GENDER&"),
    LEVEL("等级","&LEVEL&"),
    COUPON_CODE("赠送券码","&QM&"),
    STORE_BALANCE("储值余额","&CZYE&"),
    LEVEL_DISTANCE_EXPIRES_IN_X_DAYS("等级距离X天到期","&XTDQ&"),
    NEED_X_YUAN_UPGRADE("差X元升级","&XYSJ&"),
    POINTS_TO_BE_CLEARED("待清零积分","&DQLJF&"),
    POINTS_CHANGE_AMOUNT("积分变动值","&JFBDZ&"),
    POINTS_BALANCE("积分余额","&JFYE&"),
    EXTERNAL_LINK("外部链接","&WBLJ&"),
    CYCLE_TOTAL_CONSUMPTION_AMOUNT("周期累计消费金额","&SJJE&"),
    HAPPEN_TIME("发生时间","&TIME&"),
    COUPON_NAME("赠送券名称","&QMC&"),
    TRIGGER_COUPON_CODE("触发券码","&CQM&"),
    TRIGGER_COUPON_NAME("触发券名称","&CQMC&");


    /**
     * The first argument goes into key (the label) and the second into value (the
     * ampersand-wrapped token), whatever the parameter name describe suggests.
     */
    MessageTemplateVariableEnum(String key, String describe){
        this.key = key;
        this.value = describe;
    }


    private String key;
    private String value;

    /**
     * Builds a new map on each call from key to value, so NAME gives 姓名 mapped to &NAME&.
     * Collectors.toMap throws IllegalStateException if two constants share a key, so added labels
     * must stay unique.
     */
    public static Map<String, String> getMessageTemplateVariableMap(){
        return Arrays.stream(MessageTemplateVariableEnum.values()).collect(Collectors.toMap(
                MessageTemplateVariableEnum::getKey,
                MessageTemplateVariableEnum::getValue
        ));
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
