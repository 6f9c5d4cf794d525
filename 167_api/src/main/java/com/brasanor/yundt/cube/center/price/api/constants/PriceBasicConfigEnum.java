/*
 * Groups four nested enums, each pairing a fixed Integer code with a Chinese label for one column
 * of the price configuration. Every enum sets its code and name once in the constructor and
 * exposes them through getters. None offers a lookup from code back to constant, so callers
 * compare getCode against the stored value themselves.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 价格基础配置（pr_price_basic_config）的取值。
 */
public interface PriceBasicConfigEnum {

    /**
     * 配置类型 config_type。
     */
    enum ConfigType {
        BASIC_SETTINGS(0, "基础设置"),
        PRICE_SETTING(1, "价格设置");

        /**
         * Boxed Integer, so compare it with a column value using equals or Objects.equals rather
         * than ==.
         */
        private final Integer code;
        private final String name;

        ConfigType(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 管控类型 control_type。
     */
    enum ControlType {
        CONTROL(0, "管控"),
        WARN(1, "预警");

        private final Integer code;
        private final String name;

        ControlType(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 不同维度的取价规则 rule_diff_dim。
     */
    enum RuleDiffDim {
        /**
         * This is the only constant, so 0 is the sole code this enum can produce.
         */
        MOST_FINE_GRAINED(0, "取最细粒度");

        private final Integer code;
        private final String name;

        RuleDiffDim(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 相同维度的取价规则 rule_same_dim。
     */
    enum RuleSameDim {
        /**
         * The two rules use codes 0 and 1, in declaration order, so ordinal() happens to equal
         * getCode here.
         */
        CREATE_TIME_DESC(0, "按创建时间取最新"),
        DIFFERENT_DIMENSIONS(1, "按不同维度");

        private final Integer code;
        private final String name;

        RuleSameDim(Integer code, String name) {
            this.code = code;
            this.name = name;
        }

        public Integer getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
