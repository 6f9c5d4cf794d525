/*
 * Message body for a group order operation: the operation code, an id, and the order numbers it
 * applies to. The producer serializes it to JSON for the queue. toString prints the order numbers
 * as one comma-joined text, so log lines stay compact.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.mq.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ActivityGroupOperateOrderMessageVo extends BaseVo {

    private String operate;

    private String activityId;

    private List<String> orderNos;

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public List<String> getOrderNos() {
        return orderNos;
    }

    public void setOrderNos(List<String> orderNos) {
        this.orderNos = orderNos;
    }

    @Override
    public String toString() {
        // StringUtils.join turns a null list into null and an empty list into an empty string.
        return "ActivityGroupOperateOrderMessageVo{" +
                "operate='" + operate + '\'' +
                ", activityId='" + activityId + '\'' +
                ", orderNos=" + StringUtils.join(orderNos,",") +
                '}';
    }
}
