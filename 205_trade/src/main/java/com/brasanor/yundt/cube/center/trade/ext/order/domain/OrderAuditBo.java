/*
 * Passes the data of one order audit between steps, together with the inherited base request
 * fields. It holds the audit request, the audit entity and the audited order. It also holds the
 * order's trade status and the audit result and type as String codes. The class has no logic:
 * every field starts as null and is returned by reference, so changes made through a getter's
 * result are seen by every holder of the same object.
 */
package com.brasanor.yundt.cube.center.trade.ext.order.domain;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;

/**
 * @Description 订单审核向其他模块传递信息使用的bo
 **/
public class OrderAuditBo extends BaseReqDto {

    /**
     * @Description:订单审核信息对应的Dto对象
     **/
    private OrderAuditReqDto orderAuditReqDto;

    /**
     * @Description: 对应的订单审核eo
     **/
    private OrderAuditEo orderAuditEo;

    /**
     * @Description: 操作对应的订单
     **/
    private OrderEo orderEo;

    /**
     * @Description:对应的订单交易状态
     **/
    private String orderTradeStatus;

    /**
     * @Description: 订单审核结果
     **/
    private String auditResult;

    /**
     * @Description:订单审核类型
     **/
    private String auditType;

    /**
     * auditType, auditResult and orderTradeStatus are plain Strings, and nothing here limits them
     * to a fixed set of values.
     */
    public String getAuditType() {
        return auditType;
    }

    public void setAuditType(String auditType) {
        this.auditType = auditType;
    }

    public String getOrderTradeStatus() {
        return orderTradeStatus;
    }

    public void setOrderTradeStatus(String orderTradeStatus) {
        this.orderTradeStatus = orderTradeStatus;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public OrderAuditReqDto getOrderAuditReqDto() {
        return orderAuditReqDto;
    }

    public void setOrderAuditReqDto(OrderAuditReqDto orderAuditReqDto) {
        this.orderAuditReqDto = orderAuditReqDto;
    }

    public OrderAuditEo getOrderAuditEo() {
        return orderAuditEo;
    }

    public void setOrderAuditEo(OrderAuditEo orderAuditEo) {
        this.orderAuditEo = orderAuditEo;
    }

    public OrderEo getOrderEo() {
        return orderEo;
    }

    public void setOrderEo(OrderEo orderEo) {
        this.orderEo = orderEo;
    }
}
