/*
 * Maps inventory in/out types between the middle-platform (中台) type codes and SAP movement types.
 * Each constant also carries a jump document type and name, read from the group code and statement
 * of constants in the two bd business-type enums. A static block fills three HashMaps from the
 * constants when the class is initialised, and the lookup methods read those maps. getBySapType
 * scans the constants directly instead. Several constants share a centre type or a SAP type, so
 * the maps hold only one entry for each shared key.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicTradeBusinessTypeEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * @Description: sap与中台出入库类型枚举
 */
public enum SapCenterTypeEnum {

    /**
     * Z31-员工借机
     */
    DICT_ALLOT_STAFF_BORROW("71003", "Z31", "员工借机", PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_OPPORTUNITY.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_OPPORTUNITY.getStatement()),
    /**
     * Z32-员工还机
     */
    DICT_ALLOT_STAFF_RETURN("71004", "Z32", "员工还机", PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_ALSO.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_ALSO.getStatement()),
    /**
     * Z31-试产机借用
     */
    DICT_ALLOT_PRODUCTION_BORROW("71001", "Z31", "试产机借用", PcpBasicInventoryBusinessTypeEnum.TRANSFER_BORROW_MACHINE.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.TRANSFER_BORROW_MACHINE.getStatement()),
    /**
     * Z32-试产机归还
     */
    DICT_ALLOT_PRODUCTION_RETURN("71002", "Z32", "试产机归还", PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_PILOT_MACHINE.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_PILOT_MACHINE.getStatement()),
    /**
     * 101-SAP采购入库
     */
    DICT_ALLOT_PURCHASE_101("61001", "101", "采购入库", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getStatement()),
    /**
     * 105-SAP采购入库
     */
    DICT_ALLOT_PURCHASE_105("61001", "105", "采购入库", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getStatement()),
    /**
     * 162-SAP采购入库
     */
    DICT_ALLOT_PURCHASE_162("61001", "162", "采购入库", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getStatement()),
    /**
     * 123-SAP采购入库
     */
    DICT_ALLOT_PURCHASE_123("61001", "123", "采购入库", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_IN.getStatement()),


    /**
     * 102-SAP采购退货
     */
    DICT_ALLOT_PURCHASE_RETURN_102("61002", "102", "采购退货", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getStatement()),
    /**
     * 106-SAP采购退货
     */
    DICT_ALLOT_PURCHASE_RETURN_106("61002", "106", "采购退货", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getStatement()),
    /**
     * 161-SAP采购退货
     */
    DICT_ALLOT_PURCHASE_RETURN_161("61002", "161", "采购退货", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getStatement()),
    /**
     * 122-SAP采购退货
     */
    DICT_ALLOT_PURCHASE_RETURN_122("61002", "122", "采购退货", PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_PURCHASE_OUT.getStatement()),
    /**
     * 202-SAP成本中心入库
     */
    DICT_ALLOT_COST_CENTER_IN("61004", "202", "成本中心入库", PcpBasicInventoryBusinessTypeEnum.SAP_COST_CENTER_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_COST_CENTER_IN.getStatement()),
    /**
     * 201-SAP成本中心出库
     */
    DICT_ALLOT_COST_CENTER_OUT("61003", "201", "成本中心出库", PcpBasicInventoryBusinessTypeEnum.SAP_COST_CENTER_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_COST_CENTER_OUT.getStatement()),
    /**
     * 311-SAP一步调拨
     */
    DICT_ALLOT_ONE_STEP_TRANSFER("61005", "311", "一步调拨", PcpBasicInventoryBusinessTypeEnum.SAP_STEP_TO_ALLOCATE.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_STEP_TO_ALLOCATE.getStatement()),
    /**
     * 312-SAP一步调拨冲销
     */
    DICT_ALLOT_ONE_STEP_TRANSFER_WRITE_OFF("61014", "312", "SAP一步调拨冲销", PcpBasicInventoryBusinessTypeEnum.SAP_STEP_TO_ALLOCATE_WRITE_OFF.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_STEP_TO_ALLOCATE_WRITE_OFF.getStatement()),
    /**
     * 541-SAP托外出库
     */
    DICT_ALLOT_TUO_WAI_OUT("61006", "541", "托外出库", PcpBasicInventoryBusinessTypeEnum.SAP_ENTRUST_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_ENTRUST_OUT.getStatement()),
    /**
     * 552-SAP报废出库冲销
     */
    DICT_ALLOT_SCRAP_IN("61013", "552", "报废出库冲销", PcpBasicInventoryBusinessTypeEnum.SAP_JOE_FOR_OUTBOUND.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_JOE_FOR_OUTBOUND.getStatement()),
    /**
     * 542-SAP托外入库
     */
    DICT_ALLOT_TUO_WAI_IN("61012", "542", "托外入库", PcpBasicInventoryBusinessTypeEnum.SAP_JOE_OUTSIDE_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_JOE_OUTSIDE_IN.getStatement()),
    /**
     * 551-SAP报废出库
     */
    DICT_ALLOT_SCRAP_OUT("61007", "551", "报废出库", PcpBasicInventoryBusinessTypeEnum.SAP_SCRAP_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_SCRAP_OUT.getStatement()),
    /**
     * 702-SAP盘盈
     */
    DICT_ALLOT_INVENTORY_PROFIT("61009", "702", "盘盈", PcpBasicInventoryBusinessTypeEnum.SAP_INVENTORY_LOSSES_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_INVENTORY_LOSSES_IN.getStatement()),
    /**
     * 701-SAP盘亏
     */
    DICT_ALLOT_INVENTORY_LOSSES("61008", "701", "盘亏", PcpBasicInventoryBusinessTypeEnum.SAP_INVENTORY_LOSSES_OUT.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_INVENTORY_LOSSES_OUT.getStatement()),
    /**
     * Z01-SAP拆机出库
     */
    DICT_ALLOT_DISMANTLE_OUT("61010", "Z01", "拆机出库", PcpBasicInventoryBusinessTypeEnum.SAP_FINISHED_PRODUCT_IN_STORAGE.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_FINISHED_PRODUCT_IN_STORAGE.getStatement()),
    /**
     * Z02-SAP拆机入库
     */
    DICT_ALLOT_DISMANTLE_IN("61011", "Z02", "拆机入库", PcpBasicInventoryBusinessTypeEnum.SAP_DISMANTLE_IN.getGroupCode(),
            PcpBasicInventoryBusinessTypeEnum.SAP_DISMANTLE_IN.getStatement()),

