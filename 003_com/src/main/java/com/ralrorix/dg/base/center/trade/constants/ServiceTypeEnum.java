/*
 * Service types of an order, each carrying two codes, one for the order and one for the
 * after-order side, plus a description. enumOf and afterEnumOf scan the constants in declaration
 * order and turn either code back into its constant, throwing BizException with TYPE_NOT_EXIT when
 * none matches. Chaining afterEnumOf with getOrderServiceType converts one code into the other.
 */
package com.ralrorix.dg.base.center.trade.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.ralrorix.dg.base.center.trade.exception.PcpTradeExceptionCode;

public enum ServiceTypeEnum {

    /**
     * Here and for A2B and WX the after-order code is 3 followed by the order code (1003 to
     * 31003); every other constant uses 2 instead (1001 to 21001).
     */
    A2A("1003", "31003", "A换A"),
    A2B("1004", "31004", "A换B"),

    WX("1031", "31031", "维修"),
    BCYD("1002", "21002", "补差预定"),
    BCLY("1022", "21022", "包材领用"),
    SGBF("1029", "21029", "手工补发"),
    DFL("1005", "21005", "等蜂来"),
    GCZK("1025", "21025", "高层折扣"),
    JJZXS("1018", "21018", "借机转销售"),
    JJZZS("1019", "21019", "借机转赠送"),
    NGXJ("1008", "21008", "内购新机"),
    PTDD("1001", "21001", "普通订单"),
    SCJFH("1020", "21020", "试产机发货"),
    SHBF("1015", "21015", "售后补发"),
    SQBF("1014", "21014", "售前补发（赠品）"),
    SQBFFZP("1033", "21033", "售前补发（非赠品）"),
    SHJ("1007", "21007", "售后机"),
    SHPJ("1006", "21006", "售后配件"),
    TJ("1026", "21026", "特价"),
    TGD("1011", "21011", "团购单"),
    WXLL("1016", "21016", "维修领料"),
    YFLL("1023", "21023", "研发领料"),
    YSLY("1021", "21021", "演示领用"),
    YHDX("1010", "21010", "以换代修"),
    YJHX("1009", "21009", "以旧换新"),
    YXWL("1013", "21013", "营销物料"),
    ZSLY("1024", "21024", "赠送领用"),
    DXJSJS("1028", "21028", "代销寄售结算")


    ;

    private final String orderServiceType;

    private final String afterOrderServiceType;

    private final String desc;

    ServiceTypeEnum(String orderServiceType,String afterOrderServiceType, String desc) {
        this.orderServiceType = orderServiceType;
        this.afterOrderServiceType = afterOrderServiceType;
        this.desc = desc;
    }

    public String getOrderServiceType() {
        return orderServiceType;
    }

    public String getAfterOrderServiceType(){
        return afterOrderServiceType;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Matches only the order code, so enumOf("1031") returns WX while enumOf("31031") throws; a
     * null argument matches nothing and also throws.
     */
    public static ServiceTypeEnum enumOf(String orderServiceType) {
        for (ServiceTypeEnum typeEnum : ServiceTypeEnum.values()) {
            if (typeEnum.getOrderServiceType().equals(orderServiceType)) {
                return typeEnum;
            }
        }
        // The message puts the rejected code in parentheses ahead of the exception code's text,
        // e.g. "(9999)" followed by that text.
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", orderServiceType, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }

    /**
     * Matches only the after-order code, so afterEnumOf("21001") returns PTDD while
     * afterEnumOf("1001") throws.
     */
    public static ServiceTypeEnum afterEnumOf(String afterOrderServiceType) {
        for (ServiceTypeEnum typeEnum : ServiceTypeEnum.values()) {
            if (typeEnum.getAfterOrderServiceType().equals(afterOrderServiceType)) {
                return typeEnum;
            }
        }
        throw new BizException(PcpTradeExceptionCode.TYPE_NOT_EXIT.getCode(), String.format("(%s)%s", afterOrderServiceType, PcpTradeExceptionCode.TYPE_NOT_EXIT.getMsg()));
    }
}
