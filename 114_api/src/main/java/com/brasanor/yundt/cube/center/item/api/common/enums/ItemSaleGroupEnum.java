/*
 * Maps each sale group constant to a code and a display description; two static scans over
 * values() convert one into the other and return null when nothing matches.
 */
package com.brasanor.yundt.cube.center.item.api.common.enums;

public enum ItemSaleGroupEnum {
    // 商品销售群组

    ONLINE_RETAILER("online_retailer", "电商"),
    F2C("f2c", "F2C"),
    SMART_KITCHEN("smart_kitchen", "集智厨房"),
    RETAIL_BUSINESS("retail_business", "新零售业务部"),
    CHAIN_RETAIL_BUSINESS("chain_retail_business", "连锁新零售业务部"),
    CHAINL_BUSINESS("chainl_business", "连锁业务部"),
    NEW_MODE_BUSINESS("new_mode_business", "新模式业务部"),
    
    HOME_DECORATION_BUSINESS("home_decoration_business", "家装业务部"),
    HOME_BUSINESS("home_business", "家具业务部");

    /**
     * 根据code返回描述
     */
    public static String getDesc(String code){
        for (ItemSaleGroupEnum value : ItemSaleGroupEnum.values()) {
            // Exact, case-sensitive match; a null code matches nothing because equals(null) is
            // false, so getDesc(null) returns null rather than throwing.
            if(value.getCode().equals(code)){
                return value.getDesc();
            }
        }
        return null;
    }

    /**
     * 根据描述返回code
     */
    public static String getCode(String desc){
        for (ItemSaleGroupEnum value : ItemSaleGroupEnum.values()) {
            // Substring match in declaration order, so the first description that contains desc
            // wins: getCode("业务部") passes the first three constants and returns "retail_business".
            // A null desc makes contains throw NullPointerException.
            if(value.getDesc().contains(desc)){
                return value.getCode();
            }
        }
        return null;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    /**
     * These setters change the shared enum constant for the whole JVM, so later getDesc and
     * getCode lookups see the new values.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    ItemSaleGroupEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
