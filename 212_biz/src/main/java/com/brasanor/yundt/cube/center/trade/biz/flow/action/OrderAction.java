/*
 * Flow action nodes that each run one step of an order's life: cancel, create, pay, join an
 * activity, group-buy result, deliver, sign for receipt and finish payment. Most methods load the
 * order through OrderDas, call TradeEngine.validate with a node id, set a result code with
 * TradeEngine.setFlowStatus and then save through updateSelective or update. That order matters:
 * validate runs before the status is set, and the status is set before the write so the saved row
 * carries it. The node id is the class's canonical name plus "#" and the method name. Result codes
 * passed to the engine match the codes declared in each method's @ActionResult list.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReceiptReq;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCreateRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ActivityNotifyResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayedEvent;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.PayNotifyResultOutput;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.PayNotifyResultOutput2;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.ActivityTypeEnum;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderCloseProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ActivityGroupOperateOrderMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.OrderCloseMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCouponService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.bo.CountResultRespDto;
import com.brasanor.yundt.cube.center.trade.biz.util.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngineUtil;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderDeliveryExtReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.DeliveryOrderRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.ICouponApi;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 订单操作
 *
 */
@Deprecated
@Service
@ActionNodeComponent
public class OrderAction implements IOrderAction {

    private Logger logger = LoggerFactory.getLogger(OrderAction.class);

    @Resource
    private IOrderService orderService;
    @Resource
    private OrderDas orderDas;

    @Autowired
    private IOrderCouponService orderCouponService;

    @Autowired
    private IPayService payService;

    @Resource
    private IExtlOrderActivityService extlOrderActivityService;

    @Resource
    private IOrderActivityService orderActivityService;

    @Resource
    private OrderCloseProducer orderCloseProducer;

    @Resource
    private ICouponApi couponApi;

    /**
     * Prefix for node ids; joined with "#cancelOrder" and similar suffixes to form the name
     * TradeEngine checks against.
     */
    private final String CLASS_FULL_NAME = getClass().getCanonicalName();

    @Override
    @ActionNode(entity = OrderEo.class, name = "取消订单")
    public OrderEo cancelOrder(CancelReqDto cancelReq) {
        String curActionNode = CLASS_FULL_NAME + "#cancelOrder";
        // Loads the order by the request's trade number through lockByOrderNo before validating it
        // against this node.
        OrderEo orderEo = orderDas.lockByOrderNo(cancelReq.getTradeNo());
        TradeEngine.validate(orderEo,curActionNode);
        //释放优惠券
        OrderReqDto orderBo = orderActivityService.getActivityOrder(cancelReq.getTradeNo());
        // Coupons are released only when the stored activity order has a non-empty activity list;
        // otherwise this step does nothing.
        if(orderBo.getActivity() != null && CollectionUtils.isNotEmpty(orderBo.getActivity().getActivityList()) ){
            orderBo.getActivity().getActivityList().stream().forEach(activity->{
                if(ActivityConstant.COUPON_ACTIVITY.equals(activity.getType()) && CollectionUtils.isNotEmpty(activity.getActivityItemIds())){
                    // Item ids are stored as strings and parsed with Long.valueOf, so a
                    // non-numeric id throws NumberFormatException and cancellation stops before
                    // anything is saved.
                    List<Long> couponIds = activity.getActivityItemIds().stream().map(Long::valueOf).collect(Collectors.toList());
                    orderCouponService.releaseCoupon(orderEo,couponIds);
                }
            });
        }

        orderEo.setId(orderEo.getId());
        orderEo.setId(orderEo.getId());
        // Cancel description, time and type are set before refundCancelOrder so that call receives
        // them on orderEo.
        orderEo.setCancelDesc(cancelReq.getCancelDesc());
        orderEo.setCancelTime(new Date());
        orderEo.setCancelType(cancelReq.getCancelType());
        orderService.refundCancelOrder(orderEo,cancelReq);
        // The status "succ" is set after the refund call and before updateSelective, so the single
        // write stores both the cancel fields and the new flow status.
        TradeEngine.setFlowStatus(orderEo, "succ", curActionNode);
        orderDas.updateSelective(orderEo);

        return orderEo;
    }

