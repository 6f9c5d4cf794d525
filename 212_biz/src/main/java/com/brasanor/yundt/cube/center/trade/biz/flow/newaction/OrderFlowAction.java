/*
 * Implements the order workflow's action nodes. The annotated methods take the business object for
 * one step, update the in-memory order entity or call a service, and return either that object or
 * a string that the flow framework uses to pick the next step. Branch nodes answer with
 * "TRUE"/"FALSE" strings or set a result property. isPureIntegral is shared by the payment nodes
 * so that integral-only orders are handled apart from zero-amount orders, and payOrderBBC builds
 * on payOrder and can then join a group activity. Side effects go out as MQ messages for pay
 * success, delivery generation and evaluation setup, while completing, cancelling and closing
 * orders are delegated to the order-create extension point.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.biz.member.api.point.IPointCashOutApi;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.eval.api.vo.EvalInitMsgVo;
import com.brasanor.yundt.cube.center.eval.api.vo.EvalInitVo;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.PointsTradeInfoReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.activity.CombinedPackageEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSettingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.biz.config.MiniProgramMerchantProperties;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.FlowActionNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ActivityJoinBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.CreateOrderDeliveryOrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryCompleteBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayedEvent;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.ActivityTypeEnum;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderAddressService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderCouponService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPromotionCalculationService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.service.imkevent.FirstPurchaseEvent;
import com.brasanor.yundt.cube.center.trade.biz.service.imkevent.PaidOrderEvent;
import com.brasanor.yundt.cube.center.trade.biz.util.ContextUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CloseOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderAuditBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderRefactorBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayMethodBo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service.query.ICouponExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.IGroupActivityAggApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 订单流程节点服务
 */
@Service("orderFlowAction")
@ActionNodeComponent
public class OrderFlowAction {
    private static Logger logger = LoggerFactory.getLogger(OrderFlowAction.class);

    /**
     * Order service used for order detail lookups, for deciding whether a delivery order is
     * needed, and for resolving the child orders of a trade before closing. It is injected by bean
     * name, so a bean named orderServiceImpl must exist.
     */
    @Resource(name = "orderServiceImpl")
    private IOrderService orderService;
    @Resource
    private OrderDas orderDas;
    @Resource
    private IOrderActivityService orderActivityService;
    /**
     * MQ client shared by payOrder, create and sendMsg2Eval. It is called in two forms: with a
     * MessageVo whose data is a JSON string, or with a topic, a tag and a DTO.
     */
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IExtlOrderActivityService extlOrderActivityService;
    @Autowired
    private IOrderCouponService orderCouponService;
    @Resource
    private ICouponExtQueryApi couponExtQueryApi;

    @Resource
    private ITradeItemService tradeItemService;
    @Resource
    private IItemStorageApi itemStorageApi;
    @Resource
    private ITcbjReciptApi iTcbjReciptApi;
    @Resource
    private ITcbjDeliveryApi tcbjDeliveryApi;

    @Resource
    private IDeliveryService deliveryService;

    @Resource
    private MiniProgramMerchantProperties miniProgramMerchantProperties;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private IDictQueryApi dictQueryApi;

    @Resource
    private IOrderAddressService orderAddressService;
    @Resource
    private OrderAddressDas orderAddressDas;

    @Resource
    private IPromotionCalculationService promotionCalculationService;

    @Resource
    private FirstPurchaseEvent firstPurchaseEvent;
    @Resource
    private PaidOrderEvent paidOrderEvent;
    /**
     * Extension point that completeOrder, cancelOrder and closeOrder delegate to. doCloseOrder
     * also reads the flow definition id and name from it to drive each close request.
     */
    @CubeResource
    IOrderCreateActionExtPt orderCreateActionExtPt;
    @Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;

    @Resource
    private IPointCashOutApi pointCashOutApi;
    /**
     * Request context for the current call. Tenant, instance and user ids in outgoing messages and
     * requests come from here rather than from the order entity; isNeedIntegralPay is the
     * exception and copies them from the order.
     */
    @Resource
    private IContext context;
    @Resource
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;
    @Resource
    private Environment environment;
    @Resource
    IAfterSalesService afterSalesService;
    @Resource
    private IShopQueryApi shopQueryApi;

    @Autowired
    private IGroupActivityAggApi groupActivityAggApi;

    @Autowired
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;
    @Resource
    private PlatformTransactionManager transactionManager;

