/*
 * Lists the base trade flows, each pairing a flow id with a flow name and a Chinese description.
 */
package com.brasanor.yundt.cube.center.trade.biz.constants;

public enum BaseFlowDef {
    /**
     * All nine constants share one flowId, so only flowName tells them apart. BASE_RETURN_REFUND
     * uses "REFUND", not its own constant name.
     */
    BASE_ORDER(1250044908581091677L, "ORDER", "订单流程"),
    BASE_PAY(1250044908581091677L,"PAY","支付流程"),
    BASE_PAY_TOB(1250044908581091677L,"PAY_TOB","支付流程"),
    BASE_DELIVERY(1250044908581091677L,"DELIVERY","发货流程"),
    BASE_DELIVERY_TOB(1250044908581091677L,"DELIVERY_TOB","发货流程"),
    BASE_RETURN(1250044908581091677L,"RETURN","售后流程"),
    BASE_RETURN_REFUND(1250044908581091677L,"REFUND","售后退款流程"),

    BASE_ORDER_TOB(1250044908581091677L, "ORDER_TOB", "B端订单流程"),
    BASE_RETURN_TOB(1250044908581091677L, "RETURN_TOB", "B端售后流程");

    private Long flowId;
    private String flowName;
    private String dec;

    BaseFlowDef(Long flowId, String flowName, String dec) {
        this.flowId = flowId;
        this.flowName = flowName;
        this.dec = dec;
    }

    public Long getFlowId() {
        return flowId;
    }

    /**
     * An enum constant is a single instance per JVM, so this setter changes the id that every
     * caller sees for that constant. The same holds for the other setters.
     */
    public void setFlowId(Long flowId) {
        this.flowId = flowId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }
}
