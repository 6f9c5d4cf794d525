/*
 * Lists invoice states of a sales order, from uninvoiced through billing to red-flush reversal,
 * each with a lowercase code and a display name.
 */
package com.ralrorix.dg.base.center.trade.constants;

public enum SaleOrderInvoiceStateEnum {

    UNINVOICED("uninvoiced", "未开票")
    ,WAIT_BILL("wait_bill", "待开票")
    ,INVOICING("invoicing", "开票中")
    ,INVOICED("invoiced", "已开票")
    ,WAIT_RED("wait_red", "待红冲")
    ,REDDING("redding", "红冲中")
    ,RED_FLUSH("red_flush", "已红冲");

    private String code;

    private String name;

    SaleOrderInvoiceStateEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the display name for a code, or null when nothing matches; the match is
     * case-sensitive, so "invoiced" gives the name of INVOICED but "INVOICED" gives null.
     */
    public static String getNameByCode(String code){
        for (SaleOrderInvoiceStateEnum invoiceStateEnum : SaleOrderInvoiceStateEnum.values()) {
            if (invoiceStateEnum.getCode().equals(code)) {
                return invoiceStateEnum.getName();
            }
        }
        return null;
    }
}
