/*
 * Maps one row of the tr_order_promotion table, linking an order line to a promotion tactic name
 * and an org and shop code. Every field has a plain getter and setter with no checks.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>订单促销</p>
 */
@Table(name = "tr_order_promotion")
public class StdOrderPromotionEo extends CubeBaseEo {

    /** 订单流水号 */
    @Column(name = "order_no")
    private String orderNo;

    /** 行号 */
    @Column(name = "line_num")
    private String lineNum;

    /** 组织编码 */
    @Column(name = "org_code")
    private String orgCode;

    /** 门店代码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 策略名称 */
    @Column(name = "tactic_name")
    private String tacticName;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getLineNum() {
        return lineNum;
    }

    /**
     * The line number is a String, so it sorts lexically: "10" comes before "2" unless the values
     * are padded.
     */
    public void setLineNum(String lineNum) {
        this.lineNum = lineNum;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getTacticName() {
        return tacticName;
    }

    public void setTacticName(String tacticName) {
        this.tacticName = tacticName;
    }
}
