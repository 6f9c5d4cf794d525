/*
 * Payload read from the in-storage MQ topic; its one own field is the business id, which carries
 * the return order number.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import com.brasanor.vo.BaseVo;

/**
 * @Description: 入库单 MQ消息对象（库存中心 return_storage_in）
 */
public class InStorageMessageVo extends BaseVo {

    //业务单号（退货单号）
    private String businessId;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
}