    /**
     * 订单是否需要支付
     * 
     * 
     * @param orderBo
     * @return TRUE--需要支付
     * @return FALSE--不需要支付
     */
    @ActionNode(entity = OrderEo.class, name = "是否需要支付")
    @FlowActionNode(entity = OrderEo.class, name = "是否需要支付")
    public String isNeedPay(OrderBo orderBo) {
        // The exchange-coupon check comes first and wins over any amount. An order paid with an
        // exchange coupon is treated as paid for zero, gets a pay time both in memory and in
        // storage, and skips payment even if its pay amount is positive.
        if (orderActivityService.useExchangeCoupon(orderBo.getOrderEo().getOrderNo())) {
            logger.info("订单：{}使用兑换券，0元支付!", orderBo.getOrderEo().getOrderNo());
            orderBo.getOrderEo().setPayTime(new Date());
            modifyPayTime(orderBo.getOrderEo());
            return "FALSE";
        }
        // Logging this comparison dereferences the pay amount, so the node expects a non-null pay
        // amount. The zero-amount branch below is skipped for pure-integral orders, because those
        // still have to go through integral payment.
        logger.info("是否需要支付,金额:{},与0比较{}", orderBo.getOrderEo().getPayAmount(),
                orderBo.getOrderEo().getPayAmount().compareTo(BigDecimal.ZERO));
        // 0元支付
        if (isPureIntegral(orderBo.getOrderEo()) == false && orderBo.getOrderEo().getPayAmount().compareTo(BigDecimal.ZERO) == 0) {
            logger.info("0元支付!");
            orderBo.getOrderEo().setPayTime(new Date());
            modifyPayTime(orderBo.getOrderEo());
            return "FALSE";
        }
        // Reached for any positive amount, and for pure-integral orders. Example: busType
        // INTEGRAL, payAmount 0, integral 100 gives isPureIntegral true, so the zero branch is
        // skipped and "TRUE" is returned. The same order with integral 0 is not pure-integral and
        // returns "FALSE" as a zero-amount payment.
        return "TRUE";

    }

    /**
     * 更新支付时间
     * 
     * @param orderEo
     */
    private void modifyPayTime(OrderEo orderEo) {
        // Only persists when the entity already has an id; an order not yet saved keeps just the
        // in-memory pay time set by the caller. The stored time comes from a fresh new Date(), so
        // it can differ slightly from the in-memory value. The update entity carries only the id
        // and the pay time.
        if (null != orderEo.getId()) {
            Date time = new Date();
            OrderEo orderUpdate = new OrderEo();
            orderUpdate.setId(orderEo.getId());
            orderUpdate.setPayTime(time);
            orderDas.updateSelective(orderUpdate);
            logger.info("订单:{}，0元支付更新支付时间", orderEo.getOrderNo());
        }
    }

    /**
     * 是否发起纯积分支付
     * 
     * @param orderBo
     * @return TRUE--发起支付
     * @return FALSE--不发起支付
     */
    @FlowActionNode(entity = OrderEo.class, name = "是否发起纯积分支付")
    public PayMethodBo isNeedIntegralPay(OrderBo orderBo) {
        // The returned bo always carries the order. The pay request and the "TRUE" flag are added
        // only for pure-integral orders, so callers can tell the two cases apart by ifIntegralPay
        // being set or left unset.
        PayMethodBo payMethodBo = new PayMethodBo();
        payMethodBo.setOrderEo(orderBo.getOrderEo());
        OrderEo orderEo = orderBo.getOrderEo();
        // 是否是纯积分类型 自动发起支付逻辑
        try {
            boolean pureIntegral = isPureIntegral(orderEo);
            if (pureIntegral) {
                // The request is built to pay the whole order with the INTEGRAL pay type. App id,
                // app name and store id come from the mini-program merchant properties; instance,
                // tenant and user come from the order itself, not from the context.
                PayMethodReqDto payMethodReqDto = new PayMethodReqDto();
                payMethodReqDto.setOrderNo(orderEo.getOrderNo());
                payMethodReqDto.setPayMethod(PayTypeEnum.INTEGRAL.getCode());
                payMethodReqDto.setIsDefined("2");
                payMethodReqDto.setAppId(miniProgramMerchantProperties.getAppId());
                payMethodReqDto.setAppName(miniProgramMerchantProperties.getAppName());
                payMethodReqDto.setStoreId(miniProgramMerchantProperties.getStoreId());
                payMethodReqDto.setInstanceId(orderBo.getOrderEo().getInstanceId());
                payMethodReqDto.setTenantId(orderBo.getOrderEo().getTenantId());
                payMethodReqDto.setUserId(orderBo.getOrderEo().getUserId());
                payMethodBo.setPayMethodReqDto(payMethodReqDto);
                payMethodBo.setIfIntegralPay("TRUE");
            }
        } catch (Exception e) {
            // A failure is only logged. The node still returns the bo with the order but without
            // the integral pay request, so the flow continues as if automatic integral payment had
            // not applied.
            logger.info("纯积分订单自动发起支付失败, orderNo={}: " + e.getMessage(), orderEo.getOrderNo(), e);
        }
        return payMethodBo;
    }

    private boolean isPureIntegral(OrderEo orderEo) {
        BigDecimal payAmount = orderEo.getPayAmount();
        Integer integral = orderEo.getIntegral();
        Integer busType = orderEo.getBusType();
        logger.info("payAmount:{},integral:{},busType:{}", payAmount, integral, busType);
        // All four conditions must hold: bus type equals the INTEGRAL type, pay amount is non-null
        // and numerically zero (compareTo, so 0.00 counts), and integral is non-null and above
        // zero. Example: payAmount 0.00, integral 50, busType INTEGRAL gives true; payAmount 0.01
        // with the same values gives false.
        return ItemBusTypeEnum.INTEGRAL.getType().equals(busType) && payAmount != null && payAmount.compareTo(BigDecimal.ZERO) == 0 && integral != null
                && integral > 0;
    }

