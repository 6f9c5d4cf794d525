/*
 * Defines a fixed catalogue of inventory business types, each carrying a group code, a code
 * string, a display label, a document-header name and a remark. Callers resolve one type with
 * getByCode, or every type in one category with getByGroupCode, and both scan values() in
 * declaration order. The fields can be changed through setters. Each constant is a single shared
 * instance, so a setter call changes what both lookups see for the whole program.
 */
package com.brasanor.yundt.cube.center.data.api.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public enum PcpBasicInventoryBusinessTypeEnum {

    // 换货单类型
    EXCHANGE_ORDER_A_TO_A("exchange_order", "31003", "A换A","换货单","库存中心"),
    EXCHANGE_ORDER_A_TO_B("exchange_order", "31004", "A换B","换货单","库存中心"),
    /**
     * Shares the label A换A with EXCHANGE_ORDER_A_TO_A, so the label does not identify a type on
     * its own; the code 31031 does.
     */
    EXCHANGE_ORDER_MAINTAIN("exchange_order", "31031", "A换A","换货单","库存中心"),

    // 收发差异调整-出库
    EXCHANGE_ORDER_OUT("exchange_order", "41001", "收发差异调整-出库","收发差异单","库存中心"),

    // 收发差异调整-入库
    EXCHANGE_ORDER_IN("exchange_order", "41002", "收发差异调整-入库","收发差异单","库存中心"),

    // 库存调整单
    INVENTORY_ADJUST_ADD("inventory_adjust", "51001", "库存调整单-增加","库存调整单","库存中心"),
    /**
     * Its group code is inventory_adjust, so getByGroupCode("inventory_adjust") returns it
     * together with INVENTORY_ADJUST_ADD.
     */
    EXCHANGE_ORDER_REDUCE("inventory_adjust", "51002", "库存调整单-减少","库存调整单","库存中心"),

    // SAP同步
    SAP_PURCHASE_IN("sap_inventory_sync", "61001", "采购订单入库","SAP库存同步","库存中心"),
    SAP_PURCHASE_OUT("sap_inventory_sync", "61002", "采购订单退货","SAP库存同步","库存中心"),
    SAP_COST_CENTER_OUT("sap_inventory_sync", "61003", "成本中心出库","SAP库存同步","库存中心"),
    SAP_COST_CENTER_IN("sap_inventory_sync", "61004", "成本中心入库","SAP库存同步","库存中心"),
    SAP_STEP_TO_ALLOCATE("sap_inventory_sync", "61005", "SAP一步调拨","SAP库存同步","库存中心"),
    SAP_ENTRUST_OUT("sap_inventory_sync", "61006", "托外出库","SAP库存同步","库存中心"),
    SAP_SCRAP_OUT("sap_inventory_sync", "61007", "报废出库","SAP库存同步","库存中心"),
    SAP_INVENTORY_LOSSES_OUT("sap_inventory_sync", "61008", "盘点单-盘亏（出库）","SAP库存同步","库存中心"),
    SAP_INVENTORY_LOSSES_IN("sap_inventory_sync", "61009", "盘点单-盘盈（入库）","SAP库存同步","库存中心"),
    SAP_FINISHED_PRODUCT_IN_STORAGE("sap_inventory_sync", "61010", "拆机成品领用出库","SAP库存同步","库存中心"),

    // 调拨类型
    TRANSFER("transfer_order", "71001", "试产机借用","调拨单","库存中心"),
    TRANSFER_RETURN_PILOT_MACHINE("transfer_order", "71002", "试产机归还","调拨单","库存中心"),
    TRANSFER_STAFF_OPPORTUNITY("transfer_order", "71003", "员工借机","调拨单","库存中心"),
    TRANSFER_STAFF_ALSO("transfer_order", "71004", "员工还机","调拨单","库存中心"),
    TRANSFER_CONSIGNMENT_TO_CARGO("transfer_order", "71005", "寄售要货","调拨单","库存中心"),
    TRANSFER_RETURN_OF_THE_CONSIGNMENT("transfer_order", "71006", "寄售退货","调拨单","库存中心"),
    TRANSFER_STORES_TO_CARGO("transfer_order", "71007", "门店要货","调拨单","库存中心"),
    TRANSFER_STORE_BACK("transfer_order", "71008", "门店要货退回","调拨单","库存中心"),
    TRANSFER_STORE_RAISED("transfer_order", "71009", "门店横调","调拨单","库存中心"),
    TRANSFER_WARHEOUSE("transfer_order", "71010", "仓库调拨","调拨单","库存中心"),

    // 分货单
    DISTRIBUTE_ORDER_MANUALLY_CREATE("distribute_order", "81001", "手工创建","分货单","库存中心"),
    DISTRIBUTE_ORDER_PROCUREMENT("distribute_order", "81002", "采购分货","分货单","库存中心"),

    // 调拨单(特殊 页面手工新增)
    TRANSFER_ORDER_MANUAL_WAREHOSUE("transfer_order_generate", "71011", "寄售调拨(手工创建)","调拨单-特殊的示例客户用于页面新增","库存中心"),
    TRANSFER_ORDER_MANUAL_CONSIGNMENT("transfer_order_generate", "71012", "仓库调拨(手工创建)", "调拨单-特殊的示例客户用于页面新增","库存中心")
    ;

    /**
     * 类型分组编码
     */
    private String groupCode;
    /**
     * 类型值
     */
    private String code;
    /**
     * 类型值说明
     */
    private String value;

    /**
     * 表头名称
     */
    private String statement;

    /**
     * 备注
     */
    private String remark;

    PcpBasicInventoryBusinessTypeEnum(String groupCode, String code, String value, String statement, String remark) {
        this.groupCode=groupCode;
        this.code = code;
        this.value = value;
        this.statement = statement;
        this.remark = remark;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Changes the shared constant, so later getByGroupCode calls match against the new value, not
     * the declared one.
     */
    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getStatement() {
        return statement;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Builds a new list of the constants whose group code equals the argument, kept in declaration
     * order; for example, "sap_inventory_sync" yields the ten codes 61001 to 61010. For the
     * constants as declared, an unknown or null argument gives an empty list, because equals is
     * called on each constant's own group code and returns false.
     */
    public static List<PcpBasicInventoryBusinessTypeEnum> getByGroupCode(String groupCode) {
        List<PcpBasicInventoryBusinessTypeEnum> pcpBasicInventoryBusinessTypeEnumList = Arrays.asList(values());
        List<PcpBasicInventoryBusinessTypeEnum> resList = new ArrayList<>();
        for(PcpBasicInventoryBusinessTypeEnum basicInventoryBusinessTypeEnum :pcpBasicInventoryBusinessTypeEnumList){
            String enumGroupCode = basicInventoryBusinessTypeEnum.getGroupCode();
            if(!enumGroupCode.equals(groupCode)){
                continue;
            }
            resList.add(basicInventoryBusinessTypeEnum);
        }
        return resList;

    }
    /**
     * Returns the constant with the given code, or null when none matches or the argument is null.
     * Every code declared here is distinct, so findAny can only pick the one match.
     */
    public static PcpBasicInventoryBusinessTypeEnum getByCode(String code) {
        return Arrays.asList(values()).stream().filter(eo->eo.getCode().equals(code)).findAny().orElse(null);
    }

}