    @Override
    @ActionNode(entity = OrderEo.class, name = "下单")
    @Transactional
    public String createOrder(OrderReqDto orderReq) {
        String curActionNode = CLASS_FULL_NAME + "#createOrder";
        // StringUtils.isEmpty is true for both null and "", so either case defaults to "express".
        if(StringUtils.isEmpty(orderReq.getShippingType())){
            orderReq.setShippingType("express");
        }
        // A close time already in the past is rejected with CLOSETIME_ILLEGAL; a null close time
        // passes.
        if(orderReq.getCloseTime() != null  && orderReq.getCloseTime().before(new Date())){
            throw new BizException(TradeExceptionCode.CLOSETIME_ILLEGAL.getCode(),TradeExceptionCode.CLOSETIME_ILLEGAL.getMsg());
        }
        // The trade number is written onto the request before amounts are counted, so any order
        // object derived from it keeps the same number.
        String tradeNo = TradeUtil.generateTradeNo();
        orderReq.setTradeNo(tradeNo);
        OrderReqDto orderBo = orderReq;
        // For flow type "SKILL_ORDER" no amounts are counted and orderBo stays the raw request.
        boolean notSecondKillReq = !"SKILL_ORDER".equals(orderReq.getFlowType());
        if(notSecondKillReq){
            //订单计算金额 (已包含活动信息处理)
            if(orderBo.getActivity() != null && CollectionUtils.isNotEmpty(orderBo.getActivity().getActivityList()) ){
                CountResultRespDto countResultRespDto=extlOrderActivityService.countActivityOrderAmount(orderBo);
                // If the activity service returns no counted request, orderBo keeps the uncounted
                // request.
                if(countResultRespDto.getCountOrderReq() !=null){
                    orderBo=countResultRespDto.getCountOrderReq();
                }
            }else{
                orderBo = orderService.countOrderAmount(orderReq);
            }
        }

        List<OrderCreateRespDto> orderCreateRespDtoList = new ArrayList<>();
        //是否拆单 (拆单则分别计算单个订单金额)
        if(orderService.isSplitOrder(orderBo)){
            OrderSplitReqDto orderSplitReqDto = orderService.splitOrderAndCountFreight(orderBo);
            orderBo.setIsSplit(1);
            OrderCreateRespDto createRespDto = null;
            orderCreateRespDtoList.add(createRespDto);

            // 拆单的子订单不关联活动
            for (OrderReqDto childrenOrder: orderSplitReqDto.getChildrenOrderList()){
                childrenOrder = orderService.countOrderAmount(childrenOrder);
                // Each child gets a trade number generated from the parent's number, and
                // parentOrderNo links it back to the parent.
                childrenOrder.setTradeNo(TradeUtil.generateTradeNo(orderBo.getTradeNo()));
                childrenOrder.setParentOrderNo(orderBo.getTradeNo());
                childrenOrder.setActivity(null);
                // The discount is derived from the child's own counted totals; for example, total
                // 100 and pay 80 give a discount of 20.
                childrenOrder.setDiscountAmount(childrenOrder.getTotalAmount().subtract(childrenOrder.getPayAmount()));
                OrderCreateRespDto childCreateRespDto = null;
                orderCreateRespDtoList.add(childCreateRespDto);
            }
        }else{
            // No split: freight is counted once on the whole order.
            orderService.countFreight(orderBo);
            OrderCreateRespDto createRespDto = null;
            orderCreateRespDtoList.add(createRespDto);
        }

        //发送关闭订单消息
        if(CollectionUtils.isNotEmpty(orderCreateRespDtoList)){
            //遍历List<OrderCreateRespDto> orderCreateRespDtoList
            orderCreateRespDtoList.forEach(createRespDto->{
                // Null entries are skipped; each non-null entry sends one close message with its
                // order number, the request's close time, tenant and instance.
                if(createRespDto != null){
                    OrderCloseMessageVo messageVo = new OrderCloseMessageVo(createRespDto.getOrderNo(),null,
                            orderReq.getCloseTime(),orderReq.getTenantId(),orderReq.getInstanceId());
                    orderCloseProducer.sendOrderCloseMsg(messageVo);
                }
            });
        }
        // Returns the parent trade number whether or not the order was split.
        return orderBo.getTradeNo();
    }


