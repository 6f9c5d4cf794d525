package com.brasanor.yundt.cube.center.member.api.common.enums;

/**
 * <p>Description: 会员等级有效期时间单位</p >
 */
public enum LevelTimeUnit {
    /**
     * 天
     */
    DAYS,
    /**
     * 周
     */
    WEEKS,
    /**
     * 月
     */
    MONTHS,
    /**
     * 年
     */
    YEARS;

}
