/*
 * Defines the invoicing states of a sale order, from not invoiced through invoicing to the
 * red-flush states, each with a lowercase code and a Chinese name.
 */
package com.brasanor.yundt.cube.center.trade.api.constant;

/**
 * 销售订单开票状态
 */
public enum SaleOrderInvoiceStateEnum {
    UNINVOICED("uninvoiced", "未开票"),
    WAIT_BILL("wait_bill", "待开票"),
    INVOICING("invoicing", "开票中"),
    INVOICED("invoiced", "已开票"),
    WAIT_RED("wait_red","待红冲"),
    REDDING("redding", "红冲中"),
    RED_FLUSH("red_flush", "已红冲")
    ;

    private String code;

    private String name;

    private SaleOrderInvoiceStateEnum(String code, String name){
        this.code=code;
        this.name=name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The setters change the shared constant for the whole JVM, and getNameByCode then matches the
     * new code rather than the declared one.
     */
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
     * Scans the constants in declaration order and returns null when no code matches, including
     * when the argument is null.
     */
    public static String getNameByCode(String code){
        for(SaleOrderInvoiceStateEnum invoiceStateEnum:SaleOrderInvoiceStateEnum.values()){
            if(invoiceStateEnum.getCode().equals(code)){
                return invoiceStateEnum.getName();
            }
        }
        return null;
    }
}
