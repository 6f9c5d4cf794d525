/*
 * Defines the fixed catalogue of inventory-centre business types, each carrying a group code, a
 * unique numeric code, a display label, a document name, a remark and a flag for sending to WMS.
 * Static helpers look types up by group or by code, or test a code against small fixed sets.
 * Virtual-warehouse transfer types use six-digit codes that map back to their five-digit normal
 * type by truncation. All helpers read the live getter values, so any setter call changes what
 * they later match.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 库存中心业务类型枚举
 */
public enum PcpBasicInventoryBusinessTypeEnum {

    /** 换货单 **/
    EXCHANGE_ORDER_A_TO_A("exchange_order", "31003", "A换A", "换货单", "库存中心", Boolean.TRUE),
    EXCHANGE_ORDER_A_TO_B("exchange_order", "31004", "A换B", "换货单", "库存中心", Boolean.TRUE),
    /**
     * Shares the label "A换A" with EXCHANGE_ORDER_A_TO_A, so only the code (31031 vs 31003) tells
     * the two apart.
     */
    EXCHANGE_ORDER_MAINTAIN("exchange_order", "31031", "A换A", "换货单", "库存中心", Boolean.TRUE),

    /**
     * Grouped under exchange_order although its document name differs, so
     * getByGroupCode("exchange_order") returns these two along with the three exchange constants
     * above.
     */
    EXCHANGE_ORDER_OUT("exchange_order", "41001", "收发差异调整-出库", "收发差异单", "库存中心", Boolean.TRUE),
    EXCHANGE_ORDER_IN("exchange_order", "41002", "收发差异调整-入库", "收发差异单", "库存中心", Boolean.TRUE),

    /** 库存调整单 **/
    INVENTORY_ADJUST("inventory_adjust", "51000", "库存调整单", "库存调整单", "库存中心", Boolean.FALSE),
    INVENTORY_ADJUST_ADD("inventory_adjust", "51001", "库存调整单-增加", "库存调整单", "库存中心", Boolean.FALSE),
    EXCHANGE_ORDER_REDUCE("inventory_adjust", "51002", "库存调整单-减少", "库存调整单", "库存中心", Boolean.FALSE),