    /**
     * 订单整单支付
     * 
     * @param payedEvent
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "全部支付")
    @Transactional
    public OrderPayResult payOrder(OrderPayedEvent payedEvent) {
        // Handles a payment notification. It copies the finish time onto the order as its pay
        // time, exposes the order, the event and the audit type for the next flow step, publishes
        // a pay-success message, and, on full payment only, asks inventory to update the delivery
        // notice status.
        logger.info("订单{}接受到支付通知", payedEvent.getOrderEo().getOrderNo());
        OrderPayResult payResult = new OrderPayResult();
        OrderEo orderEo = payedEvent.getOrderEo();
        orderEo.setPayTime(payedEvent.getFinishTime());
        payResult.setOrderPayedEvent(payedEvent);
        payResult.setOrderEo(orderEo);

        // 返回审核类型
        payResult.setAuditType(orderEo.getAuditType());
        logger.info("发送支付完成的消息:{}", JSON.toJSONString(orderEo.getOrderNo()));
        MessageVo messageVo = new MessageVo();
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("orderNo", orderEo.getOrderNo());
        // The user id in the message comes from the request context, not from the order entity, so
        // it reflects whoever triggered this call.
        mapParam.put("userId", context.userId());
        messageVo.setData(JSON.toJSONString(mapParam));
        // Published inside this method's transaction, but the message send is not part of that
        // transaction; it is not withdrawn if the transaction later rolls back.
        commonsMqService.sendSingleMessage("YUNDT_CUBE_CENTER_TRADE_PAY_SUCCESS_TOPIC", messageVo);

        // Only the literal result "all" triggers the inventory notice update. Any other value,
        // including null, skips it, and the string comparison is case-sensitive.
        String result = payedEvent.getResult();
        // 全部支付时通知库存中心更新发货通知单状态
        if ("all".equals(result)) {
            updateOutOrderStatus(orderEo.getOrderNo());
        }
        return payResult;
    }

    /**
     * 支付成功后，通知库存中心更新发货通知单状态
     *
     * @param preOrderNo
     */
    private void updateOutOrderStatus(String preOrderNo) {
        logger.info("updateOutOrderStatus==>支付成功后，通知库存中心，更新发货通知单状态,preOrderNo:{}", preOrderNo);
        try {
            // REQUIRES_NEW suspends the surrounding transaction from payOrder, so the notice
            // update commits or fails on its own. A failure there therefore does not roll back the
            // payment handling.
            TransactionTemplate ownTransaction = new TransactionTemplate(transactionManager);
            ownTransaction.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
            ownTransaction.executeWithoutResult(status -> csDeliveryNoticeOrderApi.updateOrderStatus(preOrderNo, CsDocumentActionEnum.SUCCESS_PAY.getCode()));
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a failed inventory notification never fails
            // the payment node.
            logger.error("updateOutOrderStatus==>操作异常,e:{}", e);
        }

    }

