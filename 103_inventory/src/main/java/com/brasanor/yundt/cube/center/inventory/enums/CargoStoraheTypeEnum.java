/*
 * Lists the two warehouse kinds, physical (code 0) and logical (code 1). It also nests a second
 * enum for the three stock dimensions (total, pre-occupied and available), with lookups from a
 * string value.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public enum CargoStoraheTypeEnum {
    /**
     * 物理仓
     */
    WAREHOUSE_TYPE_PHYSICAL(0, "物理仓"),

    /**
     * 逻辑仓
     */
    WAREHOUSE_TYPE_LOGICAL(1, "逻辑仓");

    private Integer code;

    private String msg;

    CargoStoraheTypeEnum(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Setters change the shared constant for the whole JVM, not a copy.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    // 库存维度
    public enum dimension {
        TOTAL(1, "总库存"),
        PREEMPTIVE(2, " 预占库存"),
        AVAILABLE(3, "可用库存");


        private Integer value;

        private String title;

        dimension(Integer value, String title) {
            this.value = value;
            this.title = title;
        }

        /**
         * Matches by turning each constant's number into text and comparing, so "3" gives
         * AVAILABLE while "03", " 3" or null give null.
         */
        public static dimension getByValue(String value) {
            for (dimension typeEnum : values()) {
                if (String.valueOf(typeEnum.getValue()).equals(value)) {
                    return typeEnum;
                }
            }
            return null;
        }

        /**
         * Falls back to an empty string rather than null when nothing matches.
         */
        public static String getTitleByValue(String value) {
            dimension e = getByValue(value);
            if (e != null) {
                return e.getTitle();
            }
            return "";
        }

        public Integer getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }
    }

}
