/*
 * Holds one nested enum with codes 0 and 1 telling whether a warning setting covers every
 * warehouse. It offers the same lookup pair as WarehouseExtEnum: getByValue returns null on a
 * miss, and getTitleByValue returns "" then.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

public class WarehouseWarnningWogExtEnum {
    //预警创建类型
    public enum whetherBatches {
        /**
         * By its title, code 0 marks a setting that does not cover all warehouses and code 1 one
         * that does. Go by the titles rather than the constant names.
         */
        IS_ALL_WARNING(0, "不是全部仓库的预警设置"),
        IS_NO_WARNING(1, "是全部仓库的预警设置"),
        ;

        private Integer value;
        private String title;

        whetherBatches(Integer value, String title) {
            this.value = value;
            this.title = title;
        }

        public static whetherBatches getByValue(Integer value) {
            for (whetherBatches typeEnum : whetherBatches.values()) {
                if (typeEnum.getValue().equals(value)) {
                    return typeEnum;
                }
            }
            return null;
        }

        /**
         * For a null value or for codes such as 2, returns "" instead of null.
         */
        public static String getTitleByValue(Integer value) {
            whetherBatches e = getByValue(value);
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
}
