/*
 * Lists the prefixes used in document and warehouse codes, each with a Chinese description of the
 * document type it marks, and resolves a prefix string back to its constant through getByCode.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum CsDocumentCodePrefixEnum {

    COMMON("COMMON", "普通"),
    DON("DON", "发货通知单"),
    ZTDON("ZTDON", "在途发货通知单"),
    PDON("PDON", "出库通知单"),
    PSR("PSR", "出库结果单"),
    DS("DS", "发货结果单"),
    ZTDS("ZTDS", "在途发货结果单"),
    GRN("GRN", "收货通知单"),
    ZTGRN("ZTGRN", "在途收货通知单"),
    PASN("PASN", "入库通知单"),
    PRO("PRO", "入库结果单"),
    RS("RS", "收货结果单"),
    ZTRS("ZTRS", "在途收货结果单"),
    /**
     * Warehouse prefixes are single letters, unlike the document prefixes around them.
     */
    LOGIC_WAREHOUSE("L", "逻辑仓库"),
    PHYSICS_WAREHOUSE("P", "物理仓库"),
    CG("CG", "采购订单"),
    CT("CT", "采购订单退货"),
    WW("WW", "委外订单"),
    WWTH("WWTH", "委外订单退货"),
    SC("SC", "生产订单"),
    SCFX("SCFX", "生产返修订单"),
    BNA("BNA", "批次调整单"),
    TS("TS", "盘点单"),
    DJZ("DJZ", "待检转合格"),
    QT("QT", "其他出入库单"),
    QTCK("QTCK", "其他出库单"),
    QTRK("QTRK", "其他入库单"),
    DB("DB", "调拨单"),
    SF("SF", "收发差异单"),
    TP("TP", "PCP发起的调拨单"),
    ZTDB("ZTDB", "在途调拨单"),
    LK("LK", "锁库单"),
    UK("UK", "解锁单"),
    SPHH("SPHH", "分货单"),
    RST("RST", "收货策略设置"),
    KCTZ("KCTZ", "库存调整单"),
    ZTTZ("ZTTZ", "在途库存调整单"),
    GHR("GHR","共享策略编码"),
    MDYH("MDYH","门店要货申请单"),
    JH("JH", "借货调拨单"),
    SPDB("SPDB", "索赔调拨单"),
    SCLL("SCLL", "生产领料单");

    private String code;

    private String desc;

    CsDocumentCodePrefixEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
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
     * Prefixes are distinct and matched whole and case-sensitively, so only a bare prefix
     * resolves: "QT" gives QT, but "qt" or a full number such as "QT001" does not. Blank input and
     * unknown codes both return null, so callers have to check the result.
     */
    public static CsDocumentCodePrefixEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(CsDocumentCodePrefixEnum.values()).stream()
                .filter(e -> e.getCode().equals(code))
                .findAny()
                .orElse(null);
    }
}