    /** SAP库存同步 **/
    SAP_PURCHASE_IN("sap_inventory_sync", "61001", "采购订单入库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_PURCHASE_OUT("sap_inventory_sync", "61002", "采购订单退货", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_COST_CENTER_OUT("sap_inventory_sync", "61003", "成本中心出库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_COST_CENTER_IN("sap_inventory_sync", "61004", "成本中心入库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_STEP_TO_ALLOCATE("sap_inventory_sync", "61005", "SAP一步调拨", "SAP库存同步", "库存中心", Boolean.FALSE),
    /**
     * Listed out of numeric order; lookups go by code, so declaration order only affects the order
     * of getByGroupCode results.
     */
    SAP_STEP_TO_ALLOCATE_WRITE_OFF("sap_inventory_sync", "61014", "SAP一步调拨冲销", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_ENTRUST_OUT("sap_inventory_sync", "61006", "托外出库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_SCRAP_OUT("sap_inventory_sync", "61007", "报废出库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_INVENTORY_LOSSES_OUT("sap_inventory_sync", "61008", "盘点单-盘亏（出库）", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_INVENTORY_LOSSES_IN("sap_inventory_sync", "61009", "盘点单-盘盈（入库）", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_FINISHED_PRODUCT_IN_STORAGE("sap_inventory_sync", "61010", "拆机成品领用出库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_DISMANTLE_IN("sap_inventory_sync", "61011", "拆机配件入库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_JOE_OUTSIDE_IN("sap_inventory_sync", "61012", "托外入库", "SAP库存同步", "库存中心", Boolean.FALSE),
    SAP_JOE_FOR_OUTBOUND("sap_inventory_sync", "61013", "报销出库冲销", "SAP库存同步", "库存中心", Boolean.FALSE),


    /** 调拨单 **/
    TRANSFER_BORROW_MACHINE("transfer_order", "71001", "试产机借用", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_RETURN_PILOT_MACHINE("transfer_order", "71002", "试产机归还", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_STAFF_OPPORTUNITY("transfer_order", "71003", "员工借机", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_STAFF_ALSO("transfer_order", "71004", "员工还机", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_CONSIGNMENT_TO_CARGO("transfer_order", "71005", "寄售要货", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_RETURN_OF_THE_CONSIGNMENT("transfer_order", "71006", "寄售退货", "调拨单", "库存中心", Boolean.TRUE),
    /**
     * Group transfer_order_generate, not transfer_order, so getByGroupCode("transfer_order") does
     * not return 71007, 71008 or 71013.
     */
    TRANSFER_STORES_TO_CARGO("transfer_order_generate", "71007", "门店要货", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_STORE_BACK("transfer_order_generate", "71008", "门店要货退回", "调拨单", "库存中心", Boolean.TRUE),

    /**
     * Among the non-virtual transfer_order constants, this is the only one whose WMS flag is
     * FALSE.
     */
    TRANSFER_STORE_RAISED("transfer_order", "71009", "门店横调", "调拨单", "库存中心", Boolean.FALSE),
    TRANSFER_WARHEOUSE("transfer_order", "71010", "仓库调拨", "调拨单", "库存中心", Boolean.TRUE),
    TRANSFER_STORE_SALES_WARHEOUSE_SEND("transfer_order_generate", "71013", "店售仓发", "调拨单", "库存中心", Boolean.TRUE),

    /**分货单**/
    DISTRIBUTE_ORDER_MANUALLY_CREATE("distribute_order", "81001", "手工创建", "分货单", "库存中心", Boolean.FALSE),
    DISTRIBUTE_ORDER_PROCUREMENT("distribute_order", "81002", "采购分货", "分货单", "库存中心", Boolean.FALSE),
    /**
     * Placed in the distribute block but grouped under transfer_order_generate, so getByGroupCode
     * for that group also returns these two deprecated types.
     */
    @Deprecated
    TRANSFER_ORDER_MANUAL_WAREHOSUE("transfer_order_generate", "71011", "寄售调拨(手工创建)", "调拨单-特殊的云杉用于页面新增", "库存中心", Boolean.FALSE),
    @Deprecated
    TRANSFER_ORDER_MANUAL_CONSIGNMENT("transfer_order_generate", "71012", "仓库调拨(手工创建)", "调拨单-特殊的云杉用于页面新增", "库存中心", Boolean.FALSE),

    /** 门店要货单 **/
    SHOP_ENQUIRY("shop_enquiry", "91001", "门店要货", "门店要货单", "库存中心", Boolean.FALSE),
    SHOP_SALES_WARHEOUSE_SEND("shop_enquiry", "91002", "店售仓发", "门店要货单", "库存中心", Boolean.FALSE),

    /** ===================================调拨业务类型(虚拟仓)=========================== **/
    VIRTUAL_TRANSFER_BORROW_MACHINE("transfer_order", "710010", "试产机借用-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_RETURN_PILOT_MACHINE("transfer_order", "710020", "试产机归还-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_STAFF_OPPORTUNITY("transfer_order", "710030", "员工借机-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_STAFF_ALSO("transfer_order", "710040", "员工还机-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_CONSIGNMENT_TO_CARGO("transfer_order", "710050", "寄售要货-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_RETURN_OF_THE_CONSIGNMENT("transfer_order", "710060", "寄售退货-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_STORE_RAISED("transfer_order", "710090", "门店横调-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_WARHEOUSE("transfer_order", "710100", "仓库调拨-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_STORES_TO_CARGO("transfer_order", "710070", "门店要货-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_STORE_BACK("transfer_order", "710080", "门店要货退回-虚拟", "调拨单","库存中心", Boolean.FALSE),
    VIRTUAL_TRANSFER_STORE_SALES_WARHEOUSE_SEND("transfer_order", "710130", "店售仓发-虚拟", "调拨单","库存中心", Boolean.FALSE);

    /**
     * Held per constant and shared by every user of the enum, because each constant is a single
     * instance.
     */
    private String groupCode;
    private String code;
    private String value;
    private String statement;
    private String remark;
    /**
     * Read through getSendWms as a Boolean wrapper. All declared constants pass TRUE or FALSE, so
     * it is non-null unless replaced.
     */
    private Boolean isSendWms;

    PcpBasicInventoryBusinessTypeEnum(String groupCode, String code, String value, String statement, String remark,Boolean isSendWms) {
        this.groupCode = groupCode;
        this.code = code;
        this.value = value;
        this.statement = statement;
        this.remark = remark;
        this.isSendWms = isSendWms;
    }

    public String getGroupCode() {
        return groupCode;
    }

    /**
     * Setters modify the shared constant itself, so a change is seen by every caller and by the
     * static lookups below.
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

    public Boolean getSendWms() {
        return isSendWms;
    }

    /**
     * Scans all constants in declaration order and collects those whose group code equals the
     * argument. It returns a new list, which is empty when nothing matches; e.g.
     * "distribute_order" yields 81001 and 81002.
     */
    public static List<PcpBasicInventoryBusinessTypeEnum> getByGroupCode(String groupCode) {
        List<PcpBasicInventoryBusinessTypeEnum> pcpBasicInventoryBusinessTypeEnumList = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.values());
        List<PcpBasicInventoryBusinessTypeEnum> resList = new ArrayList<>();

        for (PcpBasicInventoryBusinessTypeEnum basicInventoryBusinessTypeEnum : pcpBasicInventoryBusinessTypeEnumList) {
            String enumGroupCode = basicInventoryBusinessTypeEnum.getGroupCode();
            // Compares the constant's own group code against the argument, so a null argument
            // matches nothing and yields an empty list.
            if (enumGroupCode.equals(groupCode)) {
                resList.add(basicInventoryBusinessTypeEnum);
            }
        }
        return resList;
    }

    public static PcpBasicInventoryBusinessTypeEnum getByCode(String code) {
        // Blank or null input returns null without scanning, and an unknown code also returns
        // null. The declared codes are distinct, so at most one constant can match.
        return StringUtils.isNotBlank(code) ? Arrays.asList(PcpBasicInventoryBusinessTypeEnum.values()).stream().filter(eo -> eo.getCode().equals(code)).findAny().orElse(null) : null;
    }


    public static boolean transferSendDeliveryNoticeOrderToQimenWms(String code) {
        // Only 71001 (borrow machine) and 71003 (staff borrow) qualify; their virtual counterparts
        // 710010 and 710030 return false.
        List<String> codes = Arrays.asList(TRANSFER_BORROW_MACHINE.getCode(),TRANSFER_STAFF_OPPORTUNITY.getCode());
        return StringUtils.isNotBlank(code) && codes.contains(code);
    }

    public static boolean transferSendReturnInNoticeOrderToQimenWms(String code) {
        // Only 71002 and 71004, the return counterparts of the delivery-notice codes above,
        // qualify here.
        List<String> codes = Arrays.asList(TRANSFER_RETURN_PILOT_MACHINE.getCode(),TRANSFER_STAFF_ALSO.getCode());
        return StringUtils.isNotBlank(code) && codes.contains(code);
    }

    public static boolean isVirtualTransferOrder(String code) {
        // Built from the eleven virtual constants' current codes on every call; blank input
        // short-circuits to false.
        List<String> codes = Arrays.asList(VIRTUAL_TRANSFER_BORROW_MACHINE.getCode(),
                VIRTUAL_TRANSFER_RETURN_PILOT_MACHINE.getCode(),
                VIRTUAL_TRANSFER_STAFF_OPPORTUNITY.getCode(),
                VIRTUAL_TRANSFER_STAFF_ALSO.getCode(),
                VIRTUAL_TRANSFER_CONSIGNMENT_TO_CARGO.getCode(),
                VIRTUAL_TRANSFER_RETURN_OF_THE_CONSIGNMENT.getCode(),
                VIRTUAL_TRANSFER_STORE_RAISED.getCode(),
                VIRTUAL_TRANSFER_WARHEOUSE.getCode(),
                VIRTUAL_TRANSFER_STORES_TO_CARGO.getCode(),
                VIRTUAL_TRANSFER_STORE_BACK.getCode(),
                VIRTUAL_TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode()
        );
        return StringUtils.isNotBlank(code) && codes.contains(code);
    }

    /**
     * 正常业务类型是5位数，虚拟的就是6位数；虚拟业务类型截取前5位得到对应的正常业务类型
     */
    public static String virtualTransferOrderGetNormalType(String virtualTransferOrderCode) {
        // Truncates a recognised virtual code to its first five characters, e.g. "710090" →
        // "71009" (TRANSFER_STORE_RAISED) and "710130" → "71013". Any other input, including null
        // or a normal code, is returned unchanged. Note that 710070 maps to 71007, whose group is
        // transfer_order_generate rather than transfer_order.
        return (isVirtualTransferOrder(virtualTransferOrderCode))?virtualTransferOrderCode.substring(0,5):virtualTransferOrderCode;
    }


}
