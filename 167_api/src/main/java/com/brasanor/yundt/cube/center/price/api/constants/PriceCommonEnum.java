/*
 * Defines the Integer codes and labels of the soft-delete marker, for use when building or
 * filtering records.
 */
package com.brasanor.yundt.cube.center.price.api.constants;

/**
 * 价格中心通用枚举。
 */
public interface PriceCommonEnum {

    /**
     * 删除标识 dr：0 有效，1 已删除。
     */
    enum Dr {
        VALID(0, "有效"),
        DELETED(1, "已删除");

        /**
         * Boxed, so compare it with a row's dr using equals, not ==.
         */
        private final Integer code;
        private final String name;

        Dr(Integer code, String name) {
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