    private void sendTcbj(OrderEo orderEo) {
        try {
            List<OrderQueryEnum> attrs = new ArrayList<>();
            attrs.add(OrderQueryEnum.ADDRESS);
            attrs.add(OrderQueryEnum.ITEM);
            OrderDetailRespDto orderDto = orderService.getDetail(orderEo.getOrderNo(), StringUtils.join(attrs, ","));
            logger.info("------------>获取订单信息：{}", JSONObject.toJSONString(orderDto));
            OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
            // 地址信息转换
            if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
                orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
            }
            TcbjNotiGenReqDto tcbjNotiGenReqDto = new TcbjNotiGenReqDto();
            tcbjNotiGenReqDto.setPreNo(orderDto.getOrderNo());
            tcbjNotiGenReqDto.setAddress(orderDelivery.getAddress());
            tcbjNotiGenReqDto.setPlanTime(orderDto.getPlaceTime().toString());
            tcbjNotiGenReqDto.setReciveName(orderDelivery.getDeliveryName());
            tcbjNotiGenReqDto.setRecivePhone(orderDelivery.getDeliveryMobile());
            tcbjNotiGenReqDto.setWarehouseCode(orderDto.getWarehouseCode());
            List<TcbjNotiGenItemReqDto> notiGenItemReqDtos = new ArrayList<>();
            for (TradeItemRespDto item : orderDto.getOrderItems()) {
                TcbjNotiGenItemReqDto dto = new TcbjNotiGenItemReqDto();
                dto.setBatch(item.getBatchNo());
                dto.setCargoCode(item.getCargoSerial());
                dto.setNum(item.getItemNum());
                if (CombinedPackageEnum.YES.getType().equals(item.getIsCombinedPackage())) {
                    dto.setActivityId(item.getCombinedPackageActivityId());
                    dto.setCombinationFlag(item.getIsCombinedPackage());
                }
                dto.setType(item.getGift());
                dto.setTradeOrderItemId(item.getId());
                notiGenItemReqDtos.add(dto);
            }
            tcbjNotiGenReqDto.setNotiGenItemReqDtos(notiGenItemReqDtos);
            tcbjNotiGenReqDto.setType(101);
            logger.info("支付成功通知请求参数,tcbjProOccupyReqDto----:" + JSONObject.toJSONString(tcbjNotiGenReqDto));
            logger.info("[完全支付订单号" + orderDto.getOrderNo() + "],tcbjProOccupyReqDto----:" + JSONObject.toJSONString(tcbjNotiGenReqDto));
        } catch (Exception e) {
            logger.info("支付成功通知请求参数失败,data----:" + JSONObject.toJSONString(orderEo.getOrderNo()));
            logger.info("失败原因" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 支付并推送消息
     * 
     * 
     * @param payedEvent
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "支付并推送消息")
    @Transactional
    public OrderPayResult payOrderBBC(OrderPayedEvent payedEvent) {
        // payOrder is called on this, not through the Spring proxy, so its @Transactional does not
        // start anything extra; it runs inside payOrderBBC's transaction. The steps run in order:
        // base payment handling, then the market pay-success message, then the purchase events,
        // then joining a group activity.
        OrderPayResult orderPayResult = payOrder(payedEvent);
        // 发送支付成功消息至营销中心
        marketOrderTradeStatusProducer.sendOrderPaySuccessMessageToMarket(payedEvent.getOrderEo(), payedEvent.getPayNo());

        // 纯积分订单不触发首单事件和已支付订单事件
        boolean pureIntegral = isPureIntegral(payedEvent.getOrderEo());
        // Pure-integral orders skip both the first-purchase and the paid-order events. Every other
        // order, including zero-amount ones, triggers both.
        if (!pureIntegral) {
            firstPurchaseEvent.triggerEvent(payedEvent.getOrderEo());
            paidOrderEvent.triggerEvent(payedEvent.getOrderEo());
        }

        // 是否为拼团订单
        String result = isGroupOrder(orderPayResult.getOrderEo());
        // 拼团订单参与拼团活动
        if ("TRUE".equals(result)) {
            // Group orders join the group activity here, at payment time, with
            // needJoinGroupActivity set to true. That flag later makes joinActivityAction skip its
            // group_activity result.
            ActivityJoinBo activityJoinBo = new ActivityJoinBo();
            activityJoinBo.setOrderEo(payedEvent.getOrderEo());
            activityJoinBo.setNeedJoinGroupActivity(true);
            joinGroupActivity(activityJoinBo);
        }
        return orderPayResult;
    }

    /**
     * 订单部分支付
     * 
     * 
     * @param payedEvent
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "部分支付")
    @Transactional
    public OrderPayResult payOrderForPart(OrderPayedEvent payedEvent) {
        // Partial payment only records the finish time as the pay time and wraps the event. It
        // sends no pay-success message, does no inventory update and does not return the audit
        // type.
        logger.info("订单部分支付{}", payedEvent.getOrderEo().getOrderNo());
        OrderPayResult payResult = new OrderPayResult();

        OrderEo orderEo = payedEvent.getOrderEo();
        orderEo.setPayTime(payedEvent.getFinishTime());
        payResult.setOrderPayedEvent(payedEvent);
        payResult.setOrderEo(orderEo);
        return payResult;
    }

    /**
     * 是否需要审核
     * 
     * @param orderBo
     * @return TRUE--需要审核
     * @return FALSE--不需要审核
     */
    @FlowActionNode(entity = OrderEo.class, name = "是否需要审核订单")
    @Transactional
    public String isNeedAudit(OrderBo orderBo) {
        OrderEo orderEo = orderBo.getOrderEo();
        // Calls equals on the audit type, so the type must be non-null. An audit type of 0 means
        // no audit; any other value, for example 1, returns "TRUE".
        if (orderEo.getAuditType().equals(0)) {
            return "FALSE";
        }
        return "TRUE";
    }

    private OrderSettingReqDto.OrderAuditInterceptSettingDto getOrderAuditInterceptSettingDto() {
        String ORDER_SETTING = "ORDER_SETTING";
        String ORDER_AUDIT_INTERCEPT_SETTING = "ORDER_AUDIT_INTERCEPT_SETTING";
        return getSettingDto(ORDER_SETTING,
                ORDER_AUDIT_INTERCEPT_SETTING, OrderSettingReqDto.OrderAuditInterceptSettingDto.class);
    }

    private <T> T getSettingDto(String groupCode, String code, Class<T> clazz) {
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT, groupCode, code).getData();
        if (dictDto == null) {
            return null;
        }
        return JSONObject.parseObject(dictDto.getValue(), clazz);
    }

    /**
     * 是否是拼团订单
     * 
     * @param orderEo
     * @return TRUE--是
     * @return FALSE--否
     */
    @FlowActionNode(entity = OrderEo.class, name = "是否拼团订单")
    public String isGroupOrder(OrderEo orderEo) {
        try {
            // Compares the string form of the GROUPORDER type with the order's biz type, so the
            // biz type is expected as a string. A null biz type simply gives "FALSE".
            if (!OrderBizTypeEnum.GROUPORDER.getType().toString().equals(orderEo.getBizType())) {
                return "FALSE";
            }
            return "TRUE";
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            // Unlike the other answers, "fail" is lowercase and not a flow result. Callers in this
            // class compare with "TRUE", so they treat "fail" the same as a non-group order.
            return "fail";
        }
    }



    @Transactional
    public OrderRefactorBo completeOrder(OrderRefactorBo orderBo) {
        // Runs the extension point's completion inside a transaction opened by this method. The
        // object it returns is passed on unchanged.
        return orderCreateActionExtPt.completeOrder(orderBo);
    }

