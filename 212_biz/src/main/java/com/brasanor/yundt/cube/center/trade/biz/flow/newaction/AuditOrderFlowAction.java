/*
 * Runs the order-audit flow action, one pipeline shared by order audit, finance audit and both
 * reverse-audit nodes. auditOrder converts the request's extension fields to the extension point's
 * DTO class, then runs validate, packBo, save and postProcessor in that order, passing the
 * OrderAuditBo from step to step. Each private step does its own work and then hands off to the
 * matching IAuditOrderActionExtPt method, whose return value replaces the Bo. The pipeline runs in
 * one transaction that rolls back on any Exception, so a failure in the extension point also
 * undoes the audit row and the status update.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.rebate.api.IBalanceApi;
import com.brasanor.yundt.cube.center.rebate.api.constants.ChangeTypeEnum;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAuditDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAuditEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderAuditType;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.order.IAuditOrderActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderAuditBo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 订单审核动作
 */
@Service("auditOrderFlowAction")
@ActionNodeComponent
public class AuditOrderFlowAction {

    @Resource
    private IBalanceApi iBalanceApi;
    @CubeResource
    IAuditOrderActionExtPt auditOrderActionExtPt;

    @Resource
    OrderAuditDas orderAuditDas;
    @Resource
    OrderDas orderDas;
    @Resource
    IOrderService orderService;

    /**
     * The request must name an existing order by tradeNo. The new orderTradeStatus and the
     * optional deliveryType are taken from the request as given.
     */
    @ActionNode(entity = OrderEo.class, name = "审核订单", isStart = true)
    @Transactional(rollbackFor = Exception.class)
    public OrderAuditBo auditOrder(OrderAuditBo orderAuditBo) {

        OrderAuditReqDto orderAuditReqDto = orderAuditBo.getOrderAuditReqDto();
        orderAuditReqDto = EoUtil.transformExtFieldsToDto(orderAuditReqDto, auditOrderActionExtPt.getDtoClass());
        orderAuditReqDto = validate(orderAuditReqDto);
        orderAuditBo = packBo(orderAuditBo, orderAuditReqDto);
        orderAuditBo = save(orderAuditBo, orderAuditReqDto);
        orderAuditBo = postProcessor(orderAuditBo, orderAuditReqDto);

        return orderAuditBo;
    }

    /**
     * Finance audit reuses the same pipeline. The call to auditOrder is a plain in-class call, so
     * it runs inside this method's own transaction and does not go through auditOrder's
     * annotation.
     */
    @ActionNode(entity = OrderEo.class, name = "财务审核", isStart = true)
    @Transactional(rollbackFor = Exception.class)
    public OrderAuditBo auditFinanceOrder(OrderAuditBo orderAuditBo) {

        return auditOrder(orderAuditBo);
    }

    /**
     * Reverse audit differs from a normal audit only in the request contents; the pipeline and the
     * transaction handling are the same.
     */
    @ActionNode(entity = OrderEo.class, name = "订单反审核", isStart = true)
    @Transactional(rollbackFor = Exception.class)
    public OrderAuditBo orderReturnAudit(OrderAuditBo orderAuditBo){
       return auditOrder(orderAuditBo);
    }

    @ActionNode(entity = OrderEo.class, name = "订单业务反审核", isStart = true)
    @Transactional(rollbackFor = Exception.class)
    public OrderAuditBo orderCsReturnAudit(OrderAuditBo orderAuditBo){
        return auditOrder(orderAuditBo);
    }

