/*
 * Exposes the delivery-order API as a Spring service bean, turning each request into a business
 * object for a flow action or handing it straight to a service. Most state-changing calls wrap the
 * request in a Bo and set drive-flow parameters: a flow id, a flow name and the delivery number as
 * the flow key. These come from BaseFlowDef.BASE_DELIVERY or an extension point, and the Bo then
 * goes to DeliveryFlowAction or DeliveryRecordFlowAction. Split, merge, express-code, add and
 * cancel calls instead check required fields, throw BizException on failure and call a service
 * directly. The injected collaborators are the only state, so calls do not depend on each other's
 * order.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IDeliveryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverMergeTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryAssignReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryRedistributeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverySplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryStoreReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeSapReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DistributeWmsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DadaCancelOrderDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryBasicReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageAddReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.delivery.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.CancelOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.sf.SfCreateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryMergeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaMessageRespDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DadaDeliveryBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.DeliveryAssignBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryConfirmBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RecDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RedistributePartnerDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.RejectDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.UnDeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.DeliveryFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.DeliveryRecordFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.GenerateDeliveryFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.scheduler.task.AutoMergeDeliveryOrderTask;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryMergeService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliverySellerService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliverySplitService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.ISfShippingChannelService;
import com.brasanor.yundt.cube.center.trade.biz.util.DaDaSignUtils;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IDeliveryRecordActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryStoreBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.GenerateDeliveryBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

import java.util.Date;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

/**
 * 发货单实现类
 *
 */
@Service("deliveryApiImpl")
public class DeliveryApiImpl implements IDeliveryApi {
    /**
     * Keyed on the interface class rather than this implementation, so log lines appear under the
     * IDeliveryApi logger name.
     */
    private static Logger logger = LoggerFactory.getLogger(IDeliveryApi.class);

    @Autowired
    private ISfShippingChannelService sfShippingChannelService;

    @Autowired
    private IDeliveryService deliveryService;
    @Resource
    private DeliveryRecordFlowAction deliveryRecordFlowAction;
    /**
     * Extension point that supplies the flow definition id and name used by deliver, instead of
     * BASE_DELIVERY.
     */
    @CubeResource
    private IDeliveryRecordActionExtPt deliveryRecordActionExtPt;

    @Resource
    private DeliveryFlowAction deliveryFlowAction;
    /**
     * Extension point whose flow definition id and name drive both confirm and synchronous
     * delivery generation.
     */
    @CubeResource
    IOrderDeliveryCreateActionExtPt orderDeliveryCreateActionExtPt;

    @Autowired
    private IDeliverySplitService deliverySplitService;

    @Autowired
    private IDeliveryMergeService deliveryMergeService;

    @Resource
    private IOrderDeliveryService orderDeliveryService;


    @Resource
    private ICommonsMqService commonsMqService;


    @Resource
    private GenerateDeliveryFlowAction generateDeliveryFlowAction;

    @Resource
    private IDeliveryRouterService deliveryRouterService;

    /**
     * Scheduled merge task, invoked here on demand by autoMerge.
     */
    @Resource
    private AutoMergeDeliveryOrderTask autoMergeDeliveryOrderTask;

	@Resource
	private IDeliverySellerService deliverySellerService;

	/**
	 * Used to resolve the MQ topic placeholder when delivery generation runs asynchronously.
	 */
	@Resource
	private Environment environment;

