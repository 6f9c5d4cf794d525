/*
 * Groups four code enums for item authorization: target type, status, business type and channel.
 * Each exposes its stored code through a getter.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.constants;

public class ItemAuthEnum {
    public enum TargetType {
        /**
         * Codes are not ordinals: CUSTOMER has ordinal 0 but code 1, and SHOP has ordinal 1 but
         * code 2. Store and compare getCode(), not ordinal().
         */
        CUSTOMER(1),
        SHOP(2);

        private final Integer code;

        TargetType(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }

    public enum Status {
        DISABLE(0),
        ENABLE(1);

        /**
         * Codes are boxed Integers, so compare them with equals rather than ==.
         */
        private final Integer code;

        Status(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }

    public enum BusinessType {
        SKU("SKU");

        /**
         * Unlike the other three enums, this code is a String.
         */
        private final String code;

        BusinessType(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public enum Channel {
        BRAND(1);

        private final Integer code;

        Channel(Integer code) {
            this.code = code;
        }

        public Integer getCode() {
            return code;
        }
    }
}
