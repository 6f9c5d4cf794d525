/*
 * Holds consignment constants: a number prefix, a default digit count of 6, and a two-slot format
 * string, plus nested holders that map integer type and status codes to Chinese labels through
 * static maps filled once when each holder class loads.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * @desc 寄售-新接口 常量
 */
public interface ConsignmentConstant {


    String PRE_STR = "TS";

    /**
     * 单号默认位数
     */
    int NO_LENGTH = 6;

    /**
     * 子运单单号
     */
    String SECONDARY_CONSIGNMENT_NO_STR = "%s(%s)";


    /**
     * Type codes are 1 and 2, each with a label in valueMap; any other code gives null from
     * valueMap.get, so callers must handle that case.
     */
    static abstract class CONSIGNMENT_TYPE {

        public static final int ORIGIN = 1;

        public static final int TRANSFER = 2;

        public static Map<Integer, String> valueMap = Maps.newHashMap();

        static {
            valueMap.put(ORIGIN, "原运单");
            valueMap.put(TRANSFER, "转运单");
        }

    }

    /**
     * 运单状态
     */
    static abstract class ORDER_STATUS {

        /**
         * 待出库回传
         */
        public static final int WAIT_OUT_CALLBACK = -1;

        /**
         * 待确认
         */
        public static final int WAIT_CONFIRM = 0;

        /**
         * 正常
         */
        public static final int COMMON = 1;

        /**
         * 已完成
         */
        public static final int OVER = 2;

        /**
         * Keys run from -1 to 2, and get on any other code returns null.
         */
        public static Map<Integer, String> valueMap = Maps.newHashMap();

        static {
            valueMap.put(WAIT_OUT_CALLBACK, "待出库回传");
            valueMap.put(WAIT_CONFIRM, "待确认");
            valueMap.put(COMMON, "正常");
            valueMap.put(OVER, "已完成");
        }
    }

    /**
     * 地址类型
     */
    static abstract class ADDRESS_TYPE {

        /**
         * 收货地址
         */
        public static final String RECEIVE = "receive";

        /**
         * 发货地址
         */
        public static final String DELIVERY = "delivery";

    }
}
