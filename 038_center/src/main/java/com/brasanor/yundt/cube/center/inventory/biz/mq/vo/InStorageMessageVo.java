/*
 * Body of an in-storage event: the storage number, the id of the business order behind it, and a
 * status string, on top of the fields BaseVo supplies.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.vo;

import com.brasanor.vo.BaseVo;

/**
 * (InStorageMessageVo)实体类, sent as JSON by InOrOutStorageProducer.sendInStorageMessage.
 */
public class InStorageMessageVo extends BaseVo {

    /**
     * 入库单号
     */
    private String storageNo;

    /**
     * 业务单id
     */
    private Long businessId;

    /**
     * 入库状态
     */
    private String status;

    public String getStorageNo() {
        return storageNo;
    }

    public void setStorageNo(String storageNo) {
        this.storageNo = storageNo;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    /**
     * Status is a free string; no set of values is enforced here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
