/*
 * Message body pairing one cargo storage change id with its order number, both nullable plain
 * fields.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

/**
 * (CargoStorageMessageVo)实体类
 *
 */
public class CargoStorageMessageVo extends BaseVo{

    /**
     * 商品出入库实体id
     */
    private Long cargoStorageChangeId;

    /**
     * 订单号
     */
    private String orderNo;

    public Long getCargoStorageChangeId() {
        return cargoStorageChangeId;
    }

    /**
     * No check ties this id to orderNo, so callers have to set both consistently.
     */
    public void setCargoStorageChangeId(Long cargoStorageChangeId) {
        this.cargoStorageChangeId = cargoStorageChangeId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