    /**
     * 售后处理完成后关闭订单
     *
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "售后完成")
    public OrderBo finishOrder(OrderBo orderBo) {
        // The end time is set whatever the refund outcome. The target status becomes CLOSED only
        // when every refund of the order is finished; otherwise it is set to the current trade
        // status, so the flow leaves the status as it is.
        orderBo.getOrderEo().setEndTime(new Date());
        if (afterSalesService.checkOrderReturnFinish(orderBo.getOrderEo().getOrderNo())) {
            logger.info("订单：{}全部退款已完成，订单状态更新为已关闭！", orderBo.getOrderEo().getOrderNo());
            orderBo.setToStatus("CLOSED");
        } else {
            logger.info("订单：{}全部退款未完成，订单状态不变！", orderBo.getOrderEo().getOrderNo());
            // 售后完成后 订单状态不变
            orderBo.setToStatus(orderBo.getOrderEo().getOrderTradeStatus());
        }
        return orderBo;
    }

    /**
     * 生成发货单节点，通过MQ消息通知生成发货单
     * 
     * @param createOrderDeliveryOrderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "生成发货单")
    public CreateOrderDeliveryOrderBo createDeliveryOrder(CreateOrderDeliveryOrderBo createOrderDeliveryOrderBo) {
        logger.info("===生成发货单流程===");
        logger.info("订单：{}开始生成发货单信息， waitDeliveryBo：{}", createOrderDeliveryOrderBo.getOrderEo().getOrderNo(),
                JSON.toJSON(createOrderDeliveryOrderBo));

        // Only one order number is sent per call, together with the delivery plan cycles from the
        // bo. Orders for which isCreateDeliveryOrder returns false, such as virtual goods, return
        // early without any message.
        GenerateOrderReqDto generateOrderReqDto = new GenerateOrderReqDto();
        // 判断是否需要生成发货单，如果商品为虚拟商品，无需生成发货单
        Boolean createDeliveryOrder = orderService.isCreateDeliveryOrder(createOrderDeliveryOrderBo.getOrderEo());
        if (!createDeliveryOrder) {
            logger.info("虚拟商品不生成发货单！");
            return createOrderDeliveryOrderBo;
        }

        List<String> orderNos = new ArrayList<>();
        orderNos.add(createOrderDeliveryOrderBo.getOrderEo().getOrderNo());
        generateOrderReqDto.setOrderNos(orderNos);
        generateOrderReqDto.setDeliveryPlanCycleDtoList(createOrderDeliveryOrderBo.getDeliveryPlanCycleDtoList());
        // Delivery generation is asynchronous: create only publishes an MQ message, and the node
        // returns before any delivery order exists.
        create(generateOrderReqDto);
        return createOrderDeliveryOrderBo;
    }

    /**
     * 确认发货
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "确认发货")
    public OrderBo deliveryOrderConfirm(OrderBo orderBo) {
        // Pass-through node: confirming delivery changes nothing on the order and only moves the
        // flow on.
        return orderBo;
    }

    @Transactional
    public String create(GenerateOrderReqDto generateOrderReqDto) {
        // The app key is taken from the current context's instance id, overwriting any value the
        // caller set. The topic comes from the GENERATE_DELIVERY_TOPIC property and falls back to
        // the literal name when the property is not defined. The method returns "succ" whenever
        // sending does not throw.
        generateOrderReqDto.setAppKey(ContextUtil.getInstanceId());
        commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}"),
                "GENERATE_DELIVERY_TAG", generateOrderReqDto);
        logger.info("发送订单生成发货单MQ消息完毕，generateOrderReqDto：{}", JSON.toJSON(generateOrderReqDto));
        return "succ";
    }

    /**
     * 拼团订单是否成团
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "拼团是否成团", nextForProperty = "result", results = {
            @ActionResult(code = "default", desc = "默认"), @ActionResult(code = "group_activity", desc = "拼团活动") })
    public OrderBo groupActivitySuccess(OrderBo orderBo) {
        // The result takes one of three values: "default" for non-group orders, "TRUE" when the
        // group query returns exactly 1, and "FALSE" for any other value or when the response
        // check throws a BizException.
        String result = "FALSE";
        // 判断是否有拼团活动
        boolean ifIsGroupOrder = true;
        if (!"TRUE".equals(this.isGroupOrder(orderBo.getOrderEo()))) {
            ifIsGroupOrder = false;
        }
        if (!ifIsGroupOrder) {
            logger.info("{}不是拼团订单", orderBo.getOrderEo().getOrderNo());
            result = "default";
            orderBo.setResult(result);
            return orderBo;
        }

        // The remote query runs outside the try block, so exceptions thrown by the call itself
        // propagate. Only BizException from checking or reading the response is caught and turned
        // into "FALSE".
        RestResponse<Integer> restResponse = groupActivityAggApi.queryGroupSuccess(orderBo.getOrderEo().getOrderNo());
        try {
            RestResponseHelper.checkOrThrow(restResponse);
            Integer value = RestResponseHelper.extractData(restResponse);
            logger.info("{}拼团状态{}", orderBo.getOrderEo().getOrderNo(), value);
            // Objects.equals also handles a null value. Example: a value of 0 or null leaves the
            // result as "FALSE".
            if (Objects.equals(1, value)) {
                // 成团
                result = "TRUE";
            }
        } catch (BizException e) {
            logger.error("检查拼团是否成功出错：" + e.getMessage(), e);

        }
        orderBo.setResult(result);
        return orderBo;
    }

    /**
     * 参与用户活动（通知营销中心）
     * 
     * @param activityJoinBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "活动参与成功", nextForProperty = "result", results = {
            @ActionResult(code = "default", desc = "默认"), @ActionResult(code = "success", desc = "拼团活动") })
    @Transactional
    public ActivityJoinBo joinActivityAction(ActivityJoinBo activityJoinBo) {
        OrderEo orderEo = activityJoinBo.getOrderEo();
        // 获取活动信息
        OrderReqDto orderBo = orderActivityService.getActivityOrder(orderEo);
        // 判断是否有拼团活动
        if (this.isGroupOrder(activityJoinBo.getOrderEo()).equals("TRUE")) {
            logger.info("{}拼团活动,不再参与", activityJoinBo.getOrderEo().getOrderNo());
        } else {
            // 通知营销中心
            extlOrderActivityService.successJoinActivity(orderEo, orderBo);
        }

        // 根据活动类型确定流程结果，已参与拼团时不再判断
        String bizResult = null;
        // The group_activity result is chosen only when the group join was not already made at
        // payment. In that case the first activity entry whose type maps to GROUP_ACTIVITY decides
        // the result, and the loop stops there; an empty or missing list leaves the result at
        // "default".
        if (!activityJoinBo.isNeedJoinGroupActivity()) {
            if (orderBo.getActivity() != null && CollectionUtils.isNotEmpty(orderBo.getActivity().getActivityList())) {
                for (OrderActivityInfoReqDto orderActivityInfoReqDto : orderBo.getActivity().getActivityList()) {
                    ActivityTypeEnum activityTypeEnum = ActivityTypeEnum.getByValue(orderActivityInfoReqDto.getType());
                    if (ActivityTypeEnum.GROUP_ACTIVITY.equals(activityTypeEnum)) {
                        bizResult = "group_activity";
                        break;
                    }
                }
            }
        }

        if (bizResult == null) {
            bizResult = "default";
        }
        activityJoinBo.setResult(bizResult);
        return activityJoinBo;

    }

    /**
     * 参与拼团
     */
    public void joinGroupActivity(ActivityJoinBo activityJoinBo) {
        // Unlike joinActivityAction, this method notifies marketing without checking the order
        // type; the caller decides whether the order is a group order.
        logger.info("{}参与拼团活动", activityJoinBo.getOrderEo().getOrderNo());
        OrderEo orderEo = activityJoinBo.getOrderEo();
        // 获取活动信息
        OrderReqDto orderBo = orderActivityService.getActivityOrder(orderEo);
        // 通知营销中心
        extlOrderActivityService.successJoinActivity(orderEo, orderBo);

    }

