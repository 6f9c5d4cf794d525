/*
 * Converts lengths and box volumes between the units of LengthUnitEnum, using each unit's
 * conversion number and base number. A null or negative dimension, or a unit string that does not
 * resolve, yields zero rather than an exception.
 */
package com.brasanor.yundt.cube.center.item.biz.util;

import com.brasanor.yundt.cube.center.item.api.constants.LengthUnitEnum;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LengthUnitUtils {

    private static Logger logger = LoggerFactory.getLogger(LengthUnitUtils.class);
    /**
     * 计算体积
     * @param length
     * @param wide
     * @param high
     * @param unit
     * @return
     */
    public static BigDecimal totalVolume(BigDecimal length, BigDecimal wide, BigDecimal high, String unit) {
        // Defaults the target unit to the enum's M unit.
        return totalVolume( length,  wide,  high,  unit, LengthUnitEnum.M.getUnit());
    }

    /**
     * 计算体积
     * @param length
     * @param wide
     * @param high
     * @param unit
     * @param toUnit
     * @return
     */
    public static BigDecimal totalVolume(BigDecimal length, BigDecimal wide, BigDecimal high, String unit, String toUnit) {
        logger.info("单位转换 length = {}, wide = {},high = {},unit = {},toUnit = {}",length,wide,high,unit,toUnit);
        // A zero dimension passes these checks and gives a zero volume; only null or negative
        // values return early.
        if (null ==length || length.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }
        if (null ==wide || wide.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }
        if (null ==high || high.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }
        // Volume resolves unit strings with getEnumByUnit, while length below uses getUnit.
        LengthUnitEnum unitEnum = LengthUnitEnum.getEnumByUnit(unit);
        if (null == unitEnum) {
            return BigDecimal.ZERO;
        }
        LengthUnitEnum toUnitEnum = LengthUnitEnum.getEnumByUnit(toUnit);
        if (null == toUnitEnum) {
            return BigDecimal.ZERO;
        }

        // Each dimension is multiplied by the source conversion number, and the product is divided
        // once by the source base number, rounded half-even to 10 decimal places.
        BigDecimal baseVolume = length.multiply(unitEnum.getConversionNum()).multiply(wide).multiply(unitEnum.getConversionNum()).multiply(high).multiply(unitEnum.getConversionNum()).divide(unitEnum.getBaseNum(), 10, BigDecimal.ROUND_HALF_EVEN);
        // Target factor (conversionNum / baseNum) cubed; dividing by it expresses the volume in toUnit.
        // The result always has scale 10.
        BigDecimal toUnitFactor = toUnitEnum.getConversionNum().divide(toUnitEnum.getBaseNum(), 10, BigDecimal.ROUND_HALF_EVEN).pow(3);
        BigDecimal totalVolume = baseVolume.divide(toUnitFactor, 10, BigDecimal.ROUND_HALF_EVEN).setScale(10, BigDecimal.ROUND_DOWN);
        logger.info("单位转换 totalVolume = {}",totalVolume);
        return totalVolume;
    }

    /**
     * 计算长度
     * @param length
     * @param unit
     * @param toUnit
     * @return
     */
    public static BigDecimal length(BigDecimal length, String unit, String toUnit) {
        if (null ==length || length.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }

        LengthUnitEnum unitEnum = LengthUnitEnum.getUnit(unit);
        if (null == unitEnum) {
            return BigDecimal.ZERO;
        }
        LengthUnitEnum toUnitEnum = LengthUnitEnum.getUnit(toUnit);
        if (null == toUnitEnum) {
            return BigDecimal.ZERO;
        }
        // Multiplies by the source conversion number and the target base number, then divides by
        // the source base number times the target conversion number, rounded half-even to 6
        // decimal places.
        return length.multiply(unitEnum.getConversionNum()).multiply(toUnitEnum.getBaseNum()).divide(unitEnum.getBaseNum().multiply(toUnitEnum.getConversionNum()), 6, BigDecimal.ROUND_HALF_EVEN);
    }


    /**
     * Prints the conversion of 2 from the MM unit to the CM unit.
     */
    public static void main(String[] args) {
        BigDecimal totalVolume = length(new BigDecimal(2), "MM", "CM");
        System.out.println(totalVolume);
    }
}
