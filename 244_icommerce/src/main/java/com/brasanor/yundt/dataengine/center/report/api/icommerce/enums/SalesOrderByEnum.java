/*
 * Offers the same sort-field lookup as SalesDetailSortFieldEnum, but with camelCase codes and no
 * refund-amount entry.
 */
package com.brasanor.yundt.dataengine.center.report.api.icommerce.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * 销售明细排序字段枚举
 */
public enum SalesOrderByEnum {
    /**
     * Constant names equal their codes, so valueOf(code) and getByCode agree for valid codes. The
     * difference is that valueOf throws IllegalArgumentException where getByCode returns null.
     */
    pv("pv", "访问量"),
    addCartCustCnt("addCartCustCnt", "加购人数"),
    paidItemNum("paidItemNum", "支付商品件数(销量)"),
    paidAmt("paidAmt", "支付金额"),
    succRefundItemNum("succRefundItemNum", "成功退货/退款商品件数(退款件数)"),
    visitOrderConvRate("visitOrderConvRate", "浏览下单转化率(下单转化率)"),
    orderPayConvRate("orderPayConvRate", "下单支付转化率"),
    visitPayConvRate("visitPayConvRate", "支付转化率"),
    refundRate("refundRate", "退款率");

    private final String code;

    private final String name;

    /**
     * Returns null for blank or unmatched codes. For example, "paid_amt" gives null here, while
     * "paidAmt" gives paidAmt.
     */
    public static SalesOrderByEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (SalesOrderByEnum timeTypeEnum : values()) {
            if (timeTypeEnum.getCode().equals(code)) {
                return timeTypeEnum;
            }
        }

        return null;
    }

    SalesOrderByEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

}
