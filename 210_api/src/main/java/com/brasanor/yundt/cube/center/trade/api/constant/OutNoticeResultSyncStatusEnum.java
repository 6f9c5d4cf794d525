/*
 * Lists the results a downstream system can report for an outbound notice sync: accepted, failed
 * or done. Callers can turn a code string back into a constant or its description through two maps
 * built once when the enum loads.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 下游系统出库单同步处理结果状态
 *
 */
public enum OutNoticeResultSyncStatusEnum implements SaleOrderStatus{
        ACCEPT("ACCEPT", "已受理待同步"),
        FAIL("FAIL", "同步失败"),
        SUCCESS("SUCCESS","已完成");

        private String code;
        private String desc;

        @Override
        public String getCode() {
                return code;
        }
        @Override
        public String getDesc() {
                return desc;
        }

        private OutNoticeResultSyncStatusEnum(String code, String desc) {
                this.code = code;
                this.desc = desc;
        }

        /**
         * 根据 code 查枚举
         */
        public static final Map<String, OutNoticeResultSyncStatusEnum> CODE_LOOKUP = Arrays.stream(OutNoticeResultSyncStatusEnum.values())
                .collect(
                        Collectors.toMap(thisEnum -> thisEnum.code,
                        thisEnum -> thisEnum));

        /**
         * An unknown code gives null, so callers must check the result.
         */
        public static OutNoticeResultSyncStatusEnum forCode(String code){
                return CODE_LOOKUP.get(code);
        }

        /**
         * Collectors.toMap throws on a duplicate key, so two constants sharing a code would make
         * the enum fail to load.
         */
        public static final Map<String, String> CODE_DESC_MAP = Arrays.stream(OutNoticeResultSyncStatusEnum.values())
                .collect(Collectors.toMap(thisEnum -> thisEnum.code,
                thisEnum -> thisEnum.desc));

        /**
         * 获取枚举map数据
         */
        public Map<String, String> getCodeAndDesc() {
                // Every constant returns the same static map.
                return CODE_DESC_MAP;
        }
}