    /**
     * 1021-销售出库单据-演示领用
     */
    DEMO_RECIPIENTS("1021", "Z76", "演示领用", PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_DEMONSTRATE_RECIPIENTS.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_DEMONSTRATE_RECIPIENTS.getStatement()),
    /**
     * 1022-销售出库单据-包材领用
     */
    PACKAGE_RECIPIENTS("1022", "Z35", "包材领用", PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getStatement()),
    /**
     * 1023-销售出库单据-研发领用
     */
    DEVLOPMENT_RECIPIENTS("1023", "Z29", "研发领用", PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_DEVELOPMENT_ACQUISITION.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_DEVELOPMENT_ACQUISITION.getStatement()),
    /**
     * 1016-销售出库单据-维修领料
     */
    SALES_OUTBOUND_MAINTENANCE_MATERIALS("1016", "Z33", "维修领料", PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_MAINTENANCE_MATERIALS.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_MAINTENANCE_MATERIALS.getStatement()),
    /**
     * 21016-退货入库单据-维修领料退货
     */
    REFUND_ORDER_MAINTENANCE_MATERIALS("21016", "Z34", "维修领料", PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_MAINTENANCE_MATERIALS.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_MAINTENANCE_MATERIALS.getStatement()),
    /**
     * 21021-退货入库单据-演示领用
     */
    REFUND_ORDER_DEMONSTRATE_RECIPIENTS("21021", "Z77", "演示领用", PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_DEMONSTRATE_RECIPIENTS.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_DEMONSTRATE_RECIPIENTS.getStatement()),
    /**
     * 21022-退货入库单据-包材领用退货
     */
    REFUND_ORDER_PACKAGING_RECIPIENTS("21022", "Z36", "包材领用", PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_PACKAGING_RECIPIENTS.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_PACKAGING_RECIPIENTS.getStatement()),
    /**
     * 21023-退货入库单据-研发领用退货
     */
    REFUND_ORDER_DEVELOPMENT_ACQUISITION("21023", "Z30", "研发领料", PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_DEVELOPMENT_ACQUISITION.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_DEVELOPMENT_ACQUISITION.getStatement()),
    /**
     * 1020-销售出库单据-试产机发货
     */
    ALLOT_PRODUCTION_RECEIVE_OUT("1020", "Z94", "试产机发货", PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_TRIAL_PRODUCTION.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_TRIAL_PRODUCTION.getStatement()),
    /**
     * 21020-退货入库单据-试产机退货
     */
    ALLOT_PRODUCTION_RECEIVE_IN("21020", "Z95", "试产机发货", PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_TRIAL_PRODUCTION.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.REFUND_ORDER_TRIAL_PRODUCTION.getStatement()),
    /**
     * 1013-销售出库单据-营销物料
     */
    SALES_OUTBOUND_MARKETING_MATERIAL("1013", "Z76", "营销物料", PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_MARKETING_MATERIAL.getGroupCode(),
            PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_MARKETING_MATERIAL.getStatement()),
    /**
     * The constants' key values are not unique. Centre type 61001 is shared by SAP types 101, 105,
     * 162 and 123, and 61002 by 102, 106, 161 and 122. SAP type Z31 is shared by 71003 and 71001,
     * Z32 by 71004 and 71002, and Z76 by 1021 and 1013.
     */
    ;
    /**
     * 中台类型
     */
    private String centerType;
    /**
     * sap类型
     */
    private String sapType;
    /**
     * 描述
     */
    private String desc;

