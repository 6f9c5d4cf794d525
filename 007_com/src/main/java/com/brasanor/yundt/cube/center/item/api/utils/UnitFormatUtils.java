/*
 * Converts a quantity between volume units, or between day, month and year units, by multiplying
 * by the source unit's fixed multiplier and dividing by the target's. Volumes go through a
 * formatter that keeps 8 decimals rounded up, and times through one that rounds half-even to a
 * whole number. Units are looked up by the enum's Chinese display name, and an unknown unit yields
 * zero.
 */
package com.brasanor.yundt.cube.center.item.api.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * 单位转换工具类
 *
 */
public class UnitFormatUtils {


    /**
     * 向上取
     */
    private final static UnitFormatService ceilingFormatService = (val, origLarge, targetLager) -> {
        // A null value counts as zero. For example, 1 立方厘米 to 立方米 is 1*1/1000000 = 0.000001, and
        // any ninth decimal would round up.
        return Optional.ofNullable(val).orElse(BigDecimal.ZERO)
            .multiply(BigDecimal.valueOf(origLarge))
            .divide(BigDecimal.valueOf(targetLager),8,RoundingMode.CEILING);
    };

    /**
     * Scale 0 with HALF_EVEN sends ties to the even neighbour: 45 日 to 月 is 45/30 = 1.5, which
     * becomes 2, while 15 日 gives 0.5, which becomes 0.
     */
    private final static UnitFormatService evenFormatService = (val, origLarge, targetLager) -> {
        return Optional.ofNullable(val).orElse(BigDecimal.ZERO)
            .multiply(BigDecimal.valueOf(origLarge))
            .divide(BigDecimal.valueOf(targetLager),0,RoundingMode.HALF_EVEN);
    };

    /**
     * 将体积转换
     *
     * @return
     */
    public static BigDecimal formatVolume(BigDecimal val, String origUnit, String targetUnit) {
        VolumeEnum volumeEnum = VolumeEnum.forCode(origUnit);
        VolumeEnum targetEnum = VolumeEnum.forCode(targetUnit);
        // An unrecognised unit on either side gives zero rather than an exception.
        if (volumeEnum == null || targetEnum == null) {
            return BigDecimal.ZERO;
        }
        return ceilingFormatService.format(val, volumeEnum.getLargeNum(), targetEnum.largeNum);
    }

    /**
     * 将时间转换
     *
     * @return
     */
    public static Long formatDate(Long val, String origUnit, String targetUnit) {
        DateEnum volumeEnum = DateEnum.forCode(origUnit);
        DateEnum targetEnum = DateEnum.forCode(targetUnit);
        if (volumeEnum == null || targetEnum == null) {
            return 0L;
        }
        // val must be non-null here, because it is unboxed into a BigDecimal before the
        // formatter's null fallback.
        return evenFormatService.format(new BigDecimal(val), volumeEnum.getLargeNum(), targetEnum.largeNum).longValue();
    }

    /**
     * 体积枚举
     */
    public enum VolumeEnum {
        CM("立方厘米", 1L), MM("立方分米", 1000L), M("立方米", 1000000L);

        private final String name;
        private final Long largeNum;
        /**
         * The map is keyed by the Chinese name, not the constant name, so forCode("CM") finds
         * nothing; toMap would throw if two names matched.
         */
        public static final Map<String, VolumeEnum> CODE_LOOKUP = Arrays.stream(VolumeEnum.values())
            .collect(Collectors.toMap(VolumeEnum::getName, thisEnum -> thisEnum));

        VolumeEnum(String name, Long largeNum) {
            this.name = name;
            this.largeNum = largeNum;
        }

        public String getName() {
            return name;
        }

        public Long getLargeNum() {
            return largeNum;
        }

        public static VolumeEnum forCode(String code) {
            return CODE_LOOKUP.get(code);
        }
    }


    /**
     * 时间枚举
     */
    public enum DateEnum{
        /**
         * Multipliers are in days, with a fixed 30-day month, so 12 月 converts to 360 日 and not to
         * 1 年.
         */
        DAY("日", 1L), MONTH("月", 30L), YEAR("年", 365L);

        private final String name;
        private final Long largeNum;
        public static final Map<String, DateEnum> CODE_LOOKUP = Arrays.stream(DateEnum.values())
            .collect(Collectors.toMap(DateEnum::getName, thisEnum -> thisEnum));

        DateEnum(String name, Long largeNum) {
            this.name = name;
            this.largeNum = largeNum;
        }

        public String getName() {
            return name;
        }

        public Long getLargeNum() {
            return largeNum;
        }

        public static DateEnum forCode(String code) {
            return CODE_LOOKUP.get(code);
        }
    }

    /**
     * 转换接口
     */
    @FunctionalInterface
    public interface UnitFormatService {
        BigDecimal format(BigDecimal val, Long origLarge, Long targetLarge);
    }

}