    /**
     * 收货
     */
    @Override
    public RestResponse<Boolean> receive(DeliveryStoreReqDto deliveryStoreReqDto) {
        // The delivery number becomes the flow key, so the flow action locates the delivery order
        // by it; the result is the flow's success flag.
        RecDeliveryStoreBo recDeliveryStoreBo = new RecDeliveryStoreBo();
        recDeliveryStoreBo.setDeliveryStoreReqDto(deliveryStoreReqDto);
        recDeliveryStoreBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryStoreReqDto.getDeliveryNo());
        return new RestResponse<>(deliveryFlowAction.receive(recDeliveryStoreBo).getSuccess());
    }

    /**
     * 达达回调
     * @param daDaOrderCallbackReqDto
     */
    @Override
    public void handlePartnerNotify(DaDaOrderCallbackReqDto daDaOrderCallbackReqDto) {
        logger.info("达达回调通知：{}", JSON.toJSONString(daDaOrderCallbackReqDto));
        // Callbacks whose signature fails validation are only logged, then dropped: no exception
        // is thrown and the flow never runs.
        boolean valid = DaDaSignUtils.validCallbackSignature(daDaOrderCallbackReqDto);

        if(valid) {
            // The partner's order_id is used as the delivery number, both as the Bo's delivery
            // number and as the flow key.
            DadaDeliveryBo dadaDeliveryNotifyBo = new DadaDeliveryBo();
            dadaDeliveryNotifyBo.setDeliveryNo(daDaOrderCallbackReqDto.getOrder_id());
            dadaDeliveryNotifyBo.setDaDaOrderCallbackReqDto(daDaOrderCallbackReqDto);
            dadaDeliveryNotifyBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), daDaOrderCallbackReqDto.getOrder_id());
            deliveryFlowAction.handleDadaNotify(dadaDeliveryNotifyBo);
        }
    }

    /**
     *  达达商户推送---取消订单
     * @param daDaMessageReqDto
     * @return
     */
    @Override
    public DaDaMessageRespDto handlePartnerMessage(DaDaMessageReqDto daDaMessageReqDto) {
        // Whatever the message holds, the method returns the success status, so the sender gets no
        // signal when a message is ignored.
        logger.info("达达消息通知：{}", JSON.toJSONString(daDaMessageReqDto));
        DadaDeliveryBo dadaDeliveryMessageBo = new DadaDeliveryBo();
        dadaDeliveryMessageBo.setDaDaMessageReqDto(daDaMessageReqDto);
        DadaCancelOrderDto dadaCancelOrderDto = null;
        // A blank body skips all processing; only message type 1 with a body is parsed, so any
        // other type leaves dadaCancelOrderDto null and nothing reaches the flow.
        if(StringUtils.isNotBlank(daDaMessageReqDto.getMessageBody())) {
            // 取消订单
            if(1 == daDaMessageReqDto.getMessageType()) {
                dadaCancelOrderDto = JSON.parseObject(daDaMessageReqDto.getMessageBody(), DadaCancelOrderDto.class);
            }
            if(dadaCancelOrderDto != null) {
                if(daDaMessageReqDto.getCreateTime() != null) {
                    // createTime is read as seconds and scaled to milliseconds, so 60 becomes
                    // 60000; the 1000L literal makes the product long, so values above about
                    // 2,147,483 do not overflow int.
                    dadaCancelOrderDto.setCancelTime(new Date(daDaMessageReqDto.getCreateTime() * 1000L));
                }
                // The cancel body's orderId, not a field of the outer message, supplies the
                // delivery number and flow key.
                dadaDeliveryMessageBo.setDeliveryNo(dadaCancelOrderDto.getOrderId());
                dadaDeliveryMessageBo.setDadaCancelOrderDto(dadaCancelOrderDto);
                dadaDeliveryMessageBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), dadaCancelOrderDto.getOrderId());
                deliveryFlowAction.handleDadaMessage(dadaDeliveryMessageBo);
            }
        }
        return new DaDaMessageRespDto(DaDaMessageRespDto.RESPONSE_SUCCESS_STATUS);
    }

    /**
     * 拒收
     */
    @Override
    public RestResponse<Boolean> reject(DeliveryStoreReqDto deliveryStoreReqDto) {
        // Same pattern as receive: the Bo carries the request, the delivery number keys the
        // BASE_DELIVERY flow, and the flow's success flag is returned.
        RejectDeliveryStoreBo rejectDeliveryStoreBo = new RejectDeliveryStoreBo();
        rejectDeliveryStoreBo.setDeliveryStoreReqDto(deliveryStoreReqDto);
        rejectDeliveryStoreBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryStoreReqDto.getDeliveryNo());
        return new RestResponse<>(deliveryFlowAction.reject(rejectDeliveryStoreBo).getSuccess());
    }

    /**
     * 发货
     */
    @Override
    public RestResponse<Boolean> deliver(DeliveryStoreReqDto deliveryStoreReqDto) {
        logger.info("发货单发货，入参：{}", JSON.toJSONString(deliveryStoreReqDto));
        // Order matters: validation runs first, then the third-party logistics push, then the
        // record flow, so an exception from either earlier step leaves the record flow unrun.
        checkDeliverData(deliveryStoreReqDto);
        // 发货到第三方物流
        deliveryService.deliverThird(deliveryStoreReqDto);

        DeliveryStoreBo deliveryStoreBo = new DeliveryStoreBo();
        deliveryStoreBo.setDeliveryStoreReqDto(deliveryStoreReqDto);
        // Flow id and name come from deliveryRecordActionExtPt rather than BASE_DELIVERY, so this
        // step follows whichever flow definition the extension supplies.
        deliveryStoreBo.setDriveFlowParam(deliveryRecordActionExtPt.getFlowDefId(), deliveryRecordActionExtPt.getFlowDefName(), deliveryStoreReqDto.getDeliveryNo());
        Boolean succFlag = deliveryRecordFlowAction.deliverGoods(deliveryStoreBo).getSuccFlag();
        return new RestResponse<>(succFlag);
    }

    /**
     * Only clerk shipping requires a non-empty seller list; any other shipping type, including a
     * null one, which simply fails the equals check, passes unchecked.
     */
    private void checkDeliverData(DeliveryStoreReqDto deliveryStoreReqDto) {
        // 店员配送，需要存在店员信息
        if (ShippingTypeEnum.CLERK.getType().equals(deliveryStoreReqDto.getShippingType())) {
            if (CollectionUtils.isEmpty(deliveryStoreReqDto.getSellers())) {
                throw new BizException("店员配送店员信息不能为空！");
            }
        }
    }

    /**
     * 仓内发货
     */
    @Override
    public RestResponse<Boolean> warehouseDeliver(DeliveryStoreReqDto deliveryStoreReqDto) {
        // Bypasses both checkDeliverData and the flow actions and passes null as the second
        // argument of deliveryService.deliver.
        return new RestResponse<>(deliveryService.deliver(deliveryStoreReqDto, null));
    }
    /**
	 * wms下发发货
	 * @param distributeWmsReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> distributeWms(DistributeWmsReqDto distributeWmsReqDto) {
            // Pass-through with no validation here; the Boolean result comes straight from
            // deliveryService.
            return new RestResponse<>(deliveryService.distributeWms(distributeWmsReqDto));
	}

	/**
	 * sap下发发货
	 * @param distributeSapReqDto
	 * @return
	 */
	@Override
	public RestResponse<Boolean> distributeSap(DistributeSapReqDto distributeSapReqDto) {
            // Pass-through like distributeWms, delegating to the SAP variant of the same service.
            return new RestResponse<>(deliveryService.distributeSap(distributeSapReqDto));
	}
    /**
     * 无法配送
     */
    @Override
    public RestResponse<Boolean> unableDeliver(DeliveryStoreReqDto deliveryStoreReqDto) {
        // Drives the BASE_DELIVERY flow keyed by the delivery number and returns its success flag.
        UnDeliveryStoreBo unDeliveryStoreBo = new UnDeliveryStoreBo();
        unDeliveryStoreBo.setDeliveryStoreReqDto(deliveryStoreReqDto);
        unDeliveryStoreBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryStoreReqDto.getDeliveryNo());
        return new RestResponse<>(deliveryFlowAction.unableDeliver(unDeliveryStoreBo).getSuccess());
    }

    /**
     * 发货获取顺丰快递单号
     */
    @Override
    public RestResponse<String> creteSfOrder(SfCreateOrderReqDto sfCreateOrderReqDto) {
        logger.info("开始创建顺丰快递单号，入参：{}", JSON.toJSONString(sfCreateOrderReqDto));
        // Validation runs outside the try block, so its BizException reaches the caller unwrapped
        // rather than being re-prefixed.
        checkCreteSfOrderParames(sfCreateOrderReqDto);
        try {
            String expressCode = sfShippingChannelService.createOrder(sfCreateOrderReqDto);
            return new RestResponse<>(expressCode);
        } catch (Exception e) {
            // Any failure from createOrder is logged with the delivery number and rethrown as a
            // BizException whose message is prefixed, so callers see one exception type.
            logger.error("顺丰下单失败，发货单号：{}，e:{}", sfCreateOrderReqDto.getDeliveryNo(), e.getMessage(), e);
            throw new BizException("顺丰下单失败," + e.getMessage());
        }
    }

    /**
     * 取消顺丰快递单号
     */
    @Override
    public RestResponse<Void> cancelSfOrder(String expressCode, String deliveryNo) {
        // No parameters are checked; expressCode is passed to the service as the mail number
        // alongside the delivery number.
        CancelOrderReqDto cancelOrderReqDto = new CancelOrderReqDto();
        cancelOrderReqDto.setDeliveryNo(deliveryNo);
        cancelOrderReqDto.setMailNumber(expressCode);
        sfShippingChannelService.cancelOrder(cancelOrderReqDto);
        return RestResponse.VOID;
    }

    /**
     *
     * 路由失败，运营人员指派订单发货
     */
    @Override
    public RestResponse<Boolean>  assign(DeliveryAssignReqDto deliveryAssignReqDto){
        // The response is always true once the flow call returns, so failure is visible only as an
        // exception thrown by deliveryFlowAction.assign.
        logger.info("路由失败，运营人员指派订单发货,DeliveryAssignReqDto:{}",JSON.toJSONString(deliveryAssignReqDto));
        DeliveryAssignBo deliveryAssignBo = new DeliveryAssignBo();
        deliveryAssignBo.setDeliveryAssignReqDto(deliveryAssignReqDto);
        deliveryAssignBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryAssignReqDto.getDeliveryNo());
        deliveryFlowAction.assign(deliveryAssignBo);
        return new RestResponse<>(true);
    }


    /**
     *
     * 路由失败，重新路由发货仓
     */
    @Override
    public RestResponse<Void>  reRouterDelivery(String deliveryNo){
        // Re-routing through the flow, unlike forceReRouterDelivery, which calls the router
        // service directly and skips the flow's state handling.
        OrderDeliveryStatusBo orderDeliveryBo = new OrderDeliveryStatusBo();
        orderDeliveryBo.setDeliveryNo(deliveryNo);
        orderDeliveryBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryNo);
        deliveryFlowAction.reRouterDelivery(orderDeliveryBo);
        return RestResponse.VOID;
    }

    /**
     * 重新路由
     * 不走流程，直接路由
     */
    @Override
    public RestResponse<Void> forceReRouterDelivery(String deliveryNo) {
        // No flow Bo is built and deliveryNo is not checked here; routing is left entirely to
        // deliveryRouterService.
        deliveryRouterService.forceReRouterDelivery(deliveryNo);
        return RestResponse.VOID;
    }

    /**
     * 发货单确认
     *
     * @return
     */
    @Override
    public RestResponse<Void> confirm(String deliveryNo) {
        OrderDeliveryConfirmBo orderDeliveryBo = new OrderDeliveryConfirmBo();
        orderDeliveryBo.setDeliveryNo(deliveryNo);
        // Uses the create-action extension point's flow definition rather than BASE_DELIVERY,
        // keyed by the delivery number.
        orderDeliveryBo.setDriveFlowParam(orderDeliveryCreateActionExtPt.getFlowDefId(), orderDeliveryCreateActionExtPt.getFlowDefName(), deliveryNo);
        deliveryFlowAction.confirm(orderDeliveryBo);
        return new RestResponse<>();
    }


    /**
     * 校验创建顺丰快递单号的参数
     * @param sfCreateOrderReqDto
     */
    private void checkCreteSfOrderParames(SfCreateOrderReqDto sfCreateOrderReqDto) {
        // StringUtils.isEmpty rejects null and "" but lets whitespace-only values such as " "
        // through; fields are checked in this order, so only the first missing one is reported.
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空！");
        }
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getSenderName())) {
            throw new BizException("下单人不能为空！");
        }
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getSenderTel())) {
            throw new BizException("下单人联系方式不能为空！");
        }
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getSenderAddress())) {
            throw new BizException("发货地址不能为空！");
        }
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getReceiverName())) {
            throw new BizException("收货人姓名不能为空！");
        }
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getReceiverTel())) {
            throw new BizException("收货人联系电话不能为空！");
        }
        if (StringUtils.isEmpty(sfCreateOrderReqDto.getReceiverAddress())) {
            throw new BizException("收货人地址不能为空！");
        }
    }

    /**
     * 手动拆分发货单
     *
     * @return
     */
    @Override
    public RestResponse<Void> manualSplit(DeliverySplitReqDto deliverySplitReqDto) {

        // Together these checks require at least two child deliveries: an empty or null list fails
        // the isEmpty check and a single child fails the size check.
        if (StringUtils.isEmpty(deliverySplitReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空！");
        }

        if (CollectionUtils.isEmpty(deliverySplitReqDto.getChilds())) {
            throw new BizException("拆分发货单信息不能为空！");
        }

        if (deliverySplitReqDto.getChilds().size() == 1) {
            throw new BizException("拆分发货单子发货单数量不正确！");
        }

        deliverySplitService.manualSplit(deliverySplitReqDto);

        return RestResponse.VOID;
    }

    /**
     * 自动拆分发货单
     *
     * @return
     */
    @Override
    public RestResponse<Void> autoSplit(DeliverySplitReqDto deliverySplitReqDto) {

        // Unlike manualSplit there is no size-one check, so one child is accepted; the split
        // itself goes to the same deliverySplitService.manualSplit call.
        if (StringUtils.isEmpty(deliverySplitReqDto.getDeliveryNo())) {
            throw new BizException("发货单号不能为空！");
        }

        if (CollectionUtils.isEmpty(deliverySplitReqDto.getChilds())) {
            throw new BizException("拆分发货单信息不能为空！");
        }

        deliverySplitService.manualSplit(deliverySplitReqDto);

        return RestResponse.VOID;
    }

    /**
     * 手动合并发货单
     *
     * @return
     */
    @Override
    public RestResponse<Void> manualMerge(DeliveryMergeReqDto deliveryMergeReqDto) {

        if (CollectionUtils.isEmpty(deliveryMergeReqDto.getDeliverNos())) {
            throw new BizException("合并的发货单号不能为空！");
        }

        // After the isEmpty check the size cannot be below 1, so this condition in effect rejects
        // exactly one delivery number and merging needs at least two.
        if (deliveryMergeReqDto.getDeliverNos().size() < 1 || deliveryMergeReqDto.getDeliverNos().size() == 1) {
            throw new BizException("不存在要合并的发货单！");
        }

        // Any merge type sent by the caller is overwritten with MANUAL before delegating.
        deliveryMergeReqDto.setMergeType(DeliverMergeTypeEnum.MANUAL.getType());
        deliveryMergeService.manualMerge(deliveryMergeReqDto);

        return RestResponse.VOID;
    }

    /**
     * 手动触发定时器自动合并发货单
     *
     * @return
     */
    @Override
    public RestResponse<Void> autoMerge() {

        logger.info("手动出发系统自动合并发货单……");
        // Runs the scheduled merge logic synchronously on the calling thread.
        autoMergeDeliveryOrderTask.handleAutoMerge();
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> updateExpressCode(OrderDeliveryReqDto orderDeliveryReqDto) {

        // A null request and a null delivery number are rejected, but an empty delivery number
        // string passes because only null is checked.
        if (null == orderDeliveryReqDto) {
            throw new BizException("物流信息不能为空");
        }

        if (null == orderDeliveryReqDto.getDeliveryNo()) {
            throw new BizException("发货单号不能为空");
        }

        // The DTO's fields are copied onto a fresh entity, and the service's String result is
        // returned as the response body.
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        DtoHelper.dto2Eo(orderDeliveryReqDto, orderDeliveryEo);

        return new RestResponse<>(deliveryService.updateExpressCode(orderDeliveryEo));
    }

    @Override
    public RestResponse<Void> cancelDelivery(String deliveryNo) {
        // isBlank rejects null, empty and whitespace-only numbers, stricter than the isEmpty
        // checks used elsewhere in this class.
        if (StringUtils.isBlank(deliveryNo)) {
            throw new BizException("发货单号不能为空");
        }

        orderDeliveryService.cancelDelivery(deliveryNo);

        return RestResponse.VOID;
    }

    /**
     * 达达取消配送单
     *
     * @param deliveryNo
     * @return
     */
    @Override
    public RestResponse<Void> cancelPartnerOrder(String deliveryNo) {
        // Cancels the partner order through the BASE_DELIVERY flow keyed by the delivery number,
        // returning an empty response.
        DadaDeliveryBo dadaDeliveryBo = new DadaDeliveryBo();
        dadaDeliveryBo.setDeliveryNo(deliveryNo);
        dadaDeliveryBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryNo);
        deliveryFlowAction.cancelDadaOrder(dadaDeliveryBo);
        return new RestResponse<>();
    }

    /**
     * 达达配送异常，发货单异常处理
     * @param deliveryNo
     * @return
     */
    @Override
    public RestResponse<Void> abnormalConfirm(String deliveryNo) {
        // Same Bo shape as cancelPartnerOrder, but the flow action confirms the partner delivery
        // abnormality instead.
        DadaDeliveryBo dadaDeliveryBo = new DadaDeliveryBo();
        dadaDeliveryBo.setDeliveryNo(deliveryNo);
        dadaDeliveryBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryNo);
        deliveryFlowAction.confirmDadaOrderAbnormal(dadaDeliveryBo);
        return new RestResponse<>();
    }




    /**
     * 重新分配承运商
     * @param deliveryRedistributeReqDto
     * @return
     */
    @Override
    public RestResponse<String> redistribute(DeliveryRedistributeReqDto deliveryRedistributeReqDto) {
        // The delivery number is set both on the Bo and as the flow key, and the response body is
        // always null.
        RedistributePartnerDeliveryStoreBo redistributePartnerDeliveryStoreBo = new RedistributePartnerDeliveryStoreBo();
        redistributePartnerDeliveryStoreBo.setDeliveryNo(deliveryRedistributeReqDto.getDeliveryNo());
        redistributePartnerDeliveryStoreBo.setDeliveryRedistributeReqDto(deliveryRedistributeReqDto);
        redistributePartnerDeliveryStoreBo.setDriveFlowParam(BaseFlowDef.BASE_DELIVERY.getFlowId(), BaseFlowDef.BASE_DELIVERY.getFlowName(), deliveryRedistributeReqDto.getDeliveryNo());
        deliveryFlowAction.redistribute(redistributePartnerDeliveryStoreBo);
        return new RestResponse<>(null);
    }

    /**
     * 根据全渠道订单生成发货单
     *
     * @param generateOrderReqDto 生成发货单入参Dto
     * @return
     */
    @Override
    public RestResponse<Void> generateDeliveryByOrder(GenerateOrderReqDto generateOrderReqDto) {
        // Only an ifSync equal to YES runs synchronously; any other value, including null, sends
        // the whole request as one MQ message.
        logger.info("根据全渠道订单生成发货单，入参：generateOrderReqDto{}", JSON.toJSONString(generateOrderReqDto));
        // 同步则直接走生成流程，否则发送MQ异步生成
        if (YesNoEnum.YES.getValue().equals(generateOrderReqDto.getIfSync())) {
            // Each order number starts its own creation flow, one after another, so an exception
            // on one order stops the rest; start parameters are used because no delivery number
            // exists yet.
            generateOrderReqDto.getOrderNos().forEach(orderNo -> {
                logger.info("开始同步生成发货单……");
                GenerateDeliveryBo generateDeliveryBo = new GenerateDeliveryBo();
                generateDeliveryBo.setOrderNo(orderNo);
                generateDeliveryBo.setStartFlowParam(orderDeliveryCreateActionExtPt.getFlowDefId(), orderDeliveryCreateActionExtPt.getFlowDefName());
                generateDeliveryFlowAction.create(generateDeliveryBo);
                logger.info("同步生成发货单完毕。");
            });
        } else {
            // The topic placeholder falls back to GENERATE_DELIVERY_TOPIC when the property is
            // unset; the tag has no placeholder syntax, so it is returned unchanged.
            commonsMqService.sendSingleMessage(environment.resolvePlaceholders("${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}"),
                    environment.resolvePlaceholders("GENERATE_DELIVERY_TAG"), generateOrderReqDto);
            logger.info("异步生成发货单，发送全渠道订单生成发货单MQ指令完毕。");
        }
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addDelivery(DeliveryAddReqDto deliveryAddReqDto){
        // Only the delivery number is checked before the whole request goes to the service.
        DeliveryBasicReqDto delivery = deliveryAddReqDto.getDelivery();
        String deliveryNo = delivery.getDeliveryNo();
        if(StringUtils.isEmpty(deliveryNo)) {
            throw new BizException("发货单号不能为空！");
        }

        deliveryService.addDelivery(deliveryAddReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> addDeliveryPackage(DeliveryPackageAddReqDto deliveryPackageAddReqDto){
        // Both the package serial and the owning delivery number must be non-empty before the
        // package is added.
        DeliveryPackageReqDto packageDto = deliveryPackageAddReqDto.getPackageReqDto();
        String packageSerial = packageDto.getPackageSerial();
        if(StringUtils.isEmpty(packageSerial)) {
            throw new BizException("包裹唯一编码不能为空！");
        }
        if(StringUtils.isEmpty(packageDto.getDeliveryNo())) {
            throw new BizException("包裹所属发货单号不能为空！");
        }

        deliveryService.addDeliveryPackage(deliveryPackageAddReqDto);
        return RestResponse.VOID;
    }


    @Override
    public RestResponse<Void> confirmDelivery(Long deliveryId) {
        // Confirms by numeric id with no checks and no flow, unlike confirm, which goes through a
        // flow keyed by the delivery number.
        this.deliveryService.confirmDelivery(deliveryId);
        return new RestResponse<>();
    }
}
