package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * <p>Title:EnumUtils.java
 * <p>Description: 枚举复用工具类
 *
 */
public class EnumUtils {
    /**
     * 通过枚举code获取对应的枚举
     * @param code 枚举编码
     * @param enums 枚举数组
     * @return ENUM 返回编码对应的枚举
     */
    public static <ENUM extends IEnum> ENUM getEnumByCode(String code, ENUM[] enums) {
        // A null code returns null before any constant is touched. Otherwise the first constant
        // whose code equals the input wins, so each constant's getCode must be non-null.
        if (code == null) {
            return null;
        }
        for (ENUM ienum : enums) {
            if (ienum.getCode().equals(code)) {
                return ienum;
            }
        }
        return null;
    }

}