    /**
     * Chooses the next flow step from the order's audit type and records the pay time from the
     * event.
     */
    @Override
    @ActionNode(entity = OrderEo.class, name = "订单支付", results = {
            @ActionResult(code = "AUDIT", desc = "审核订单"),
            @ActionResult(code = "SUCCESS", desc = "不审核订单"),
            @ActionResult(code = "succ", desc = "成功")
    })
    @Transactional
    public OrderPayResult payOrder(OrderPayedEvent payedEvent) {
        String curActionNode = CLASS_FULL_NAME + "#payOrder";
        String orderNo = payedEvent.getOrderNo();
        OrderEo orderEo = orderDas.lockByOrderNo(orderNo);
        logger.info("订单号{},支付成功",payedEvent.getOrderNo());
        //判断状态变为审核还是支付成功
        if(orderEo == null || orderEo.getAuditType().equals(0)){
            //走转换器
            logger.info("订单号{},走转换器",payedEvent.getOrderNo());
            orderEo = TradeEngine.setFlowStatus(orderEo, "SUCCESS", curActionNode);
            // The same code is set both as the persisted flow status and as the current action
            // result, so the engine follows the matching @ActionResult branch.
            TradeEngineUtil.setFlowCurrentActionResult("SUCCESS");
        }else{
            //到审核节点
            logger.info("订单号{},走审核订单",payedEvent.getOrderNo());
            orderEo = TradeEngine.setFlowStatus(orderEo, "AUDIT", curActionNode);
            TradeEngineUtil.setFlowCurrentActionResult("AUDIT");
        }
        TradeEngineUtil.setFlowDefId(orderEo.getFlowDefId());

        orderEo.setUpdateTime(new Date());
        // The pay time comes from the event's finish time, not from the current clock.
        orderEo.setPayTime(payedEvent.getFinishTime());
        orderDas.updateSelective(orderEo);
        OrderPayResult result = new OrderPayResult();
        // Always reports "SUCC" together with the updated order.
        result.setPayResult("SUCC").setOrderEo(orderEo);
        return result;
    }


    /**
     * 进入活动成功后,进入此方法
     */
    @ActionNode(entity = OrderEo.class, name = "活动参与成功", results = {
            @ActionResult(code = "default", desc = "默认"),
            @ActionResult(code = "group_activity", desc = "拼团活动")
    })
    @Transactional
    @Override
    public void joinActivityAction(OrderEo orderEo){
        String curActionNode = CLASS_FULL_NAME + "#joinActivityAction";
        // Rejects a null order up front with a BizException, before anything is logged or
        // validated.
        if(orderEo == null){
            throw new BizException("订单不能为空");
        }
        logger.info("订单号{}进入参与活动",orderEo.getOrderNo());
        TradeEngine.validate(orderEo, curActionNode);
        //获取活动信息
        OrderReqDto orderBo = orderActivityService.getActivityOrder(orderEo.getOrderNo());
        //行为处理
        extlOrderActivityService.successJoinActivity(orderEo, orderBo);

        String bizResult = null;
        if(orderBo.getActivity() != null && CollectionUtils.isNotEmpty(orderBo.getActivity().getActivityList()) ){
            // Scans the activities and stops at the first one whose type maps to GROUP_ACTIVITY;
            // the result is "group_activity" if one is found, otherwise "default".
            for(OrderActivityInfoReqDto orderActivityInfoReqDto:orderBo.getActivity().getActivityList()){
                ActivityTypeEnum activityTypeEnum = ActivityTypeEnum.getByValue(orderActivityInfoReqDto.getType());
                if(ActivityTypeEnum.GROUP_ACTIVITY.equals(activityTypeEnum)){
                    bizResult = "group_activity";
                    break;
                }
            }
        }
        if(bizResult == null){
            bizResult = "default";
        }

        // 设置最终的订单状态
        TradeEngine.setFlowStatus(orderEo, bizResult, curActionNode);
        orderDas.updateSelective(orderEo);

        logger.info("订单号{}进入活动修改后的状态{}",orderEo.getOrderNo(),orderEo.getOrderTradeStatus());
    }

