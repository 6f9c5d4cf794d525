/*
 * Holds integer constants for freight billing: count-type codes 1 to 5, and two shop switches that
 * share the value 1 but belong to different settings.
 */
package com.brasanor.yundt.cube.center.shop.api.enums;

/**
 * 运费计费类型（商品计费值的countType）与店铺运费规则开关
 */
public final class FreightCountType {

    /** 件数 */
    public static final Integer FREIGHT_COUNT_TYPE_NUM = 1;
    /** 重量（千克） */
    public static final Integer FREIGHT_COUNT_TYPE_WEIGHT = 2;
    /** 距离（千米） */
    public static final Integer FREIGHT_COUNT_TYPE_DISTANCE = 3;
    /** 金额（元） */
    public static final Integer FREIGHT_COUNT_TYPE_AMOUNT = 4;
    /** 体积（立方米） */
    public static final Integer FREIGHT_COUNT_TYPE_VOLUMN = 5;

    /** 店铺包邮方式：所有商品都满足包邮规则才包邮 */
    public static final Integer IF_MATCH_ALL = 1;
    /** 店铺运费计算方式：各商品运费累加 */
    public static final Integer IF_ADD = 1;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private FreightCountType() {
    }
}
