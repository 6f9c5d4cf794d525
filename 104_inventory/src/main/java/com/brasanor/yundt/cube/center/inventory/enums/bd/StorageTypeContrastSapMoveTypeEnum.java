/*
 * Translates between SAP movement-type codes and the inventory center's integer storage types,
 * with an optional movement reason code per row. Each constant is one pairing. A static block
 * folds all constants into three lookup maps once, at class initialisation, and the static getters
 * read only those maps. Several SAP codes and center types repeat across constants, and because
 * HashMap.put replaces an existing entry, the constant declared last for a key decides what each
 * lookup returns.
 */
package com.brasanor.yundt.cube.center.inventory.enums.bd;

import java.util.HashMap;
import java.util.Map;

public enum StorageTypeContrastSapMoveTypeEnum {
    /**
     * Center types are the same numbers StorageTypeEnum uses, e.g. 50 for purchase-in and 0 for
     * purchase reversal; the last argument is the reason code, empty when the row has none.
     */
    PURCHASE_IN_101("101", 50, "采购入库", ""),
    PURCHASE_STERILISATION_OUT("102", 0, "采购冲销", ""),
    PURCHASE_IN_103("103", 50, "采购入库", ""),
    PURCHASE_RETURN_IN_104("104", 51, "采购退货冲销", ""),
    PURCHASE_IN_105("105", 50, "采购入库", ""),
    PURCHASE_STERILISATION_OUT_106("106", 0, "采购冲销", ""),
    SUPPLIER_RETURN("122", 122, "供应商退货", ""),
    SUPPLIER_RETURN_IN("123", 123, "供应商退货冲销", ""),
    AFTER_SALE_RECEIVE("202", 202, "售后领料类型", ""),

    /**
     * "658" appears again later at RETURN_IN_STORAGE_OUT_658 with center type 6; that later
     * constant wins, so getCenterTypeByMoveType("658") returns 6, not 51.
     */
    PURCHASE_RETURN_IN_658("658", 51, "采购退货冲销", ""),
    PURCHASE_RETURN_OUT("161", 1, "采购退货", ""),
    PURCHASE_RETURN_IN_162("162", 51, "采购退货冲销", ""),
    RETURN_IN_STORAGE_IN("343", 53, "退货入库", ""),
    RETURN_IN_STORAGE_OUT("344", 6, "退货入库冲销", ""),
    OUTSIDE_OUT("541", 2, "托外出库", ""),
    OUTSIDE_RETURN_IN("542", 54, "托外退货", ""),
    SCRAP_OUT("551", 3, "报废出库", ""),
    SCRAP_IN("552", 55, "报废入库冲销", ""),
    SALE_OUT("601", 4, "销售出库", ""),
    SALES_IN("602", 56, "销售出库冲销", ""),
    CONSIGNMENT_SALES_OUT_631("631", 5, "寄售要货出库", ""),
    CONSIGNMENT_SALES_ENQUIRY_IN_632("632", 57, "寄售要货入库", ""),
    CONSIGNMENT_SALES_OUT("633", 5, "寄售出库", ""),
    CONSIGNMENT_SALES_ENQUIRY_IN_634("634", 57, "寄售出货冲销", ""),
    RETURN_IN_STORAGE_IN_657("657", 53, "退货入库", ""),
    RETURN_IN_STORAGE_OUT_658("658", 6, "退货入库冲销", ""),
    CHECK_IN_701("701", 59, "盘点入库", ""),
    CHECK_OUT_702("702", 7, "盘点出库", ""),
    CHECK_IN_703("703", 59, "盘点入库", ""),
    CHECK_OUT_704("704", 7, "盘点出库", ""),
    CHECK_IN_707("707", 59, "盘点入库", ""),
    CHECK_OUT_708("708", 7, "盘点出库", ""),
    DISMANTLE_OUT("Z01", 8, "拆机出货", ""),
    DISMANTLE_IN("Z02", 60, "拆机收货", ""),
    TRANSFER_OUT("Z13", 9, "调拨出库", ""),
    TRANSFER_CHARGE_AGAINST_IN("Z14", 61, "调拨出库冲销", ""),
    TRANSFER_IN("Z15", 62, "调拨入库", ""),

    BORROW_MACHINE_OUT("Z31", 10, "借机出库", ""),
    BORROW_MACHINE_RETURN_IN_Z32("Z32", 63, "借机退回", ""),
    ACCESSORIES_REISSUE_OUT("Z33", 11, "配件补发", ""),
    AFTER_SALE_RECEIVE_IN("Z34", 52, "售后配件领料","0001"),
    AUXILIARY_MATERIAL_RECEIVE_OUT_Z35("Z35", 12, "辅材领用","0002"),
    AUXILIARY_MATERIAL_RECEIVE_RETURN_IN_Z36("Z36", 64, "辅材领用退回","0002"),
    GIVE_MACHINE_OUT_Z65("Z65", 13, "赠送样机", ""),
    GIVE_MACHINE_RETURN_IN_Z66("Z66", 65, "赠送样机退货", ""),

