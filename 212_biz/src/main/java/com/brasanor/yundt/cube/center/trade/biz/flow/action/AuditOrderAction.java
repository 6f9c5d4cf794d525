/*
 * Runs the start node of an order flow that records a manual audit decision. auditOrder locks the
 * order row by trade number, sets the flow definition from the order, and asks TradeEngine to
 * check that the order may enter this node. Only then does it map the decision to a result code.
 * It stores the order and publishes a trade-status change carrying the status read at lock time,
 * all inside one transaction.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.impl.AbstractActionTask;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderAuditResult;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngineUtil;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("auditOrderAction")
@ActionNodeComponent
@Deprecated
public class AuditOrderAction extends AbstractActionTask {

    private final String AUDIT_RESULT_PASS = "pass";
    private final String AUDIT_RESULT_REJECT = "reject";

    @Resource
    private OrderDas orderDas;

    @Resource
    private OrderAction orderAction;
    @Resource
    private IOrderService orderService;

    /**
     * Canonical class name; joined with "#auditOrder" it forms the node id that
     * TradeEngine.validate checks.
     */
    private final String CLASS_FULL_NAME = this.getClass().getCanonicalName();

    /**
     * Rolls back on any exception, checked ones included, so if the publish call throws, the order
     * update is undone too.
     */
    @ActionNode(entity = OrderEo.class,
            name = "审核订单",
            isStart = true,
            results = {@ActionResult(code = "pass", desc = "审核通过"), @ActionResult(code = "reject", desc = "审核不通过")})
    @Transactional(rollbackFor = Exception.class)
    public OrderAuditResult auditOrder(OrderAuditReqDto orderAuditReqDto) {
        String curActionNode =  CLASS_FULL_NAME + "#auditOrder";
        String orderNo = orderAuditReqDto.getTradeNo();

        OrderEo orderEo = orderDas.lockByOrderNo(orderNo);

        TradeEngineUtil.setFlowDefId(orderEo.getFlowDefId());

        TradeEngine.validate(orderEo, curActionNode);

        String bizResult;
        // Only the value 1 passes; any other value, such as 0 or 2, is treated as a rejection.
        if (orderAuditReqDto.getAuditResult() == 1) {
            bizResult = AUDIT_RESULT_PASS;
        } else {
            bizResult = AUDIT_RESULT_REJECT;
        }

        TradeEngineUtil.setFlowCurrentActionResult(bizResult);

        String originTradeBizStatus = orderEo.getOrderTradeStatus();

        orderEo.setUpdateTime(null);
        orderDas.updateSelective(orderEo);
        // 订单状态变更是消息通知
        orderService.publishWhenOrderTradeStatusChange(orderEo, originTradeBizStatus);

        return new OrderAuditResult().setAuditResult(bizResult).setOrderEo(orderEo);
    }
}
