/*
 * Extends BaseReqDto with an order entity, a join flag and a result string that one step can fill
 * in for a later step to read.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.dto;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * 参与活动节点入参:订单、是否已参与拼团、节点结果
 */
public class ActivityJoinBo extends BaseReqDto {

    private OrderEo orderEo;

    /**
     * Primitive, so it defaults to false and is never null.
     */
    private boolean needJoinGroupActivity;

    private String result;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public boolean isNeedJoinGroupActivity() {
        return needJoinGroupActivity;
    }

    public void setNeedJoinGroupActivity(boolean needJoinGroupActivity) {
        this.needJoinGroupActivity = needJoinGroupActivity;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