    /**
     * 拼团活动处理
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    @ActionNode(entity = OrderEo.class, name = "拼团结果回调处理",results = {
            @ActionResult(code = "CANCEL", desc = "拼团取消"),
            @ActionResult(code = "SUCCESS", desc = "拼团成功")
    })
    public ActivityNotifyResult groupActivityResultNotify(ActivityGroupOperateOrderMessageVo message){
        String curActionNode = CLASS_FULL_NAME + "#groupActivityResultNotify";
        // Every order in the message is moved to "SUCCESS" independently.
        List<String> orderNos = message.getOrderNos();
        try {
            //查询订单
            List<OrderEo> list = this.getOrderWithOrderNos(orderNos);
            //设置发生事件  直接运转状态机
            list.forEach(order-> {
                logger.info("活动确认发货订单号：{}",order.getOrderNo());
                // Orders with no flow definition id are skipped without validation.
                if (order.getFlowDefId() != null) {
                    try{
                        //校验订单状态
                        TradeEngine.validate(order, curActionNode);
                        TradeEngineUtil.setFlowCurrentActionResult("SUCCESS");
                        // 设置最终的订单状态
                        order = TradeEngine.setFlowStatus(order, "SUCCESS", curActionNode);
                        orderDas.updateSelective(order);
                    }catch (Exception e1){
                        // 状态不对的订单直接跳过
                        logger.info("活动订单号{}状态不对，直接过滤,错误信息：{}",new Object[]{order.getOrderNo(),e1.getMessage(),e1});
                    }
                }
            });

            // Reports "SUCCESS" with the incoming order numbers however many orders were actually
            // updated.
            return new ActivityNotifyResult().setResult("SUCCESS").setOrderNos(orderNos);
        } catch (Exception e) {
            // Only errors outside the per-order handling reach here; they are rethrown, so
            // rollbackFor = Exception.class rolls back the transaction.
            logger.error("订单操作执行发生错误",e);
            throw e;
        }

    }

    private List<OrderEo> getOrderWithOrderNos(List<String> orderNos) {
        OrderEo selectParam = new OrderEo();
        // Fetches every order whose order_no column is in the given list with one IN filter.
        selectParam.setSqlFilters(SqlFilterBuilder.newInstance().buildInSqlFilter("order_no", orderNos).get());
        return orderDas.select(selectParam);
    }

    /**
     * Sets the delivery state directly, without TradeEngine validation or a flow status.
     */
    @ActionNode(entity = OrderEo.class, name = "订单发货")
    @Override
    public DeliveryOrderRespDto deliverOrder(OrderDeliveryExtReqDto orderDeliveryReq) {
        String orderNo = orderDeliveryReq.getTradeNo();
        DeliveryOrderRespDto deliveryOrderRespDto = new DeliveryOrderRespDto();
        // Only single-order delivery is handled; a non-null parentCombineDelivery throws a
        // RuntimeException.
        if(orderDeliveryReq.getParentCombineDelivery() == null){
            logger.info("发货订单号{}", orderNo);
            OrderEo orderEo = orderDas.lockByOrderNo(orderNo);
            //状态变为发货
            orderEo.setDeliveryTime(new Date());
            // A null requested status defaults to "DELIVERY"; otherwise the caller's status is
            // stored as given.
            if(orderDeliveryReq.getOrderTradeStatus() == null){
                orderEo.setOrderTradeStatus("DELIVERY");
            }else{
                orderEo.setOrderTradeStatus(orderDeliveryReq.getOrderTradeStatus());
            }
            orderEo.setDeliveryInfo(orderDeliveryReq.getDeliveryInfo());
            orderEo.setUpdateTime(null);
            orderDas.updateSelective(orderEo);
            deliveryOrderRespDto.setTradeNo(orderNo);
        }else{
            // 合并发货暂不支持
            throw new RuntimeException("暂不支持");
        }
        return deliveryOrderRespDto;
    }

