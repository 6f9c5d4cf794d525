/*
 * Turns order lifecycle requests (delivery, receipt, completion and audit) into flow business
 * objects and hands each one to a flow action bean. Each order-level method takes the flow
 * definition id and name from orderCreateActionExtPt and passes them to setDriveFlowParam together
 * with a key, usually the trade number. confirmOrder first drives the order through receipt. It
 * then drives each of the order's unsigned deliveries through the delivery flow that
 * orderDeliveryCreateActionExtPt defines. No method returns business data, and deliveryOrder
 * returns only an empty DeliveryOrderRespDto.
 */
package com.brasanor.yundt.cube.center.trade.ext.biz.apiimpl;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.OrderDeliveryStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryCompleteBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryConfirmBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.AuditOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.DeliveryFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.ext.api.IOrderBizApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.DeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderAuditBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderRefactorBo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("orderBizApiImpl")
public class IOrderBizApiImpl implements IOrderBizApi {

    @Autowired
    IExtlOrderDeliveryService extlOrderDeliveryService;

    @Resource
    AuditOrderFlowAction auditOrderFlowAction;


    @Resource
    private OrderFlowAction orderFlowAction;

    @Resource
    private DeliveryFlowAction deliveryFlowAction;

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    /**
     * Supplies the flow definition id and name used for every order-level flow call in this class.
     */
    @CubeResource
    private IOrderCreateActionExtPt orderCreateActionExtPt;

    /**
     * Supplies the flow definition used to confirm individual deliveries, as opposed to the
     * order-level flow above.
     */
    @CubeResource
    private IOrderDeliveryCreateActionExtPt orderDeliveryCreateActionExtPt;


    @Override
    public RestResponse<DeliveryOrderRespDto> deliveryOrder(String tradeNo, OrderDeliveryExtReqDto orderDelivery) {
        // The request DTO travels inside the complete-BO as the state-transition parameter, while
        // tradeNo keys the order flow.
        OrderDeliveryCompleteBo orderDeliveryCompleteBo = new OrderDeliveryCompleteBo();
        orderDeliveryCompleteBo.setOrderDeliveryExtReqDto(orderDelivery);//状态流转参数
        //设置流程参数
        orderDeliveryCompleteBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(),orderCreateActionExtPt.getFlowDefName(),tradeNo);
        orderFlowAction.deliveryOrder(orderDeliveryCompleteBo);
        // The response DTO is freshly constructed and never filled, so callers learn only that the
        // flow call returned without throwing.
        DeliveryOrderRespDto deliveryOrderRespDto = new DeliveryOrderRespDto();
        return new RestResponse<>(deliveryOrderRespDto);
    }

    @Override
    public RestResponse<Void> confirmOrder(String tradeNo) {
        // Receipt of the order runs before any delivery is confirmed, so if receiptOrder throws,
        // no delivery flow is started.
        OrderBo orderBo = new OrderBo();
        orderBo.setOrderNo(tradeNo);
        orderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(),orderCreateActionExtPt.getFlowDefName(),tradeNo);

        orderFlowAction.receiptOrder(orderBo);

        // 对尚未签收的发货单逐一确认签收
        List<OrderDeliveryRespDto> orderDeliveryRespDtos =orderDeliveryService.queryOrderDeliveryByOrderNo(tradeNo);
        // An order with no deliveries skips the loop and still returns success once the order
        // receipt has run.
        for (OrderDeliveryRespDto orderDeliveryRespDto:orderDeliveryRespDtos) {
            String deliveryStatus = orderDeliveryRespDto.getDeliveryStatus();
            // Deliveries already SIGNED are skipped so confirm runs only on the rest; for example,
            // three deliveries with one signed give two confirm calls.
            if (OrderDeliveryStatusEnum.SIGNED.getStatus().equals(deliveryStatus)){
                continue;
            }
            OrderDeliveryConfirmBo orderDeliveryConfirmBo = new OrderDeliveryConfirmBo();
            // Each delivery flow is keyed by its delivery number, not by the trade number.
            orderDeliveryConfirmBo.setDriveFlowParam(orderDeliveryCreateActionExtPt.getFlowDefId(),orderDeliveryCreateActionExtPt.getFlowDefName(),orderDeliveryRespDto.getDeliveryNo());
            deliveryFlowAction.confirm(orderDeliveryConfirmBo);
        }

        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> completeOrder(String tradeNo, String toStatus){
        OrderRefactorBo orderBo = new OrderRefactorBo();
        // Only the completion flag and the flow parameters are set on the BO; toStatus is not read
        // in this method.
        orderBo.setIfOrderComplete(true);
        orderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(),orderCreateActionExtPt.getFlowDefName(),tradeNo);
        orderFlowAction.completeOrder(orderBo);
        return new RestResponse<>();
    }


    @Override
    public RestResponse<Void> auditOrder(String tradeNo, OrderAuditReqDto orderAuditReqDto) {
        // The audit type picks the branch, and each check is a separate if statement. A type that
        // matches none of them runs no flow and still returns an empty success response.
        OrderAuditBo orderAuditBo = new OrderAuditBo();
        orderAuditBo.setOrderAuditReqDto(orderAuditReqDto);
        // The flow key is taken from orderAuditReqDto.getTradeNo(), not from the tradeNo
        // parameter.
        orderAuditBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(),orderCreateActionExtPt.getFlowDefName(),orderAuditReqDto.getTradeNo());
        //客服审核
        if(StringUtils.isEmpty(orderAuditReqDto.getAuditType()) || AuditTypeEnum.CS_AUDIT.getType().equals(orderAuditReqDto.getAuditType())){
            // An empty or customer-service audit type runs the audit first and then changes the
            // order's delivery type on the same BO, in that order.
            auditOrderFlowAction.auditOrder(orderAuditBo);
            auditOrderFlowAction.changeOrderDeliveryType(orderAuditBo);
        }
        //财务审核
        if(AuditTypeEnum.FINANCE_AUDIT.getType().equals(orderAuditReqDto.getAuditType())){
            auditOrderFlowAction.auditFinanceOrder(orderAuditBo);
        }
        //订单退货退款审核
        if(AuditTypeEnum.ORDER_REFUND_AUDIT.getType().equals(orderAuditReqDto.getAuditType())){
            auditOrderFlowAction.orderReturnAudit(orderAuditBo);
        }
        //订单客服退货退款审核
        if(AuditTypeEnum.ORDER_CS_REFUND_AUDIT.getType().equals(orderAuditReqDto.getAuditType())){
            auditOrderFlowAction.orderCsReturnAudit(orderAuditBo);
        }
        return new RestResponse<>();
    }
}
