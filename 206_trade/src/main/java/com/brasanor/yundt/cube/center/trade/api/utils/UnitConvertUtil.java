/*
 * Rescales a BigDecimal given in a named unit to a standard unit by stepping across unit levels.
 * Each enum constant has an index, and the gap between the value's index and the standard's index
 * sets how many times to multiply or divide. Quantities step by 1000 per level against KG, and
 * volumes step by 10 per level against CM. Every intermediate result is printed to standard
 * output.
 */
package com.brasanor.yundt.cube.center.trade.api.utils;

import com.brasanor.yundt.cube.center.trade.api.constants.QuantityEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.VolumnEnum;

import java.math.BigDecimal;

public class UnitConvertUtil {

    /**
     * 转化为标准单位
     * @param valueBigDecimal
     * @param unit
     * @return
     */
    public static BigDecimal convert2StandardQuantity(BigDecimal valueBigDecimal,String unit){

        BigDecimal times = new BigDecimal("1000");
        QuantityEnum standardQuantity = QuantityEnum.KG;
        QuantityEnum valueQuantity = QuantityEnum.getByName(unit);
        // With a gap of 2 the value is multiplied twice, so 3 becomes 3000000. With a gap of 0
        // both loops are skipped and the argument comes back unchanged.
        Integer index = valueQuantity.getIndex() - standardQuantity.getIndex();
        System.out.println("值单位和标准单位等级差值:"+index);
        // 差值为负时每级除以1000，差值为正时每级乘以1000


        Integer i ;
        if( index < 0){
            for( i = index ; i < 0; i++ ){
                // divide without a MathContext throws when the quotient cannot be exact, but
                // dividing by 1000 always terminates and only raises the scale. With a gap of -2,
                // 5 becomes 0.005 and then 0.000005.
                valueBigDecimal = valueBigDecimal.divide(times);
                System.out.println("中间结果："+valueBigDecimal);
            }
        }else if (index > 0){
            for( i = 0 ; i < index; i++ ){
                valueBigDecimal = valueBigDecimal.multiply(times);
                System.out.println("中间结果："+valueBigDecimal);
            }
        }
        return valueBigDecimal;
    }

    /**
     * 转化为标准单位
     * @param valueBigDecimal
     * @param unit
     * @return
     */
    public static BigDecimal convert2StandardVolumn(BigDecimal valueBigDecimal,String unit){

        BigDecimal times = new BigDecimal("10");
        VolumnEnum standardVolumn = VolumnEnum.CM;
        VolumnEnum valueQuantity = VolumnEnum.getByName(unit);
        Integer index = valueQuantity.getIndex() - standardVolumn.getIndex();
        System.out.println("值单位和标准单位等级差值:"+index);
        // 差值为负时每级除以10，差值为正时每级乘以10


        Integer i ;
        if( index < 0){
            for( i = index ; i < 0; i++ ){
                // This is the same exact division, by 10 here: with a gap of -1, 25 becomes 2.5.
                valueBigDecimal = valueBigDecimal.divide(times);
                System.out.println("中间结果："+valueBigDecimal);
            }
        }else if (index > 0){
            for( i = 0 ; i < index; i++ ){
                valueBigDecimal = valueBigDecimal.multiply(times);
                System.out.println("中间结果："+valueBigDecimal);
            }
        }
        return valueBigDecimal;
    }
}
