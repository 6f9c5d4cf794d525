/*
 * One package in an outbound storage message: its id, tracking number, carrier, order number and
 * item details, each stored and returned as given with no checks.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

/**
 * @Description: 出库包裹 MQ消息对象, one entry of OutStorageMessageVo.outPackageList
 */
public class OutPackageMessageVo extends BaseVo {

    //包裹id
    private Long id;

    //快递单号
    private String shippingNo;

    //快递公司
    private String shippingCompany;

    //包裹对应的订单号
    private String packOrderNo;

    //包裹明细
    private List<PackDetailMessageVo> packDetailMessageList;

    /**
     * Boxed Long, so an unset id reads null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public void setShippingNo(String shippingNo) {
        this.shippingNo = shippingNo;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public String getPackOrderNo() {
        return packOrderNo;
    }

    public void setPackOrderNo(String packOrderNo) {
        this.packOrderNo = packOrderNo;
    }

    public List<PackDetailMessageVo> getPackDetailMessageList() {
        return packDetailMessageList;
    }

    /**
     * Keeps the caller's list, not a copy, so changes made to that list after this call appear in
     * the message; an unset list reads null, not empty.
     */
    public void setPackDetailMessageList(List<PackDetailMessageVo> packDetailMessageList) {
        this.packDetailMessageList = packDetailMessageList;
    }
}
