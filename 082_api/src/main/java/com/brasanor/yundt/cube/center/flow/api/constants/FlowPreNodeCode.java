/*
 * Names the preset start and end nodes of a flow and converts between each one and its string
 * code, in both directions.
 */
package com.brasanor.yundt.cube.center.flow.api.constants;

import java.util.HashMap;
import java.util.Map;

    /**
     * @description 流程预置节点参数
     */
    public enum FlowPreNodeCode {
        /**
         * 开始结点 Start
         */
        START("START"),
        /**
         * 结束结点 End
         */
        END("END"),
        ;

        FlowPreNodeCode(String code) {
            this.code = code;
        }

        private final String code;

        private static Map<String,FlowPreNodeCode> codeMapping = new HashMap<>();

        static {
            // Filled after all constants exist, because they are built before codeMapping is
            // assigned.
            for (FlowPreNodeCode type : FlowPreNodeCode.values()) {
                codeMapping.put(type.code, type);
            }
        }

        /**
         * The match is exact and case-sensitive: fromCode("END") gives END, while fromCode("end"),
         * any other string or null gives null.
         */
        public static FlowPreNodeCode fromCode(String code) {
            return codeMapping.get(code);
        }

        public String getCode() {
            return code;
        }
    }
