/*
 * Enumerates the point types as pairs of a code and a Chinese display name, and maps a code string
 * back to its name. For all twelve entries the code text equals the constant's own name, so a code
 * such as "POINT_CASH" matches the constant POINT_CASH. Lookup by code is a linear scan of
 * values().
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants.enums;

public enum PointTypeEnum implements IEnum {

    POINT_BEHAVIOR("POINT_BEHAVIOR","行为类"),
    POINT_CONSUME("POINT_CONSUME","消费类"),
    POINT_EXCHANGE("POINT_EXCHANGE","积分兑换"),
    POINT_EXCHANGE_WITH_CASH("POINT_EXCHANGE_WITH_CASH","积分加价兑换"),
    POINT_CASH("POINT_CASH","积分抵现"),
    POINT_CLEAR("POINT_CLEAR","积分清零"),
    POINT_ARTIFICIAL("POINT_ARTIFICIAL","人工调整"),
    POINT_EVENT_MARKETING("POINT_EVENT_MARKETING","事件营销类"),
    POINT_DAVINCI_MARKETING("POINT_DAVINCI_MARKETING","画布营销类"),
    POINT_RIGHTS("POINT_RIGHTS","权益类"),
    POINT_STORED("POINT_STORED","储值类"),
    POINT_UNKONW("POINT_UNKONW","未知类型");

    /**
     * Set only by the constructor; the enum has no setters, so each constant keeps its code and
     * name.
     */
    private String code;
    private String name;

    PointTypeEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() in declaration order and returns the first name whose code equals the
     * argument. An unknown code, or null, returns null; it does not fall back to POINT_UNKONW. For
     * example, "POINT_CLEAR" returns its name, and "point_clear" returns null because equals is
     * case-sensitive.
     */
    public static String getName(String code){
        for (PointTypeEnum pointTypeEnum : values()) {
            if (pointTypeEnum.getCode().equals(code)) {
                return pointTypeEnum.getName();
            }
        }
        return null;
    }

    @Override
    public String getCode(){
        return this.code;
    }


    @Override
    public String getName(){
        return this.name;
    }
}