    private void rollbackVirStorage(OrderEo orderEo) {
        orderService.rollbackOrderStock(orderEo);
    }

    /**
     * 订单取消
     * 
     * @param cancelOrderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "取消订单")
    public CancelOrderBo cancelOrder(CancelOrderBo cancelOrderBo) {
        // Cancellation is entirely the extension point's job; this node only exposes it to the
        // flow.
        return orderCreateActionExtPt.cancelOrder(cancelOrderBo);
    }

    @FlowActionNode(entity = OrderAuditBo.class, name = "关闭订单")
    public OrderAuditBo doCloseOrder(OrderAuditBo orderAuditBo) {

        // Closes every child order of the trade first, then the trade itself. Example: trade T
        // with children A and B gives closeOrder for A, then B, then T, each with target status
        // CLOSED and the extension point's flow definition.
        logger.info("执行订单关闭节点：{}", JSON.toJSONString(orderAuditBo));

        OrderAuditReqDto orderAuditReqDto = orderAuditBo.getOrderAuditReqDto();
        String tradeNo = orderAuditReqDto.getTradeNo();

        // 这个是父订单号查询子订单号集合
        Set<String> orderNos = orderService.validateCancel(tradeNo);

        CancelReqDto cancelReq = new CancelReqDto();
        cancelReq.setTradeNo(tradeNo);
        cancelReq.setTenantId(context.tenantId());
        cancelReq.setInstanceId(context.instanceId());
        if (!org.springframework.util.CollectionUtils.isEmpty(orderNos)) {
            for (String orderNo : orderNos) {
                CloseOrderBo closeOrderBo = new CloseOrderBo();
                closeOrderBo.setCancelReqDto(cancelReq);
                closeOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), orderNo);
                closeOrderBo.setToStatus("CLOSED");
                // A single CancelReqDto instance is shared by every CloseOrderBo. Its trade number
                // is therefore set right before each closeOrder call, and anything that keeps the
                // DTO sees the latest number, not the one it was created with.
                cancelReq.setTradeNo(orderNo);
                this.closeOrder(closeOrderBo);
            }

        }

        CloseOrderBo closeOrderBo = new CloseOrderBo();
        closeOrderBo.setCancelReqDto(cancelReq);
        closeOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), tradeNo);
        closeOrderBo.setToStatus("CLOSED");
        // Resets the shared DTO to the parent trade number after the loop, so the final close
        // targets the trade itself.
        cancelReq.setTradeNo(tradeNo);
        this.closeOrder(closeOrderBo);
        return orderAuditBo;

    }

    /**
     * 关闭订单
     * 
     * @param closeOrderBo
     * @return
     */
    public CloseOrderBo closeOrder(CloseOrderBo closeOrderBo) {
        // Delegates to the extension point. doCloseOrder calls this method directly, once per
        // order.
        return orderCreateActionExtPt.closeOrder(closeOrderBo);
    }

