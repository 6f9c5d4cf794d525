/*
 * Lists the placeholders allowed in message template content, each pairing a display label with
 * the token written into the text, such as 姓名 with &NAME&. getMessageTemplateVariableMap turns
 * every constant into a label-to-token map.
 */
package com.brasanor.bestore.api.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 消息模板内容占位符枚举
 */
public enum MessageTemplateVariableEnum {

    /**
     * 支持的类型
     */
    NAME("姓名", "&NAME&"),
    GENDER("性别", "&GENDER&"),
    LEVEL("等级", "&LEVEL&"),
    COUPON_CODE("赠送券码", "&QM&"),
    STORE_BALANCE("储值余额", "&CZYE&"),
    LEVEL_DISTANCE_EXPIRES_IN_X_DAYS("等级距离X天到期", "&XTDQ&"),
    NEED_X_YUAN_UPGRADE("差X元升级", "&XYSJ&"),
    POINTS_TO_BE_CLEARED("待清零积分", "&DQLJF&"),
    POINTS_CHANGE_AMOUNT("积分变动值", "&JFBDZ&"),
    POINTS_BALANCE("积分余额", "&JFYE&"),
    EXTERNAL_LINK("外部链接", "&WBLJ&"),
    CYCLE_TOTAL_CONSUMPTION_AMOUNT("周期累计消费金额", "&SJJE&"),
    HAPPEN_TIME("发生时间", "&TIME&"),
    COUPON_NAME("券名称", "&QMC&");


    /**
     * 类型键
     */
    private String key;

    /**
     * 类型值
     */
    private String value;

    /**
     * The second argument ends up in value, so getValue returns the token, not a description.
     */
    MessageTemplateVariableEnum(String key, String describe) {
        this.key = key;
        this.value = describe;
    }
    
    public static Map<String, String> getMessageTemplateVariableMap() {
        
		// Collectors.toMap throws IllegalStateException on a repeated key, so the labels must stay
		// unique; a new map is built on each call.
		return Arrays.stream(MessageTemplateVariableEnum.values())
				.collect(Collectors.toMap(MessageTemplateVariableEnum::getKey, MessageTemplateVariableEnum::getValue));
	}

    public String getKey() {
        return key;
    }

    /**
     * Enum constants are shared, so a change here is seen everywhere and by every later map call.
     */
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
