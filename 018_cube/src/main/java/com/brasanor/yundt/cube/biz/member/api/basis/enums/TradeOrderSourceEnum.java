/*
 * Lists the trade order sources, each with a numeric code, a display name and a fixed long source
 * id, and offers lookup from code to constant or to display name.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public enum TradeOrderSourceEnum {

    APP(1, "官方APP", 1251067214485977126L),
    POS(2, "POS", 1251067696653727836L),
    WECHAT(3, "微信小程序", 1251067359221971015L),
    TMALL(4, "天猫平台", 1251067528997959748L),
    JD(5, "京东平台", 1251067548833871954L);
    private Integer value;
    private String name;
    private Long sourceId;

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate key, so the codes 1 to 5 must
     * stay distinct or class loading fails.
     */
    public static Map<Integer, TradeOrderSourceEnum> map = Arrays.stream(values()).collect(Collectors.toMap(TradeOrderSourceEnum::getValue, enums -> enums));

    TradeOrderSourceEnum(Integer value, String name, Long sourceId) {
        this.value = value;
        this.name = name;
        this.sourceId = sourceId;
    }

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public Long getSourceId() {
        return sourceId;
    }

    /**
     * Scans all constants in turn instead of using map, and returns null rather than throwing when
     * no constant matches the code.
     */
    public static String getNameByCode(Integer code) {
        Optional<TradeOrderSourceEnum> result = Arrays.stream(TradeOrderSourceEnum.values()).filter(e -> e.getValue() == code).findAny();
        return result.isPresent() ? result.get().getName() : null;
    }

}
