/*
 * Names the three kinds of flow node and converts between each kind and the integer code it is
 * stored as, in both directions.
 */
package com.brasanor.yundt.cube.center.flow.api.constants;

import java.util.HashMap;
import java.util.Map;

    /**
     * @description 流程节点类型
     */
    public enum FlowNodeType {
        /**
         * 预处理
         */
        PRE_NODE(1),
        /**
         * 动作节点
         */
        ACTION_NODE(2),

        /**
         * 状态节点
         */
        STATUS_NODE(3),
        ;

        FlowNodeType(int code) {
            this.code = code;
        }

        private final int code;

        private static Map<Integer, FlowNodeType> codeMapping = new HashMap<>();

        static {
            // The map is filled here rather than in the constructor because enum constants are
            // built before codeMapping is assigned, so it would still be null there.
            for (FlowNodeType type : FlowNodeType.values()) {
                codeMapping.put(type.code, type);
            }
        }

        /**
         * Returns null for any code other than 1, 2 or 3; fromCode(2) gives ACTION_NODE and
         * fromCode(4) gives null.
         */
        public static FlowNodeType fromCode(int code) {
            return codeMapping.get(code);
        }

        public int getCode() {
            return code;
        }
    }
