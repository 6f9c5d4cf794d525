package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * @desc 划拨子类型常量
 */
public interface TransferSubTypeConstant {

    /**
     * 甲乙类划拨单
     */
    String ALLOT_OUT_JYD = "allot_out_jyd";
}
