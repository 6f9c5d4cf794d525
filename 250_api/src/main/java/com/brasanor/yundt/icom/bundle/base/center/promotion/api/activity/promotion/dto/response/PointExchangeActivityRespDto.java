/*
 * Response for one point-exchange activity: its id, its creation time and the items that can be
 * exchanged. Plain getters and setters share the fields directly, with no copying or validation.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PointExchangeItemRespDto;

import java.util.Date;
import java.util.List;

/**
 * 积分兑换活动
 */
public class PointExchangeActivityRespDto {

    /**
     * Primitive long, so an unset id reads as 0 rather than null, unlike the boxed ids in the
     * other responses here.
     */
    private long acId;

    /**
     * 活动创建日期
     */
    private Date createTime;

    /**
     * 换购集合
     */
    private List<PointExchangeItemRespDto> items;

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public long getAcId() {
        return acId;
    }

    public void setAcId(long acId) {
        this.acId = acId;
    }

    public List<PointExchangeItemRespDto> getItems() {
        return items;
    }

    public void setItems(List<PointExchangeItemRespDto> items) {
        this.items = items;
    }
}