    @Override
    @ActionNode(entity = OrderEo.class, name = "订单签收")
    public String receiptOrder(OrderReceiptReq orderReceiptReq) {
        String curActionNode = CLASS_FULL_NAME + "#receiptOrder";
        String orderNo = orderReceiptReq.getOrderNo();
        // Loads and validates the order, moves it to "succ", stamps the receive time and writes it
        // with orderDas.update rather than updateSelective.
        OrderEo orderEo = orderDas.lockByOrderNo(orderNo);
        TradeEngine.validate(orderEo, curActionNode);
        orderEo = TradeEngine.setFlowStatus(orderEo,  "succ", curActionNode);
        //修改签收时间
        orderEo.setReceiveTime(new Date());
        orderDas.update(orderEo);

        // Always returns "SUCC"; a failure shows up as an exception from validate or the DAO.
        return "SUCC";
    }

    /**
     * Assigns the dependency directly and returns this so calls can be chained.
     */
    public OrderAction setOrderService(IOrderService orderService) {this.orderService = orderService; return this;}

    public OrderAction setOrderDas(OrderDas orderDas) {this.orderDas = orderDas;return this; }


    @Override
    @ActionNode(entity = OrderEo.class, name = "完成支付-传递订单号从库查订单单据更新订单状态")
    public void finishPay(PayNotifyResultOutput payNotifyResultOutput) {

        // Written as a literal, but it has the same class-name-plus-"#finishPay" form that other
        // nodes build from CLASS_FULL_NAME.
        final String curNodeCode = "com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderAction#finishPay";

        // Looks up the order with findByOrderNo and passes the caller's bizResult through
        // unchanged.
        OrderEo eo = orderDas.findByOrderNo(payNotifyResultOutput.getOrderNo());

        doFinishPay(curNodeCode, eo, payNotifyResultOutput.getBizResult());

        return;
    }

    @Override
    @ActionNode(entity = OrderEo.class, name = "完成支付-直传订单单据实体更新订单状态")
    public void finishPay2(PayNotifyResultOutput2 payNotifyResultOutput) {
        final String curNodeCode = "com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderAction#finishPay2";

        OrderEo eo = payNotifyResultOutput.getOrderEo();

        // Uses the order entity carried by the output; the result is "succ" when the pay status
        // code equals PayStatusEnum.SUCCESS's code (compareTo gives 0) and "fail" otherwise.
        doFinishPay(curNodeCode, eo, PayStatusEnum.SUCCESS.getCode().compareTo(payNotifyResultOutput.getPayStatusEnum().getCode()) == 0 ? "succ" : "fail");

    }

    /**
     * Shared by both finishPay variants: validate against the given node id, apply bizResult as
     * the flow status, then write the full entity with update.
     */
    private void doFinishPay(String curNodeCode, OrderEo eo, String bizResult) {
        TradeEngine.validate(eo, curNodeCode);

        eo = TradeEngine.setFlowStatus(eo, bizResult, curNodeCode);

        orderDas.update(eo);

        final OrderEo finalEo = eo;

    }
}
