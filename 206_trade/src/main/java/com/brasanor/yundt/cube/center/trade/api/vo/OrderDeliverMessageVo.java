/*
 * Carries a delivery message for one order: the order number, the delivery status, the deal amount
 * and the salespeople involved. It extends BaseVo and only holds values.
 */
package com.brasanor.yundt.cube.center.trade.api.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单业绩消息
 */
public class OrderDeliverMessageVo extends BaseVo {
    /** 订单号 */
    private String orderNo;

    /** 发货状态 */
    private Integer deliverStatus;

    /** 成交金额 */
    private BigDecimal actualMoney;

    /** 销售人员 */
    private List<SalePersonMessageVo> salePersonMessageVoList;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Integer getDeliverStatus() {
        return deliverStatus;
    }

    public void setDeliverStatus(Integer deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    /**
     * actualMoney is a BigDecimal, so amounts keep exact decimal places; compare with compareTo,
     * since equals also checks scale.
     */
    public BigDecimal getActualMoney() {
        return actualMoney;
    }

    public void setActualMoney(BigDecimal actualMoney) {
        this.actualMoney = actualMoney;
    }

    /**
     * The getter returns the stored list itself, so edits made through it change this message.
     */
    public List<SalePersonMessageVo> getSalePersonMessageVoList() {
        return salePersonMessageVoList;
    }

    public void setSalePersonMessageVoList(List<SalePersonMessageVo> salePersonMessageVoList) {
        this.salePersonMessageVoList = salePersonMessageVoList;
    }
}
