/*
 * Groups three small lookup enums for warehouses: the physical or logical kind (codes 0 and 1), a
 * sales system pairing (codes 1–4), and an active or disabled status keyed by string. Each enum
 * pairs getByValue, a linear scan that returns null on a miss, with getTitleByValue, which turns
 * that miss into "".
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public class WarehouseExtEnum {

    /**
     * 仓库类型
     */
    public enum Type {
        /**
         * 仓库类型：实物仓
         */
        WAREHOUSE_TYPE_PHYSICAL(0, "物理仓"),
        /**
         * 仓库类型：逻辑仓
         */
        WAREHOUSE_TYPE_LOGICAL(1, "逻辑仓");

        private Integer value;
        private String title;

        Type(Integer value, String title) {
            this.value = value;
            this.title = title;
        }

        public static Type getByValue(Integer value) {
            for (Type typeEnum : Type.values()) {
                // equals is called on the constant's value, so a null argument matches nothing and
                // the method returns null.
                if (typeEnum.getValue().equals(value)) {
                    return typeEnum;
                }
            }
            return null;
        }

        /**
         * Delegates to getByValue and turns a miss, including null, into "" rather than null.
         */
        public static String getTitleByValue(Integer value) {
            Type e = getByValue(value);
            if (e != null) {
                return e.getTitle();
            }
            return "";
        }

        public Integer getValue() {
            return this.value;
        }

        public String getTitle() {
            return this.title;
        }
    }



    /***
     * 销售体系
     */
    public static enum  SaleType{
        /**
         * Each title names a warehouse kind and a sub-kind separated by a slash. Codes here start
         * at 1, while Type starts at 0.
         */
        PHYSICAL_AND_FINISHED_PRODUCT(1,"实物仓/成品仓"),
        PHYSICAL_AND_AFTER_SALE(2,"实物仓/售后仓"),
        LOGICAL_AND_CHANNEL(3,"逻辑仓/渠道仓"),
        LOGIC_AND_TOTAL(4,"逻辑仓/总仓");



        private Integer value;
        private String title;

        SaleType(Integer value, String title) {
            this.value = value;
            this.title = title;
        }

        /**
         * Performs the same first-match scan as Type.getByValue, returning null for null or for
         * any code outside 1–4.
         */
        public static SaleType getByValue(Integer value) {
            for (SaleType typeEnum : values()) {
                if (typeEnum.getValue().equals(value)) {
                    return typeEnum;
                }
            }
            return null;
        }

        public static String getTitleByValue(Integer value) {
            SaleType e = getByValue(value);
            if (e != null) {
                return e.getTitle();
            }
            return "";
        }

        public Integer getValue() {
            return this.value;
        }

        public String getTitle() {
            return this.title;
        }


    }

    /*** 仓库状态
     */
    public enum  status{

        /**
         * The stored value is the same upper-case string as the constant name. getByValue matches
         * it case-sensitively with String.equals, so "normal" finds nothing.
         */
        NORMAL("NORMAL","正常"),
        BANNED("BANNED","停用");
        private String value;
        private String title;

        status(String value, String title) {
            this.value = value;
            this.title = title;
        }

        public static status getByValue(String value) {
            for (status typeEnum : values()) {
                if (typeEnum.getValue().equals(value)) {
                    return typeEnum;
                }
            }
            return null;
        }

        /**
         * Returns "" for an unknown or null value, such as "DELETED", instead of null.
         */
        public static String getTitleByValue(String value) {
            status e = getByValue(value);
            if (e != null) {
                return e.getTitle();
            }
            return "";
        }

        public String getValue() {
            return this.value;
        }

        public String getTitle() {
            return this.title;
        }


    }

}