    /**
     * 订单签收
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "订单签收")
    public OrderBo receiptOrder(OrderBo orderBo) {
        // Sets the receive time on the in-memory order, confirms the deliveries of this order
        // through the delivery service, and then sends the evaluation setup message.
        OrderEo orderEo = orderBo.getOrderEo();
        orderEo.setReceiveTime(new Date());
        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setOrderNo(orderEo.getOrderNo());

        // 确认收货
        deliveryService.confirmByOrderNo(orderEo.getOrderNo());

        // Sent after delivery confirmation. sendMsg2Eval catches its own errors, so a failed
        // evaluation message never undoes or fails the receipt.
        sendMsg2Eval(orderEo.getOrderNo());

        return orderBo;
    }

    /**
     * 订单全部签收
     *
     * @param orderBo
     * @return
     */
    @ActionNode(entity = OrderEo.class, name = "全部签收")
    public OrderBo receiptAllOrder(OrderBo orderBo) {

        // Full receipt only stamps the receive time. Unlike receiptOrder, it does not confirm
        // deliveries or send the evaluation message.
        OrderEo order = orderBo.getOrderEo();
        order.setReceiveTime(new Date());
        return orderBo;
    }

    /**
     * 订单部分签收
     *
     * @param orderBo
     * @return
     */
    @ActionNode(entity = OrderEo.class, name = "部分签收")
    public OrderBo receiptPartOrder(OrderBo orderBo) {
        // Pass-through node; partial receipt changes nothing on the order.
        return orderBo;
    }

    /**
     * 商家发货
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "订单已发货")
    public OrderBo deliveryOrder(OrderDeliveryCompleteBo orderBo) {
        // Delivery info is copied only when the extension request is present. Otherwise the order
        // keeps its existing delivery info, while the delivery time below is always set.
        if (orderBo.getOrderDeliveryExtReqDto() != null) {
            orderBo.getOrderEo().setDeliveryInfo(orderBo.getOrderDeliveryExtReqDto().getDeliveryInfo());
        }

        orderBo.getOrderEo().setDeliveryTime(new Date());
        return orderBo;
    }

    /**
     * 发起支付
     * 
     * @param payMethodBo
     * @return
     */
    @ActionNode(entity = OrderEo.class, name = "发起支付")
    public PayMethodBo createPay(PayMethodBo payMethodBo) {
        // Only logs and passes the bo on. Any pay request set earlier, for example by
        // isNeedIntegralPay, reaches the next step unchanged.
        logger.info("订单号{}发起支付", payMethodBo.getOrderEo().getOrderNo());
        return payMethodBo;
    }

    /**
     * 订单部分出库
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "部分出库")
    public OrderBo outStorageForPart(OrderBo orderBo) {
        // Outbound-storage and partial-delivery nodes only refresh the update time; they leave
        // status and quantities to the flow and to other services.
        orderBo.getOrderEo().setUpdateTime(new Date());
        return orderBo;
    }

    /**
     * 订单全部出库
     * 
     * @param orderBo
     * @return
     */
    @ActionNode(entity = OrderEo.class, name = "全部出库")
    public OrderBo outStorageForAll(OrderBo orderBo) {
        orderBo.getOrderEo().setUpdateTime(new Date());
        return orderBo;
    }

    /**
     * 部分发货
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "部分发货")
    public OrderBo deliveryForPart(OrderBo orderBo) {
        orderBo.getOrderEo().setUpdateTime(new Date());
        return orderBo;
    }

    /**
     * 订单部分发货
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "订单部分发货")
    public OrderBo partialShippingOrder(OrderBo orderBo) {
        // Partial shipping sets the delivery time, whereas deliveryForPart only touches the update
        // time.
        OrderEo orderEo = orderBo.getOrderEo();
        orderEo.setDeliveryTime(new Date());
        return orderBo;
    }

    /**
     * 取消发货单后处理订单
     * 
     * @param orderBo
     * @return
     */
    @FlowActionNode(entity = OrderEo.class, name = "取消发货单后处理订单")
    public OrderBo handelOrderAfterCancelDelivery(OrderBo orderBo) {
        // For pickup delivery the target status is left as the bo already had it. For other
        // delivery types it is recomputed from the order's remaining delivery orders. The update
        // time is refreshed in both cases.
        if (ShippingTypeEnum.PICKUP.getType().equals(orderBo.getShippingType())) {
            logger.info("自提发货单取消后，直接取消订单……");
        } else {
            String toStatus = deliveryService.getOrderStatusByDeliver(orderBo.getOrderEo().getOrderNo());
            orderBo.setToStatus(toStatus);
        }
        orderBo.getOrderEo().setUpdateTime(new Date());

        return orderBo;
    }