    /**
     * Updates only delivery_type on rows whose order_no equals the request's tradeNo, without
     * loading the order. A null deliveryType makes this a no-op, and the Bo is returned unchanged.
     */
    public OrderAuditBo changeOrderDeliveryType(OrderAuditBo orderAuditBo) {
        OrderAuditReqDto orderAuditReqDto = orderAuditBo.getOrderAuditReqDto();
        Integer deliveryType = orderAuditReqDto.getDeliveryType();
        if (deliveryType != null) {
            OrderEo orderEo = new OrderEo();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.eq("order_no", orderAuditReqDto.getTradeNo()));
            orderEo.setDeliveryType(deliveryType);
            orderEo.setSqlFilters(sqlFilters);
            orderDas.updateSelectiveSqlFilter(orderEo);
        }
        return orderAuditBo;
    }

    private OrderAuditBo postProcessor(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReqDto) {
        // This runs after save, so the status published is the one save copied from the request
        // onto the order.
        orderService.publishWhenOrderTradeStatusChange(orderAuditBo.getOrderEo(), orderAuditBo.getOrderEo().getOrderTradeStatus());

        return auditOrderActionExtPt.postProcessor(orderAuditBo, orderAuditReqDto);
    }

    /**
     * The audit record is inserted first, then the order is written with the requested trade
     * status and any deliveryType packBo applied. updateTime is cleared before the selective
     * update.
     */
    private OrderAuditBo save(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReqDto) {
        orderAuditDas.insert(orderAuditBo.getOrderAuditEo());
        OrderEo orderEo = orderAuditBo.getOrderEo();
        orderEo.setUpdateTime(null);
        orderEo.setOrderTradeStatus(orderAuditReqDto.getOrderTradeStatus());
        orderDas.updateSelective(orderEo);

        return auditOrderActionExtPt.save(orderAuditBo, orderAuditReqDto);
    }

    private void returnRebate(OrderAuditBo orderAuditBo){
        OrderEo orderEo = orderAuditBo.getOrderEo();
        if(AuditTypeEnum.CS_AUDIT.getType().equals(orderAuditBo.getOrderAuditReqDto().getAuditType()) && 0 == orderAuditBo.getOrderAuditReqDto().getAuditResult()
            && null != orderEo.getTotalRebateAmount() && orderEo.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0){
            BalanceReturnReqDto balanceReturnReqDto = new BalanceReturnReqDto();
            balanceReturnReqDto.setChangeType(ChangeTypeEnum.CANCEL_ORDER.toCode());
            balanceReturnReqDto.setOrderNo(orderEo.getOrderNo());
            balanceReturnReqDto.setRefundNo(null);
            balanceReturnReqDto.setReturnAmount(orderEo.getTotalRebateAmount());
            balanceReturnReqDto.setUserId(Long.valueOf(orderEo.getCustomerId()));
            iBalanceApi.returnBalance(balanceReturnReqDto);
        }
    }

    private OrderAuditBo packBo(OrderAuditBo orderAuditBo, OrderAuditReqDto orderAuditReqDto) {

        // The order is loaded again even though validate already checked that it exists. A request
        // deliveryType overrides the loaded value in memory, and save later persists it.
        OrderEo orderEo = orderDas.findByOrderNo(orderAuditReqDto.getTradeNo());
        Integer deliveryType = orderAuditReqDto.getDeliveryType();
        if (deliveryType != null) {
            orderEo.setDeliveryType(deliveryType);
        }
        orderAuditBo.setOrderAuditEo(packOrderAuditEo(orderAuditReqDto, orderEo));
        orderAuditBo.setOrderEo(orderEo);
        return auditOrderActionExtPt.packBo(orderAuditBo, orderAuditReqDto);
    }

    /**
     * DtoHelper copies the matching fields, then the fields whose names differ between request and
     * entity are set by hand. auditResult must be non-null because its string form becomes
     * newValue.
     */
    private OrderAuditEo packOrderAuditEo(OrderAuditReqDto orderAuditReqDto, OrderEo orderEo) {
        OrderAuditEo orderAuditEo = new OrderAuditEo();
        DtoHelper.dto2Eo(orderAuditReqDto, orderAuditEo);
        // 前台传过来的字段和eo不一致时，需要单独赋值
        orderAuditEo.setAuditDesc(orderAuditReqDto.getAuditDesc());
        orderAuditEo.setAuditor(orderAuditReqDto.getAuditor());
        orderAuditEo.setLocalOrderNo(orderAuditReqDto.getTradeNo());
        orderAuditEo.setNewValue(orderAuditReqDto.getAuditResult().toString());
        orderAuditEo.setTradeNo(orderAuditReqDto.getTradeNo());
        orderAuditEo.setInstanceId(orderEo.getInstanceId());
        orderAuditEo.setTenantId(orderEo.getTenantId());
        // Only the literal parentOrderNo "0" marks a parent order. For example, "0" gives
        // PARENT_ORDER, and any other value, null included, gives CHILD_ORDER.
        if ("0".equals(orderEo.getParentOrderNo())) {
            orderAuditEo.setOrderType(OrderAuditType.PARENT_ORDER.toString());
        } else {
            orderAuditEo.setOrderType(OrderAuditType.CHILD_ORDER.toString());
        }
        return orderAuditEo;
    }

    private OrderAuditReqDto validate(OrderAuditReqDto orderAuditReqDto) {
        // 根据订单编号查询订单是否存在
        String orderNo = orderAuditReqDto.getTradeNo();
        // A missing order fails here with ORDER_NO_EXIT before any write. Only after that does the
        // extension point's validation run, and the DTO it returns replaces the request for the
        // later steps.
        OrderEo orderEo = orderDas.findByOrderNo(orderNo);
        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);
        return auditOrderActionExtPt.validate(orderAuditReqDto);
    }
}
