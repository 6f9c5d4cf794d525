/*
 * Names the states a flow can be in and converts between each state and its integer code; codes 0
 * and 1 equal Common's DISABLE and ENABLE values.
 */
package com.brasanor.yundt.cube.center.flow.api.constants;

import java.util.HashMap;
import java.util.Map;

    /**
     * @description 流程状态类型
     */
    public enum FlowStatusType {
        /**
         * 禁用
         */
        DISABLE(0),
        /**
         * 启用
         */
        ANABLE(1),

        /**
         * 锁定
         */
        LOCK(2),
        ;

        FlowStatusType(int code) {
            this.code = code;
        }

        private final int code;

        private static Map<Integer, FlowStatusType> codeMapping = new HashMap<>();

        static {
            // Built here rather than in the constructor because codeMapping is still null while
            // the constants are being created.
            for (FlowStatusType type : FlowStatusType.values()) {
                codeMapping.put(type.code, type);
            }
        }

        /**
         * Returns null for any code outside 0 to 2; fromCode(2) gives LOCK and fromCode(3) gives
         * null.
         */
        public static FlowStatusType fromCode(int code) {
            return codeMapping.get(code);
        }

        public int getCode() {
            return code;
        }
    }