    /**
     * 判断是否部分发货
     * 
     * @param orderBo
     * @return
     */
    @ActionNode(entity = OrderEo.class, name = "判断是否部分发货")
    public OrderBo checkIsPartDelivery(OrderBo orderBo) {
        // The result becomes "TRUE" as soon as at least one delivery record has status DELIVERED.
        // When no record is delivered the result is not set at all, so the bo keeps whatever
        // result it carried before.
        String orderNo = orderBo.getOrderEo().getOrderNo();
        List<OrderDeliveryEo> existDeliveries = orderDeliveryDas.queryByOrderNo(orderNo);
        if (CollectionUtils.isNotEmpty(existDeliveries)) {
            List<OrderDeliveryEo> orderDeliveryEos = existDeliveries.stream()
                    .filter(bean -> "DELIVERED".equals(bean.getDeliveryStatus())).collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(orderDeliveryEos)) {
                // 订单部分发货
                orderBo.setResult("TRUE");
            }
        }
        return orderBo;
    }

    /**
     * 整单促销计算
     * 
     * @param orderBo
     * @return
     */
    @ActionNode(entity = OrderEo.class, name = "促销计算")
    public OrderCreateBo promotionCalculation(OrderCreateBo orderBo) {
        // 处理满赠活动
        promotionCalculationService.handleFullGiftActivity(orderBo);

        // The full-gift handling works on the same bo, and that same instance is returned for the
        // next step.
        return orderBo;
    }

    /**
     * 发送消息至评价模块
     *
     * @param orderNo
     */
    private void sendMsg2Eval(String orderNo) {

        // Builds one evaluation entry per trade item of the order and publishes all of them in a
        // single message. Any exception, from lookup, parsing or sending, is logged and swallowed,
        // in which case no message is sent at all.
        logger.info("进入初始化评价消息发送的方法，订单号：{}", orderNo);
        try {
            List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(orderNo);
            logger.info("查询交易商品，tradeItemEos：{}", JSON.toJSONString(tradeItemEos));

            // Each item makes a remote shop lookup. The shop id is parsed with Long.parseLong, so
            // a non-numeric id throws and abandons the whole message, not just that item.
            List<EvalInitVo> evalInitVos = tradeItemEos.stream().map(tradeItemEo -> {
                // 从中心查询店铺信息
                ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.parseLong(tradeItemEo.getShopId())));
                EvalInitVo evalInitVo = new EvalInitVo();
                String mediaPath = null;
                String attr = null;
                // The item snapshot is stored as JSON on the trade item and parsed here. The media
                // path is the path1 of the first media entry, or null when there is none.
                ItemDetailRespDto itemDetailRespDto = JSON.parseObject(tradeItemEo.getItemDetail(), ItemDetailRespDto.class);

                // 获取商品的媒体对象集合
                List<ItemMediasRespDto> itemMediasList = itemDetailRespDto.getItemMediasList();
                if (CollectionUtils.isNotEmpty(itemMediasList)) {
                    mediaPath = itemMediasList.get(0).getPath1();
                }

                // 获取关联的skuList
                List<ItemSkuRespDto> itemSkuList = itemDetailRespDto.getItemSkuList();
                if (CollectionUtils.isNotEmpty(itemSkuList)) {
                    for (ItemSkuRespDto itemSkuRespDto : itemSkuList) {
                        // The SKU attribute comes from the SKU whose id, as a string, equals the
                        // item's SKU serial. If several entries match, the last one wins, and
                        // without a match the attribute stays null.
                        if (tradeItemEo.getSkuSerial().equals(String.valueOf(itemSkuRespDto.getId()))) {
                            attr = itemSkuRespDto.getAttr();
                        }
                    }
                }

                evalInitVo.setEvalSbjTypeCode("item");
                evalInitVo.setEvalOrderId(tradeItemEo.getTradeNo());
                evalInitVo.setEvalItemId(tradeItemEo.getItemSerial());
                evalInitVo.setEvalSkuId(tradeItemEo.getSkuSerial());
                evalInitVo.setEvalShopId(tradeItemEo.getShopId());
                evalInitVo.setEvalSubName(tradeItemEo.getItemName());
                evalInitVo.setEvalSubMedia(mediaPath);
                evalInitVo.setEvalItemCode(tradeItemEo.getItemCode());
                evalInitVo.setEvalItemProp(attr);
                evalInitVo.setEvalShopName(shopBaseDto.getName());
                evalInitVo.setOrganizationId(shopBaseDto.getOrganizationId());
                // User, instance and tenant come from the request context, so every entry carries
                // the user who confirmed the receipt.
                evalInitVo.setUserId(String.valueOf(context.userId()));
                evalInitVo.setInstanceId(context.instanceId());
                evalInitVo.setTenantId(context.tenantId());

                return evalInitVo;

            }).collect(Collectors.toList());

            EvalInitMsgVo evalInitMsgVo = new EvalInitMsgVo();
            evalInitMsgVo.setEvalInitVos(evalInitVos);

            MessageVo messageVo = new MessageVo();
            logger.info("发送评价初始化消息：{}", JSON.toJSONString(evalInitMsgVo));
            messageVo.setData(JSON.toJSONString(evalInitMsgVo));
            // The text has no ${...} placeholder, so resolvePlaceholders returns it unchanged and
            // the message goes to that literal topic name.
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("EVAL_INIT_TAG"), messageVo);
            logger.info("初始化评价消息发送成功");
        } catch (Exception e) {
            logger.error("初始化评价消息发送失败，订单号：{}", orderNo, e);
        }

    }

    private void rush(CancelOrderBo cancelOrderBo) {
        // 取消冲正
        PointsTradeInfoReqDto pointsTradeInfoReqDto = new PointsTradeInfoReqDto();
        Long userId = context.userId();
        OrderEo orderEo = cancelOrderBo.getOrderEo();
        if (userId != null && orderEo != null) {
            Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
            pointsTradeInfoReqDto.setMemberId(memberId);
            pointsTradeInfoReqDto.setOrderNo(orderEo.getOrderNo());
            String sendJson = JSON.toJSONString(pointsTradeInfoReqDto);
            logger.info("取消单号{}订单抵现积分冲正請求dto={}", orderEo.getOrderNo(), sendJson);
        }

    }

}
