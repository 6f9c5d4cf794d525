/*
 * Holds a nested enum that pairs center-side notice order types with channel warehouse order types
 * for one channel, plus a static map for looking up one from the other.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

public class ChannelStorageOrderTypeEnum {
    /**
     * 出入库通知单类型到菜鸟渠道仓出入库单类型的对应
     */
    public enum CaiNiao {
        /**
         * 对应日常出库类型
         */
        GENERAL_OUT(903, 4),
        /**
         * 对应批发销售出库类型
         */
        B2B_OUT(305, 4),
        /**
         * 对应退货出库类型
         */
        RETURN_OUT(901, 4),
        /**
         * 对应日常入库类型
         */
        GENERAL_IN(903, 53),
        /**
         * 对应批发入库类型
         */
        B2B_IN(306, 53),

        /**
         * 对应采购类型
         */
        purchase_OUT(601, 50);


        /**
         * 对应出入库通知单类型
         */
        private Integer centerType;
        /**
         * 对应渠道仓出入库单类型
         */
        private Integer channelType;
        /**
         * 所有枚举值放入map提供静态查询
         */
        private static final Map<Integer, Integer> TYPE_MAP = new HashMap<>();

        CaiNiao(Integer centerType, Integer channelType) {
            this.centerType = centerType;
            this.channelType = channelType;
        }

        static {
            // Keys are center types and values are channel types; 903 appears twice, and since
            // GENERAL_IN is put after GENERAL_OUT, the map ends up holding 903 -> 53.
            for (CaiNiao typeEnum : values()) {
                // 构建map
                TYPE_MAP.put(typeEnum.getCenterType(), typeEnum.getChannelType());
            }
        }

        /**
         * Looks the argument up among those center-type keys: 305 gives 4, 601 gives 50, and any
         * number not listed, or null, gives null.
         */
        public static Integer getCenterTypeByChannelType(Integer channelType) {
            return TYPE_MAP.get(channelType);
        }


        public Integer getChannelType() {
            return channelType;
        }

        public void setChannelType(Integer channelType) {
            this.channelType = channelType;
        }

        public Integer getCenterType() {
            return centerType;
        }

        public void setCenterType(Integer centerType) {
            this.centerType = centerType;
        }
    }
}
