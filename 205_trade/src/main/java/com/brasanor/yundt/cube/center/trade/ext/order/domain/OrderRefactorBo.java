/*
 * Holds the state of moving an order forward toward completion: the original order, its number,
 * the target status, the shipping type, the result of an interface call, and a completion flag.
 * Every field except ifOrderComplete starts as null. Getters return the stored objects as they
 * are, with no copies or checks.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

/**
 * @Description 封装订单完成
 **/
public class OrderRefactorBo extends BaseReqDto{

    /**
     * @Description: 对应的原订单
     **/
    private OrderEo orderEo;

    /**
     * @Description: 订单编号
     **/
    private String orderNo;

    /**
     * @Description: 目标订单状态
     **/
    private String toStatus;

    /**
     * @Description: 目前的发货类型
     **/
    private String shippingType;

    /**
     * @Description:接口调用返回的结果
     **/
    private String result;

    /**
     * @Description: 当前推进步骤，订单是否完成了所有流程完成的判断
     **/
    private Boolean ifOrderComplete = false;

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * toStatus and shippingType are free String codes, and nothing in this class restricts their
     * values.
     */
    public String getToStatus() {
        return toStatus;
    }

    public void setToStatus(String toStatus) {
        this.toStatus = toStatus;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * Holds the returned String exactly as given, and it is null until set.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Starts as false, but the setter accepts null, and unboxing a null here in a condition throws
     * NullPointerException.
     */
    public Boolean getIfOrderComplete() {
        return ifOrderComplete;
    }

    public void setIfOrderComplete(Boolean ifOrderComplete) {
        this.ifOrderComplete = ifOrderComplete;
    }
}
