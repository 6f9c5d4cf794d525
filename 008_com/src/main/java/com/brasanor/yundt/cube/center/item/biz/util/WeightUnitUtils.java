/*
 * Converts a non-negative weight from one unit to another using the conversion and base numbers
 * held in WeightUnitEnum, with kilograms as the default target. The two-argument overload only
 * supplies the KG unit and delegates to the three-argument one. That method looks up both units,
 * scales the amount into a common measure, divides by the target's factor, and truncates the
 * result to three decimals.
 */
package com.brasanor.yundt.cube.center.item.biz.util;

import com.brasanor.yundt.cube.center.item.api.constants.WeightUnitEnum;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WeightUnitUtils {

    private static Logger logger = LoggerFactory.getLogger(WeightUnitUtils.class);


    /**
     * 获取重量转换(默认转换为公斤)
     * @param num 数量
     * @param unit 单位
     */
    public static BigDecimal totalWeight(BigDecimal num, String unit) {
        return totalWeight(num,unit,WeightUnitEnum.KG.getUnit());
    }

    /**
     * 获取重量转换(转换为目标单位)
     * @param num 数量
     * @param unit 单位
     * @param toUnit 目标单位
     */
    public static BigDecimal totalWeight(BigDecimal num, String unit,String toUnit) {
        logger.info("单位转换 num = {},unit = {},toUnit = {}",num,unit,toUnit);
        // A null or negative amount returns zero instead of throwing, and so do unknown source or
        // target units below, so a caller cannot tell bad input from a real zero weight.
        if(null == num || num.compareTo(BigDecimal.ZERO) < 0) {
            return BigDecimal.ZERO;
        }

        // 查询单位枚举
        WeightUnitEnum unitEnum = WeightUnitEnum.getEnumByUnit(unit);
        if(null == unitEnum) {
            return BigDecimal.ZERO;
        }

        //转成什么单位
        WeightUnitEnum toUnitEnum = WeightUnitEnum.getEnumByUnit(toUnit);
        if(null == toUnitEnum) {
            return BigDecimal.ZERO;
        }

        // 最后乘以数量得到该物料总重量
        //最终公式为 =  num*(unitEnum.getConversionNum() / unitEnum.getBaseNum()) / (toUnitEnum.getConversionNum() / toUnitEnum.getBaseNum())
        BigDecimal baseWeight = num.multiply(unitEnum.getConversionNum()).divide(unitEnum.getBaseNum(),10,RoundingMode.HALF_EVEN);
        BigDecimal toUnitFactor = toUnitEnum.getConversionNum().divide(toUnitEnum.getBaseNum(),10,RoundingMode.HALF_EVEN);

        //最终公式为 =  num*(unitEnum.getConversionNum() / unitEnum.getBaseNum()) / (toUnitEnum.getConversionNum() / toUnitEnum.getBaseNum())
        BigDecimal totalWeight = baseWeight.divide(toUnitFactor,10,RoundingMode.HALF_EVEN).setScale(3, RoundingMode.DOWN);
        logger.info("单位转换 totalWeight = {}",totalWeight);
        return totalWeight;
    }

    /**
     * Prints the default-unit weight of 1 MG, as a quick manual check of the conversion path.
     */
    public static void main(String[] args) {
        BigDecimal totalWeight = WeightUnitUtils.totalWeight(new BigDecimal(1), "MG");
        System.out.println(totalWeight);
    }


}
