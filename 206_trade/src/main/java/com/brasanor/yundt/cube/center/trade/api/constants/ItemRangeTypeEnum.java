/*
 * Two item ranges, 0 for all items and 1 for some, each with a label; type and desc are set only
 * in the constructor.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * 满赠商品范围：0-全部商品，1-部分商品
 */
public enum ItemRangeTypeEnum {
        ALL(0, "全部商品"),
        PART(1, "部分商品");
        private Integer type;
        private String desc;

        ItemRangeTypeEnum(Integer type, String desc) {
                this.type = type;
                this.desc = desc;
        }

        public Integer getType() {
                return type;
        }

        public String getDesc() {
                return desc;
        }
}