    /**
     * Filled from the group code of the matching bd business-type constant. It can be read through
     * a getter but has no setter.
     */
    private String jumpDocumentType;

    /**
     * Filled from the statement of the same bd business-type constant whose group code fills
     * jumpDocumentType.
     */
    private String jumpDocumentName;
    /**
     * 中台类型到sap类型
     */
    private static final Map<String, String> CENTER_MAP = new HashMap<>();
    /**
     * sap类型到中台类型
     */
    private static final Map<String, String> SAP_MAP = new HashMap<>();

    /**
     * 中台类型到sap类型
     */
    private static final Map<String, String> RECIPIENTS_MAP = new HashMap<>();


    static {
        // HashMap.put replaces an earlier value for the same key, so for a shared key the constant
        // declared last wins. For example, CENTER_MAP maps 61001 to 123 and 61002 to 122, while
        // SAP_MAP maps Z31 to 71001, Z32 to 71002 and Z76 to 1013.
        for (SapCenterTypeEnum typeEnum : SapCenterTypeEnum.values()) {
            CENTER_MAP.put(typeEnum.getCenterType(), typeEnum.getSapType());
            SAP_MAP.put(typeEnum.getSapType(), typeEnum.getCenterType());
            // Receives the same key and value pairs as CENTER_MAP, in the same order. The two maps
            // therefore always hold the same contents.
            RECIPIENTS_MAP.put(typeEnum.getCenterType(), typeEnum.getSapType());
        }
    }

    /**
     * Reads RECIPIENTS_MAP, so it returns exactly what getSapTypeByCenterType returns for the same
     * argument. An unknown or null centre type gives null.
     */
    public static String getSapType(String centerTpe) {
        return RECIPIENTS_MAP.get(centerTpe);
    }

    /**
     * For a centre type shared by several constants, only the SAP type of the last one declared is
     * returned. For example, 61001 gives 123, never 101.
     */
    public static String getSapTypeByCenterType(String centerTpe) {
        return CENTER_MAP.get(centerTpe);
    }

    /**
     * For a shared SAP type, only the centre type of the last constant declared is returned. For
     * example, Z76 gives 1013, not 1021.
     */
    public static String getSCenterTypeBySapType(String sapType) {
        return SAP_MAP.get(sapType);
    }

    /**
     * Checks the current field values in declaration order and returns the first match. For a
     * shared SAP type this can disagree with the map lookup: Z31 gives DICT_ALLOT_STAFF_BORROW,
     * whose centre type is 71003, while getSCenterTypeBySapType("Z31") gives 71001.
     */
    public static SapCenterTypeEnum getBySapType(String sapType) {
        for (SapCenterTypeEnum typeEnum : SapCenterTypeEnum.values()) {
            // Objects.equals accepts null on either side. Every constant has a non-null SAP type,
            // so a null argument ends in the null return below.
            if (Objects.equals(sapType, typeEnum.getSapType())) {
                return typeEnum;
            }
        }
        return null;
    }

    /**
     * The last two arguments are read from the bd enums' constants while this enum's constants are
     * being built. Those enums are therefore initialised first, and a failure there stops this
     * enum from loading.
     */
    SapCenterTypeEnum(String centerType, String sapType, String desc, String jumpDocumentType, String jumpDocumentName) {
        this.centerType = centerType;
        this.sapType = sapType;
        this.desc = desc;
        this.jumpDocumentType = jumpDocumentType;
        this.jumpDocumentName = jumpDocumentName;
    }

    public String getCenterType() {
        return centerType;
    }

    /**
     * Changes the shared constant's field only. The three maps are not rebuilt, so they keep the
     * old centre type while getCenterType returns the new one.
     */
    public void setCenterType(String centerType) {
        this.centerType = centerType;
    }

    public String getSapType() {
        return sapType;
    }

    /**
     * The maps keep the SAP type captured at initialisation, but getBySapType compares against
     * this field. After a change, the two kinds of lookup can give different answers for the same
     * SAP type.
     */
    public void setSapType(String sapType) {
        this.sapType = sapType;
    }


    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getJumpDocumentType() {
        return jumpDocumentType;
    }

    public String getJumpDocumentName() {
        return jumpDocumentName;
    }
}