    ACTIVITY_RECEIVE_OUT_Z74("Z74", 14, "活动领料", ""),
    ACTIVITY_RECEIVE_RETURN_IN_Z75("Z75", 66, "活动领料退货", ""),
    MARKETING_RECEIVE_OUT_Z76("Z76", 15, "营销领料", ""),
    MARKETING_RECEIVE_RETURN_IN_Z77("Z77", 67, "营销领料退回", ""),
    /**
     * The Z94 rows repeat center types 12 to 15 that Z35, Z65, Z74 and Z76 already used; being
     * later, they replace those entries, so getMoveTypeByCenterType(12) returns "Z94" and
     * getReasonTypeByCenterType(12) returns the empty string rather than "0002". For the SAP code
     * Z94 itself the last row, MARKETING_RECEIVE_OUT, wins, giving 15.
     */
    AUXILIARY_MATERIAL_RECEIVE_OUT("Z94", 12, "辅材领用", ""),
    GIVE_MACHINE_OUT("Z94", 13, "赠送样机", ""),
    ACTIVITY_RECEIVE_OUT("Z94", 14, "活动领料", ""),
    MARKETING_RECEIVE_OUT("Z94", 15, "营销领料","0003"),
    /**
     * The same overwrite rule applies to Z95: center types 63 to 67 resolve to "Z95", and
     * getCenterTypeByMoveType("Z95") yields 67 from the last row.
     */
    BORROW_MACHINE_RETURN_IN("Z95", 63, "借机退回", ""),
    AUXILIARY_MATERIAL_RECEIVE_RETURN_IN("Z95", 64, "辅材领用退回", ""),
    GIVE_MACHINE_RETURN_IN("Z95", 65, "赠送样机退货", ""),
    ACTIVITY_RECEIVE_RETURN_IN("Z95", 66, "活动领料退货", ""),
    MARKETING_RECEIVE_RETURN_IN("Z95", 67, "营销领料退回","0003"),

    ;
    private final String sapMoveType;
    /**
     * This is the only non-final field; setCenterType changes the constant but not the maps, which
     * are filled during class initialisation before any caller can run.
     */
    private Integer centerType;
    private final String centerDesc;
    private final String moveReasonType;
    private static final Map<Integer, String> TYPE_MAP = new HashMap<>();
    private static final Map<Integer, String> REASON_MAP = new HashMap<>();
    private static final Map<String, Integer> SAP_MAP = new HashMap<>();
    static {
        for (StorageTypeContrastSapMoveTypeEnum typeEnum : StorageTypeContrastSapMoveTypeEnum.values()){
            TYPE_MAP.put(typeEnum.getCenterType(), typeEnum.getSapMoveType());
            SAP_MAP.put(typeEnum.getSapMoveType(), typeEnum.getCenterType());
            REASON_MAP.put(typeEnum.getCenterType(), typeEnum.getMoveReasonType());
        }
    }

    StorageTypeContrastSapMoveTypeEnum(String sapMoveType, Integer centerType, String centerDesc, String moveReasonType) {
        this.sapMoveType = sapMoveType;
        this.centerType = centerType;
        this.centerDesc = centerDesc;
        this.moveReasonType = moveReasonType;
    }

    /**
     * Returns the SAP code stored for the center type, or null when no constant has that type,
     * including a null argument, since no key in the map is null.
     */
    public static String getMoveTypeByCenterType(Integer type){
        return TYPE_MAP.get(type);
    }

    /**
     * An empty string means the winning row has no reason code; null means the center type is
     * unknown.
     */
    public static String getReasonTypeByCenterType(Integer type){
        return REASON_MAP.get(type);
    }

    /**
     * This is the reverse of getMoveTypeByCenterType, but the two maps do not round-trip: "344"
     * gives 6, while getMoveTypeByCenterType(6) gives "658".
     */
    public static Integer getCenterTypeByMoveType(String type){
        return SAP_MAP.get(type);
    }

    public String getMoveReasonType() {
        return moveReasonType;
    }

    public String getSapMoveType() {
        return sapMoveType;
    }
    public Integer getCenterType() {
        return centerType;
    }
    public void setCenterType(Integer centerType) {
        this.centerType = centerType;
    }
    public String getCenterDesc() {
        return centerDesc;
    }
}
