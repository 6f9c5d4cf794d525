/*
 * Serializable message of a group-activity operation on orders: an operation string, an activity
 * id and a list of order numbers, all null until set.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 拼团活动操作订单的MQ消息对象（营销中心发出）：操作、活动id、订单号
 */
public class ActivityGroupOperateOrderMessageVo implements Serializable {

    /**
     * Fixed so Java serialization still accepts data written before compatible field changes;
     * changing it rejects such older data.
     */
    private static final long serialVersionUID = 1L;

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
}
