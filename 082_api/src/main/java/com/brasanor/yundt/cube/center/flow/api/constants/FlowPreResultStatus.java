/*
 * Names the preset success and failure results of a flow step and converts between each one and
 * its lowercase string code.
 */
package com.brasanor.yundt.cube.center.flow.api.constants;

import java.util.HashMap;
import java.util.Map;

    /**
     * @description 流程预置结果集状态
     */
    public enum FlowPreResultStatus {
        /**
         * 成功
         */
        SUCC("succ"),
        /**
         * 失败
         */
        FAIL("fail"),
        ;

        FlowPreResultStatus(String code) {
            this.code = code;
        }

        private final String code;

        private static Map<String,FlowPreResultStatus> codeMapping = new HashMap<>();

        static {
            // Runs after every constant is built, since the constructor runs before codeMapping is
            // assigned.
            for (FlowPreResultStatus type : FlowPreResultStatus.values()) {
                codeMapping.put(type.code, type);
            }
        }

        /**
         * The match is exact and case-sensitive: fromCode("fail") gives FAIL, while
         * fromCode("FAIL"), any unknown string or null gives null.
         */
        public static FlowPreResultStatus fromCode(String code) {
            return codeMapping.get(code);
        }

        public String getCode() {
            return code;
        }
    }
