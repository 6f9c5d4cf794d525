/*
 * Spring service bean behind the order API: it turns requests into business objects and passes
 * them to order flow actions, order services and the order DAS to create, preview, submit, cancel
 * and patch orders. Creating and submitting take the flow definition from the request only when
 * both flow id and type are given, and otherwise from the extension point. Cancelling branches on
 * the stored order status; WAIT_DELIVERY orders are cancelled per delivery scene, picked from the
 * scene map that querySceneNum returns. The push-result and extension methods load the order by
 * number, build a sparse OrderEo patch and update it through an order_no filter.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ActivityConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.JztOrderPushStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderExtensionPatchReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderPreviewReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RemarkOrderTagsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliverysItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.OrderPreviewRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IHelpService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryInfoService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IScheduleService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IExtlOrderActivityService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelOrderBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PreviewActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PathVariable;

@Service("orderApiImpl")
public class OrderApiImpl implements IOrderApi {

    /**
     * Used by syncJztPushResultToOrder, mergeOrderExtension and parseOrderExtension; the preview
     * methods log through LOGGER, a second logger for the same class.
     */
    private static final Logger logger = LoggerFactory.getLogger(OrderApiImpl.class);
    /** 分销商城订单 */
    private static final String BIZ_TYPE_DISTRIBUTOR_ORDER = "5";
    /** 代发商城订单 */
    private static final String BIZ_TYPE_DROPSHIP_ORDER = "6";

    @Resource
    private IOrderService orderService;

    @Resource
    private OrderDas orderDas;

    @Resource
    private IScheduleService scheduleService;

    @Resource
    private IOrderDeliveryService iOrderDeliveryService;

    @Resource
    private IExtlOrderActivityService extlOrderActivityService;

	@Resource
	private OrderFlowAction orderFlowAction;
	
	@Resource
	private IHelpService helpService;

    @Autowired
    private CreateOrderFlowAction createOrderFlowAction;
	
    /**
     * Extension point that supplies the default flow definition id and name. Creating and
     * submitting use it only when the request lacks a flow id or type; doCancelOrder always uses
     * it.
     */
    @CubeResource
    private IOrderCreateActionExtPt orderCreateActionExtPt;
    
    @Resource
    private IContextService contextService;

    @Resource
    private IOrderDeliveryInfoService orderDeliveryInfoService;

    @Resource
    private IDeliveryService deliveryService;

    @Autowired
    private IContext context;

    private static final Logger LOGGER = LoggerFactory.getLogger(OrderApiImpl.class);
    
    /**
     * Injected from configuration, falling back to the literal default when the property is
     * absent.
     */
    @Value("${brasanor.cube.center.trade.def_flow_id:1250044908581091677}")
    private long flowDefId4normal;
    
    /**
     * Runs the full creation path in addOrderReturnEo and returns only the generated order number
     * from the copied response.
     */
    @Override
    public RestResponse<String> addOrder(OrderReqDto orderReq) {
        OrderRespDto orderRespDto = addOrderReturnEo(orderReq).getData();
        return new RestResponse(orderRespDto.getOrderNo());
    }

    /**
     * Creates an order through the create-order flow and returns the new order's fields copied
     * into a response DTO.
     */
    public RestResponse<OrderRespDto> addOrderReturnEo(OrderReqDto orderReq) {
        // The instance context must be set from the request's instanceId before the flow starts.
        contextService.getAndSetInstanceInfo(orderReq.getInstanceId());
        OrderCreateBo orderCreateBo = new OrderCreateBo();
        orderCreateBo.setOrderReqDto(orderReq);
        // Both flowDefId and flowType must be non-null to use the request's flow. For example,
        // flowDefId set and flowType null means both values come from the extension point.
        if (orderReq.getFlowDefId() != null && orderReq.getFlowType() != null) {
            orderCreateBo.setStartFlowParam(orderReq.getFlowDefId(), orderReq.getFlowType());
        } else {
            orderCreateBo.setStartFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName());
        }
        try {
            // If the flow throws, the partly created order is checked and rolled back first, then
            // the same exception is rethrown to the caller.
            OrderCreateBo order = createOrderFlowAction.createOrder(orderCreateBo);
            OrderRespDto orderRespDto = new OrderRespDto();
            // Copies same-named properties from the created OrderEo into the response; fields with
            // no match stay unset.
            BeanUtils.copyProperties(order.getOrderEo(), orderRespDto);
            return new RestResponse(orderRespDto);
        }catch (Exception e) {
            createOrderFlowAction.checkAndRollBackErrorOrder(orderCreateBo);
            throw e;
        }
    }
    
    /**
     * Makes sure a member preview request carries the point-deduction activity, and records
     * whether the caller had already chosen it. Requests with no items, or whose first item has
     * the integral bus type, are left unchanged.
     */
    private void addPointDeduct(OrderPreviewReqDto order) {
    	
    	if(CollectionUtils.isEmpty(order.getOrderItems())) {
    		return;
    	}
    	
    	// Only the first item's bus type is checked, so a mixed cart whose first item is integral
    	// skips point deduction for every item.
    	if(order.getOrderItems().get(0).getBusType() == ItemBusTypeEnum.INTEGRAL.getType()) {
    		return;
    	}
    	
		//设置积分抵扣
		if(order.getActivity() == null) {
			// Creates an empty activity holder so the list checks below never see a null activity.
			OrderActivityInfoJoinReqDto orderActivityInfoJoinReqDto = new OrderActivityInfoJoinReqDto();
			order.setActivity(orderActivityInfoJoinReqDto);
		}
		// No activities yet: a new one-element list with the point-deduct entry is set, and
		// userCheckPointDeduction is false because the caller did not ask for it.
		if(CollectionUtils.isEmpty(order.getActivity().getActivityList())) {
			List<OrderActivityInfoReqDto> list = new ArrayList<OrderActivityInfoReqDto>();
			OrderActivityInfoReqDto orderActivityInfoReqDto = new OrderActivityInfoReqDto();
			orderActivityInfoReqDto.setType(ActivityConstant.POINT_DEDUCT);
			orderActivityInfoReqDto.setActivityId(BizActivityType.POINT_DEDUCT_ACTIVITY.getId());
			list.add(orderActivityInfoReqDto);
			order.getActivity().setActivityList(list);
			order.getActivity().setUserCheckPointDeduction(false);
		} else {
			
			// Counts the entries whose activityId equals the point-deduct activity id; entries
			// with a null id are skipped instead of failing.
			long num = order.getActivity().getActivityList().stream().filter(o -> o.getActivityId() != null && o.getActivityId().equals(BizActivityType.POINT_DEDUCT_ACTIVITY.getId())).count();
			// Not found: the entry is appended to the caller's own list and the flag is false.
			// Found: nothing is added and the flag is true. For example, a list holding a coupon
			// entry and the point-deduct id gives a count of 1 and sets the flag true.
			if(num <= 0L) {
				List<OrderActivityInfoReqDto> list = order.getActivity().getActivityList();
				OrderActivityInfoReqDto orderActivityInfoReqDto = new OrderActivityInfoReqDto();
				orderActivityInfoReqDto.setType(ActivityConstant.POINT_DEDUCT);
				orderActivityInfoReqDto.setActivityId(BizActivityType.POINT_DEDUCT_ACTIVITY.getId());
				list.add(orderActivityInfoReqDto);
				order.getActivity().setUserCheckPointDeduction(false);
			} else {
				order.getActivity().setUserCheckPointDeduction(true);
			}
		}    	
    	
    }

    /**
     * Prices a preview order. An empty customerId means a member order: its memberId is looked up
     * and point deduction is added. A non-empty customerId gets gift info attached instead. The
     * activity preview runs in both cases.
     */
    public RestResponse<OrderPreviewRespDto> previewOrder(@Valid OrderPreviewReqDto order) {

        // Set before pricing so the service is told not to raise exchange exceptions during the
        // preview.
        order.setNoExchangeException(true);

        if(StringUtils.isEmpty(order.getCustomerId())){
            // userId must be numeric; Long.valueOf throws NumberFormatException otherwise.
            Long memberId = extlOrderActivityService.getMemberId(Long.valueOf(order.getUserId()));
            order.setMemberId(memberId);
            
            //根据业务来配置是否积分抵扣
            this.addPointDeduct(order);
        }
        // Runs after addPointDeduct, so the amounts already include the injected point-deduct
        // activity.
        OrderPreviewRespDto orderPreviewRespDto = orderService.countAndPreviewOrderAmount(order);

        if(StringUtils.isNotEmpty(order.getCustomerId())) {
            // The gift info is worked out from the priced response, so it must come after
            // countAndPreviewOrderAmount.
            orderPreviewRespDto.setCustomerId(Long.valueOf(order.getCustomerId()));
            orderPreviewRespDto.setGiftInfoRespDto(helpService.doAction(orderPreviewRespDto));
            LOGGER.info("计算结果为"+ JSON.toJSONString(orderPreviewRespDto));
        }
        // Runs on both paths and attaches the result to the response.
        PreviewActivityRespDto previewResult = extlOrderActivityService.previewActivity(order);
        orderPreviewRespDto.setPreviewResult(previewResult);
        return new RestResponse(orderPreviewRespDto);
    }

    /**
     * Seckill preview with no member branch: customerId is always parsed, so a null or empty
     * customerId makes Long.valueOf throw NumberFormatException.
     */
    public RestResponse<OrderPreviewRespDto> previewSeckillOrder(@Valid OrderPreviewReqDto order) {
        OrderPreviewRespDto orderPreviewRespDto = orderService.countAndPreviewSeckillOrderAmount(order);
        orderPreviewRespDto.setCustomerId(Long.valueOf(order.getCustomerId()));
        orderPreviewRespDto.setGiftInfoRespDto(helpService.doAction(orderPreviewRespDto));
        LOGGER.info("计算结果为"+ JSON.toJSONString(orderPreviewRespDto));
        return new RestResponse(orderPreviewRespDto);
    }

    public RestResponse<String> addVirtualOrder(@Valid OrderReqDto orderReq) {
        return new RestResponse();
    }

    public RestResponse<Long> addStockBatch(OrderStockBatchDto order) {
        Long orderId = orderService.addStockBatch(order);
        return new RestResponse(orderId);
    }

    public RestResponse<Void> logicDeleteOrder(@PathVariable("orderId") Long orderId) {
        orderService.logicDeleteOrder(orderId);
        return new RestResponse();
    }

    /**
     * Cancels an order by number. WAIT_DELIVERY orders go through delivery-scene handling; every
     * other status, WAIT_AUDIT included, goes straight to the cancel flow.
     */
    @Override
    public RestResponse<Void> cancelOrder(String tradeNo, @Valid CancelReqDto cancelReq) {
        OrderEo orderEo = orderService.getByOrderNo(tradeNo);
        // Stops with ORDER_NO_EXIT before any status branching when no order has this number.
        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);
        String orderStatus = orderEo.getOrderStatus();
        if ("WAIT_AUDIT".equals(orderStatus)) {
            return doCancelOrder(tradeNo, cancelReq);
        } else if ("WAIT_DELIVERY".equals(orderStatus)) {
            // The scene path returns nothing of its own, so an empty response is built here.
            doCancelOrder4MultiScene(tradeNo, cancelReq);
            return new RestResponse();
        }
        return doCancelOrder(tradeNo, cancelReq);
    }

    /**
     * Checks that the order exists, then returns the empty response from doCloseOrder.
     */
    public RestResponse<Void> closeOrder(String tradeNo) {
        OrderEo orderEo = orderService.getByOrderNo(tradeNo);
        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);
        return doCloseOrder(tradeNo);
    }

    /**
     * Picks the cancel path for an order awaiting delivery. If any delivery under any scene has
     * ifAgreement set to YES, the middle-ground path is used; otherwise the downstream path is
     * used.
     */
    private void doCancelOrder4MultiScene(String orderNo, CancelReqDto cancelReq) {
        Map<Integer, List<OrderDeliveryEo>> sceneMap = orderDeliveryInfoService.querySceneNum(orderNo);
        // An empty map or a -1 key means the scene lookup failed, and the cancel is aborted with a
        // BizException.
        if (MapUtils.isEmpty(sceneMap) || sceneMap.containsKey(-1)) {
            throw new BizException("查询发货单场景失败");
        }
        boolean flagMiddleGround = false;
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            List<OrderDeliveryEo> orderDeliveryEos = entry.getValue();
            for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
                if (YesNoEnum.YES.getValue() == orderDeliveryEo.getIfAgreement()) {
                    flagMiddleGround = true;
                    // The break leaves only the inner loop; the outer loop still visits the other
                    // scenes, but the flag stays true once set.
                    break;
                }
            }
        }
        // 中台流程
        if (flagMiddleGround ) {
            cancelOrder4MultiSceneByMiddleGround(orderNo, cancelReq, sceneMap);
        }
        // 下游系统流程
        else if (!flagMiddleGround) {
            cancelOrder4MultiSceneByDownStream(orderNo, cancelReq, sceneMap);
        }
    }

    /**
     * Middle-ground cancel: same scene handling as the downstream path, but it first refuses when
     * a delivery is still in INIT status.
     */
    private void cancelOrder4MultiSceneByMiddleGround (String orderNo, CancelReqDto cancelReq, Map<Integer, List<OrderDeliveryEo>> sceneMap) {
        int scene = 0;
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        // Keeps the key and list of the last entry visited, so when the map holds several scenes
        // only that one is handled.
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            scene = entry.getKey();
            orderDeliveryEos = entry.getValue();
        }
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // One delivery in INIT status is enough to reject the whole cancel before anything
            // changes.
            if (DeliveryStatusEnum.INIT.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                throw new BizException("发货单状态【已接单】，不支持取消");
            }
        }

        handleScene123(orderNo, cancelReq, scene, orderDeliveryEos);
    }

    /**
     * Sends the cancel by scene number. Scenes 1 and 3 cancel the deliveries and then the order;
     * scene 2 also re-creates deliveries. Any other value does nothing, and cancelOrder still
     * returns an empty response.
     */
    private void handleScene123(String orderNo, CancelReqDto cancelReq, int scene, List<OrderDeliveryEo> orderDeliveryEos) {
        if (scene == 1) {
            handleScene1(orderNo, cancelReq);
        } else if (scene == 2) {
            handleScene2(orderNo, cancelReq, orderDeliveryEos);
        } else if (scene == 3) {
            handleScene3(orderNo, cancelReq);
        }
    }

    /**
     * The steps run in this order: unlink the order's deliveries, cancel the order through the
     * flow, re-create the deliveries for the other orders, then send one inventory message per
     * delivery with CANCELED status and the CANCEL route code.
     */
    private void handleScene2(String orderNo, CancelReqDto cancelReq, List<OrderDeliveryEo> orderDeliveryEos) {
        // 取消订单发货单关系
        orderService.cancelOrderDelivery(orderNo, orderDeliveryEos);
        // 取消订单
        doCancelOrder(orderNo, cancelReq);
        // 重新报单
        orderService.reCreateDeliveryOrder4Other(orderNo, orderDeliveryEos);
        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEos) {
            // The description names the order and the delivery number, so each inventory message
            // points to one delivery.
            String desc = String.format("修改收货地址：单个发货单-合并其他单，订单号：%s，发货单号：%s", orderNo, orderDeliveryEo.getDeliveryNo());
            // 通知库存取消发货单
            deliveryService.assembleMessage2Inventory(orderDeliveryEo, DeliveryStatusEnum.CANCELED.getStatus(),
                    DeliveryRouteOptEnum.CANCEL.getOptCode(), desc);
        }
    }

    /**
     * Wraps one order number in a list because the delivery service cancels by a list of order
     * numbers.
     */
    private void doCancelDeliveryOrder (String orderNo) {
        List<String> orderNos = new ArrayList<>(1);
        orderNos.add(orderNo);
        deliveryService.cancleByOrderNo(orderNos);
    }

    /**
     * Same steps as scene 1: deliveries are cancelled before the order goes through the cancel
     * flow.
     */
    private void handleScene3(String orderNo, CancelReqDto cancelReq) {
        doCancelDeliveryOrder(orderNo);
        doCancelOrder(orderNo, cancelReq);
    }

    private void handleScene1(String orderNo, CancelReqDto cancelReq) {
        doCancelDeliveryOrder(orderNo);
        doCancelOrder(orderNo, cancelReq);
    }

    /**
     * Downstream cancel: same last-entry scene choice as the middle-ground path, without the
     * INIT-status check.
     */
    private void cancelOrder4MultiSceneByDownStream(String orderNo, CancelReqDto cancelReq, Map<Integer, List<OrderDeliveryEo>> sceneMap) {
        int scene = 0;
        List<OrderDeliveryEo> orderDeliveryEos = new ArrayList<>();
        for (Map.Entry<Integer, List<OrderDeliveryEo>> entry : sceneMap.entrySet()) {
            scene = entry.getKey();
            orderDeliveryEos = entry.getValue();
        }

        handleScene123(orderNo, cancelReq, scene, orderDeliveryEos);
    }

    /**
     * Drives the order to CANCEL through the order flow. It always uses the extension point's flow
     * definition, never one from the request.
     */
    private RestResponse<Void> doCancelOrder(String tradeNo, @Valid CancelReqDto cancelReq) {
        CancelOrderBo cancelOrderBo = new CancelOrderBo();
        cancelOrderBo.setCancelReqDto(cancelReq);
        cancelOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(),tradeNo);
        cancelOrderBo.setToStatus("CANCEL");
        // Writes tradeNo into the caller's CancelReqDto so the flow reads it from the request
        // object.
        cancelReq.setTradeNo(tradeNo);
        orderFlowAction.cancelOrder(cancelOrderBo);
        return new RestResponse();
    }

    private RestResponse<Void> doCloseOrder(String tradeNo) {
        return new RestResponse();
    }

    /**
     * Cancels through the order service, not the flow: the order is loaded, checked to exist, and
     * its cancel type and description are passed on.
     */
    public RestResponse<Void> cancelByOrder(String orderNo, @Valid CancelReqDto cancelReq) {
        OrderEo orderEo = orderService.getByOrderNo(orderNo);
        Assert.notNull(orderEo, "订单不存在");

        orderService.cancelAndUpdateOrder(orderEo, cancelReq.getCancelType(), cancelReq.getCancelDesc());
        return RestResponse.VOID;
    }

    public RestResponse<Void> confirmOrder(String tradeNo) {
        return new RestResponse();
    }

    public RestResponse<Void> modifyOrderAddress(String tradeNo, OrderAddressReqDto deliveryAddress) {
        orderService.modifyOrderAddress(tradeNo, deliveryAddress);
        return new RestResponse();
    }

    public RestResponse<Void> modifyOrderBizStatus(String tradeNo, String status) {
        orderService.modifyOrderBizStatus(tradeNo, status);
        return new RestResponse();
    }

    public RestResponse<Void> modifyOrder(String tradeNo, OrderModReqDto order) {
        // The tradeNo argument replaces any trade number in the body before tenantId is checked.
        order.setTradeNo(tradeNo);
        Assert.notNull(order.getTenantId(), "租户id不能为空");
        orderService.modifyOrder(order);
        return new RestResponse();
    }

    public RestResponse<Void> modifyOrderTradeStatus(String tradeNo, String orderNo, String status) {
        orderService.modifyOrderTradeStatus(tradeNo, orderNo, status);
        return new RestResponse();
    }

    public RestResponse<Void> modifyOrderStatus(String orderNo, String status) {
        // Only orderNo and status are given; null is passed for the other two parameters of
        // modifyOrderStatus.
        orderService.modifyOrderStatus(null, orderNo, status, null);
        return new RestResponse();
    }

    /**
     * Updates a stored order and drives it through the submit flow in one transaction, which
     * applies when the call goes through the Spring proxy.
     */
    @Transactional
    public RestResponse<String> submitOrder(OrderReqDto orderReq) {
        OrderCreateBo orderCreateBo = new OrderCreateBo();
        orderCreateBo.setOrderReqDto(orderReq);
        // updateOrder returns the business object that is used from here on; the flow parameters
        // are set on that returned instance.
        orderCreateBo = orderService.updateOrder(orderCreateBo);
        // Same rule as creation: both fields or neither. Here the drive parameters also carry the
        // order number of the order being submitted.
        if (orderReq.getFlowDefId() != null && orderReq.getFlowType() != null) {
            orderCreateBo.setDriveFlowParam(orderReq.getFlowDefId(), orderReq.getFlowType(), orderReq.getOrderNo());
        } else {
            orderCreateBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), orderReq.getOrderNo());
        }
        OrderCreateBo order = createOrderFlowAction.submitOrder(orderCreateBo);
        return new RestResponse(order.getOrderEo().getOrderNo());
    }

    public RestResponse<List<DeliverysItemRespDto>> queryByDeliveryNoAndSkuSerial(String tradeNo) {
        // The tradeNo argument is used as a delivery number in the lookup.
        List<DeliveryItemEo> deliveryItemEos = iOrderDeliveryService.queryListByDeliveryNo(tradeNo);

        ArrayList<DeliverysItemRespDto> objects = new ArrayList<>();
        // Copies each DeliveryItemEo into a new DTO in the same order; an empty result gives an
        // empty list.
        DtoHelper.eoList2DtoList(deliveryItemEos, objects, DeliverysItemRespDto.class);

        return new RestResponse(objects);
    }

    public RestResponse<Void> importExcelOrder(String filePath) {
        orderService.importExcelOrder(filePath);
        return RestResponse.VOID;
    }

    public RestResponse<Void> batchRemarkOrderTags(RemarkOrderTagsReqDto remarkOrderTagsReqDto) {
        // Rejects the request only when both are null; an empty remark or tag value still passes.
        if (remarkOrderTagsReqDto.getRemark() == null && remarkOrderTagsReqDto.getOrderTags() == null) {
            throw new BizException("备注或订单打标不能为空");
        }
        orderService.batchRemarkOrderTags(remarkOrderTagsReqDto);
        return RestResponse.VOID;
    }

    public RestResponse<Void> clearTradeItemBatch(String orderNo) {
        orderService.clearTradeItemBatch(orderNo);
        return RestResponse.VOID;
    }

    /**
     * Writes a push result back to an order and may change its trade status. The rules: SUCCESS on
     * bizType "5" gives WAIT_OUT_STORAGE; bizType "6" keeps its trade status; any other case goes
     * to DRAFT. For example, FAIL on bizType "5" misses the first branch, and since "5" is not "6"
     * the order goes to DRAFT.
     */
    public RestResponse<Void> syncJztPushResultToOrder(JztOrderPushResultUpdateReqDto req) {
        if (req == null || StringUtils.isBlank(req.getTradeNo()) || StringUtils.isBlank(req.getPushStatus())) {
            throw new BizException("tradeNo、pushStatus 不能为空");
        }
        // The trimmed number is used both for the lookup and for the update filter.
        String orderNo = req.getTradeNo().trim();
        OrderEo existing = orderDas.findByOrderNo(orderNo);
        // An unknown order is logged and reported as success, so the caller gets no error.
        if (existing == null) {
            logger.warn("syncJztPushResultToOrder 未找到订单, orderNo={}", orderNo);
            return RestResponse.VOID;
        }
        // Sparse patch: only the fields set below are meant to be written.
        OrderEo patch = OrderEo.newInstance();
        patch.setJztPushStatus(req.getPushStatus());
        patch.setJztPushTime(req.getPushTime());
        // On success the fail reason is set to null; any other status stores the reason sent in
        // the request.
        if (JztOrderPushStatusEnum.SUCCESS.getCode().equals(req.getPushStatus())) {
            patch.setJztPushFailReason(null);
        } else {
            patch.setJztPushFailReason(req.getPushFailReason());
        }
        // 分销订单推送成功后主交易状态改为「待出库」
        if (JztOrderPushStatusEnum.SUCCESS.getCode().equals(req.getPushStatus())
                && BIZ_TYPE_DISTRIBUTOR_ORDER.equals(existing.getBizType())) {
            patch.setOrderTradeStatus(OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode());
            patch.setChangeTime(new Date());
            // The third-party order code is stored only on the success branch and only when it is
            // not blank; it is trimmed first.
            if (StringUtils.isNotBlank(req.getThirdOrderCode())) {
                patch.setThirdOrderNo(req.getThirdOrderCode().trim());
            }
        } else if (!BIZ_TYPE_DROPSHIP_ORDER.equals(existing.getBizType())) {
            // 其余非代发订单回到草稿；代发订单保持原主交易状态
            patch.setOrderTradeStatus(OrderTradeStatusEnum.DRAFT.getCode());
            patch.setChangeTime(new Date());
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Limits the update to rows whose order_no matches the trimmed number.
        sqlFilters.add(SqlFilter.eq("order_no", orderNo));
        patch.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(patch);
        return RestResponse.VOID;
    }

    /**
     * Merges a key/value patch into the order's JSON extension field and removes the listed keys.
     * For example, {"a":1,"b":2} with patch {"b":3,"c":4} and removeKeys ["a","c"] becomes
     * {"b":3}.
     */
    public RestResponse<Void> mergeOrderExtension(OrderExtensionPatchReqDto req) {
        if (req == null || StringUtils.isBlank(req.getOrderNo())) {
            throw new BizException("orderNo 不能为空");
        }
        // With nothing to add or remove, it returns before reading the database.
        if (MapUtils.isEmpty(req.getExtensionPatch()) && CollectionUtils.isEmpty(req.getRemoveKeys())) {
            return RestResponse.VOID;
        }
        String orderNo = req.getOrderNo().trim();
        OrderEo existing = orderDas.findByOrderNo(orderNo);
        if (existing == null) {
            logger.warn("mergeOrderExtension 未找到订单, orderNo={}", orderNo);
            return RestResponse.VOID;
        }
        JSONObject extension = parseOrderExtension(existing.getExtension());
        if (MapUtils.isNotEmpty(req.getExtensionPatch())) {
            // Patch entries replace existing values under the same key.
            extension.putAll(req.getExtensionPatch());
        }
        // Removal runs after the put, so a key that is both patched and listed for removal ends up
        // removed.
        if (!CollectionUtils.isEmpty(req.getRemoveKeys())) {
            for (String key : req.getRemoveKeys()) {
                if (StringUtils.isNotBlank(key)) {
                    // Blank keys are skipped rather than removed.
                    extension.remove(key);
                }
            }
        }
        OrderEo patch = OrderEo.newInstance();
        // The whole merged object is serialized and written back, replacing the previous extension
        // text.
        patch.setExtension(extension.toJSONString());
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("order_no", orderNo));
        patch.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(patch);
        return RestResponse.VOID;
    }

    /**
     * Turns the stored extension text into a JSON object. Blank text gives an empty object.
     * Unparseable text is logged and also gives an empty object, so a later merge writes back only
     * the patched keys.
     */
    private JSONObject parseOrderExtension(String extension) {
        if (StringUtils.isBlank(extension)) {
            return new JSONObject();
        }
        try {
            return JSONObject.parseObject(extension);
        } catch (Exception ex) {
            logger.warn("订单扩展字段解析失败, extension={}", extension, ex);
            return new JSONObject();
        }
    }
}
