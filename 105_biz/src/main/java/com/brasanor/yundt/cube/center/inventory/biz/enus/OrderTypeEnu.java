/*
 * Enumerates inventory order types, each with a group type, a numeric-string code and a Chinese
 * description, and maps a code back to its description. Codes starting with 1 are outbound, codes
 * starting with 2 are inbound, and codes starting with 3 are bundle-activity stock operations such
 * as preempting, cancelling, returning and deducting.
 */
package com.brasanor.yundt.cube.center.inventory.biz.enus;

public enum OrderTypeEnu {
    
    /**
     * Every constant shares the type invokeCubeOrderType. The codes are unique, so a lookup by
     * code finds at most one match.
     */
    INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE("invokeCubeOrderType","101","销售出库"),
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_OUT("invokeCubeOrderType","102","分销出库"),
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_OUT("invokeCubeOrderType","103","退换货出库"),
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_OUT("invokeCubeOrderType","104","一级退货出库"),
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_OUT("invokeCubeOrderType","105","调拨出库"),
    INVOKE_CUBE_ORDER_TYPE_OTHER_OUT("invokeCubeOrderType","106","其他出库"),
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_OUT("invokeCubeOrderType","107","物料调整出库"),

    INVOKE_CUBE_ORDER_TYPE_PURINWAREHS("invokeCubeOrderType","201","采购入库"),
    INVOKE_CUBE_ORDER_TYPE_RETAILSALE_IN("invokeCubeOrderType","202","分销入库"),
    INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN("invokeCubeOrderType","203","退换货入库"),
    INVOKE_CUBE_ORDER_TYPE_SUB_SALE_RTN_IN("invokeCubeOrderType","204","下级退货入库"),
    INVOKE_CUBE_ORDER_TYPE_TRANSFER_IN("invokeCubeOrderType","205","调拨入库"),
    INVOKE_CUBE_ORDER_TYPE_OTHER_IN("invokeCubeOrderType","206","其他入库"),
    INVOKE_CUBE_ORDER_MATERIAL_ADJUST_IN("invokeCubeOrderType","207","物料调整入库"),


    INVOKE_COMBINATION_ACT_PREEMPT("invokeCubeOrderType", "301", "套装活动预占"),
    INVOKE_COMBINATION_ACT_ORDER_PREEMPT("invokeCubeOrderType", "302", "套装下单预占"),
    INVOKE_COMBINATION_ACT_ORDER_CANCEL("invokeCubeOrderType", "303", "套装取消预占"),
    INVOKE_COMBINATION_ACT_FINISH("invokeCubeOrderType", "304", "套装结束归还"),
    INVOKE_COMBINATION_ACT_REDUCE("invokeCubeOrderType", "305", "套装发货扣减"),
    INVOKE_COMBINATION_ACT_AUDIT_REDUCE("invokeCubeOrderType", "306", "套装审批释放"),
    INVOKE_COMBINATION_ACT_AUDIT_PREEMPT("invokeCubeOrderType", "307", "套装审批预占"),

    ;
    
    private String type;
    
    private String code;
    
    private String desc;
    
    private OrderTypeEnu(String type, String code, String desc) {
        this.type = type;
        this.code = code;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    /**
     * Each setter changes the single shared constant instance for the whole JVM, so a changed code
     * or desc alters every later getDescByCode result.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    /**
     * Scans the constants in declaration order and returns the description of the first one whose
     * code equals the argument, or an empty string when none matches. For example, "205" gives
     * 调拨入库 and "999" gives "".
     */
    public static String getDescByCode(String code) {
        for(OrderTypeEnu obj : OrderTypeEnu.values()) {
            if(obj.code.equals(code)) {
                return obj.desc;
            }
        }
        return "";
    }

}
