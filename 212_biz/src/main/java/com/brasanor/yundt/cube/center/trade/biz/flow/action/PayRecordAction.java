/*
 * Creates payment records for orders and applies payment-channel notifications to them, as flow
 * action nodes. create totals the amount from an order and its sub-orders, saves a parent record
 * plus one child record per sub-order in INIT state, then calls the payment service's flow-aware
 * pay. create4combinePay pays a combined order using the order's own numbers and amount, inserting
 * a single record already moved to the succ flow status. handleNotify locks the record named by
 * the callback, checks the flow allows the transition, and marks it and its children as succeeded
 * or failed. Children are linked to their parent by parentPayNo, which create writes and
 * handleNotify queries.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.cube.utils.DateUtil;

import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SubOrderPayReqDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayedEvent;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.PayNotifyResultInput;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.IntegralOrderPayProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.IntegralOrderPayMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@ActionNodeComponent
@Deprecated
public class PayRecordAction {

	private static final Logger logger = LoggerFactory.getLogger(PayRecordAction.class);
	/**
	 * Only this exact order status in a notification counts as a successful payment; any other
	 * value, including null, goes down the failure path.
	 */
	private static final String PAY_NOTIFY_STATUS_SUCC = "S";
	@Resource
	private IOrderService orderService;
	@Resource
	private IPayService payService;
	@Resource
	private PayRecordDas payRecordDas;

	@Autowired
	OrderDas orderDas;

	@Resource
	private IOrderAction iOrderAction;
	
	@Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;
	
	@Resource
	private IntegralOrderPayProducer integralOrderPayProducer;

     /**
      * Prefix for the action-node keys passed to TradeEngine, such as "<canonical name>#create"
      * and "<canonical name>#handleNotify".
      */
     private final String CLASS_FULL_NAME = getClass().getCanonicalName();

	/**
	 * Start node that builds and saves the payment records for an order and its sub-orders, then
	 * places the order with the payment channel and returns the result string of doPay4flow.
	 */
	@ActionNode(entity = PayRecordEo.class, name = "创建支付单", isStart = true, results = {
			@ActionResult(code= "ACCEPT", desc="已接受"),
			@ActionResult(code = "SUCCESS", desc = "成功"),
			@ActionResult(code = "FAIL", desc = "失败"),
			@ActionResult(code = "ERROR", desc = "系统异常") })
	public String create(PayMethodReqDto payMethodReqDto) {
	    // Key used by TradeEngine.validate to check the order may enter this node.
	    String curActionNode = CLASS_FULL_NAME + "#create";

	    // isDefined 为 2 时必须提供 storeId、appId、appName
        if ("2".equals(payMethodReqDto.getIsDefined())){
            Assert.notNull(payMethodReqDto.getStoreId(), "storeId不能为空");
            Assert.notNull(payMethodReqDto.getAppId(), "appId不能为空");
            Assert.notNull(payMethodReqDto.getAppName(), "appName不能为空");
        }

		OrderEo orderEo = null;
		BigDecimal payAmount = BigDecimal.ZERO;
		Integer integral = 0;

		String orderNo = payMethodReqDto.getOrderNo();

		// With no orderNo there is no parent order, so payAmount and integral stay at zero unless
		// sub-orders add to them below.
		if (StringUtils.isNotEmpty(orderNo)){
			orderEo = orderService.queryByOrderNo(payMethodReqDto.getOrderNo());

			// Instance and tenant always come from the stored order, overwriting any values in the
			// request.
			payMethodReqDto.setInstanceId(orderEo.getInstanceId());
			payMethodReqDto.setTenantId(orderEo.getTenantId());

			// Throws if the order's flow state does not allow this action, before any record is
			// written.
			TradeEngine.validate(orderEo, curActionNode);


			// A null isAgent is treated as 0 (not agent), so the equals(0) checks below cannot hit
			// null.
			if (payMethodReqDto.getIsAgent() == null) {
				payMethodReqDto.setIsAgent(0);
			}

			// The user is only filled in when the caller sent none: a non-agent payer takes the
			// order's user, and an agent payer gets an empty string. userSrc is only defaulted
			// inside this branch.
			if (StringUtils.isEmpty(payMethodReqDto.getUserId())) {

				if (payMethodReqDto.getIsAgent().equals(0)) {
					payMethodReqDto.setUserId(orderEo.getUserId());
				} else {
					payMethodReqDto.setUserId("");
				}
				if (StringUtils.isEmpty(payMethodReqDto.getUserSrc())) {
					if (payMethodReqDto.getIsAgent().equals(0)) {
						payMethodReqDto.setUserSrc(orderEo.getUserSrc());
					} else {
						payMethodReqDto.setUserSrc("");
					}
				}
			}
			payAmount = orderEo.getPayAmount();
			integral = orderEo.getIntegral();
		}

		// Runs even when orderNo is empty; any child orders found replace the caller's sub-order
		// list entirely.
		List<OrderEo> orderEoList = orderService.getByParentOrderNo(orderNo);
		if (CollectionUtils.isNotEmpty(orderEoList)) {
			// When the order has child orders, payAmount and integral restart at zero and are
			// rebuilt from the children.
			payAmount = BigDecimal.ZERO;
			integral = 0;
			// Each child is paid under its own tradeNo and inherits the request's closeTime.
			List<SubOrderPayReqDto> subOrderPayReqDtoList = new ArrayList<SubOrderPayReqDto>(orderEoList.size()) ;
			for (OrderEo subOrderEo : orderEoList) {
				SubOrderPayReqDto subOrderPayReqDto = new SubOrderPayReqDto();
				subOrderPayReqDto.setTradeNo(subOrderEo.getTradeNo());
				subOrderPayReqDto.setCloseTime(payMethodReqDto.getCloseTime());
				subOrderPayReqDtoList.add(subOrderPayReqDto);
			}
			payMethodReqDto.setSubOrderPayReqDtos(subOrderPayReqDtoList);
		}

		// The request is mutated above, so this covers both child orders found by parent number
		// and a sub-order list the caller supplied.
		if(CollectionUtils.isNotEmpty(payMethodReqDto.getSubOrderPayReqDtos())){
			orderService.validateCompPay(payMethodReqDto.getSubOrderPayReqDtos());

			//校验过期时间
			for (SubOrderPayReqDto subOrderPayReqDto:payMethodReqDto.getSubOrderPayReqDtos()){

				// Any one expired sub-order aborts the whole payment with ORDER_EXPIRE before
				// anything is saved.
				if(orderService.checkOrderExpireAndCloseTime(subOrderPayReqDto.getTradeNo(),new Date(),subOrderPayReqDto.getCloseTime())){
					throw new BizException(TradeExceptionCode.ORDER_EXPIRE.getCode(), TradeExceptionCode.ORDER_EXPIRE.getMsg());
				}
			}

			List<SubOrderPayReqDto> subOrderPayReqDtoList = payMethodReqDto.getSubOrderPayReqDtos();

			// A LinkedHashSet drops repeated and null trade numbers while keeping request order,
			// so each sub-order is counted once.
			Set<String> orderNos = new LinkedHashSet<>();
			for (SubOrderPayReqDto subOrderPayReqDto : subOrderPayReqDtoList) {
				if (subOrderPayReqDto.getTradeNo() != null) {
					orderNos.add(subOrderPayReqDto.getTradeNo());
				}
			}
			for(String subOrderNo : orderNos) {
				OrderEo order = orderService.getByOrderNo(subOrderNo);
				if (order == null) {
					continue;
				}
				// Sub-orders that cannot be found are skipped rather than failing the total.
				payAmount = payAmount.add(order.getPayAmount());
				integral += order.getIntegral();
			}
			// Truncates to cents instead of rounding, e.g. 10.005 + 3.339 = 13.344 becomes 13.34.
			payAmount = payAmount.setScale(2, BigDecimal.ROUND_DOWN);
		}

		PayReqDto payBo = new PayReqDto();
		payBo.setIsAgent(payMethodReqDto.getIsAgent());
		payBo.setInstanceId(payMethodReqDto.getInstanceId());
		payBo.setTenantId(payMethodReqDto.getTenantId());
		payBo.setPayMethod(payMethodReqDto.getPayMethod());
		payBo.setUserId(payMethodReqDto.getUserId());
		payBo.setStoreId(payMethodReqDto.getStoreId());
		payBo.setAppName(payMethodReqDto.getAppName());
		payBo.setAppId(payMethodReqDto.getAppId());
		payBo.setIsDefined(payMethodReqDto.getIsDefined());
		payBo.setUserSrc(payMethodReqDto.getUserSrc());
		// Truncated again so the path without sub-orders also gets two decimals, e.g. 25.999
		// becomes 25.99.
		payBo.setPayAmount(payAmount.setScale(2, BigDecimal.ROUND_DOWN));
		payBo.setIntegral(integral);
		payBo.setBackUrl(payMethodReqDto.getBackUrl());
		payBo.setOpenId(payMethodReqDto.getOpenId());
		payBo.setUserDeviceIp(payMethodReqDto.getUserDeviceIp());
		payBo.setSceneInfo(payMethodReqDto.getSceneInfo());
		payBo.setGoodsTag(payMethodReqDto.getGoodsTag());
		payBo.setCloseTime(payMethodReqDto.getCloseTime());
		payBo.setMemberId(payMethodReqDto.getMemberId());
		payBo.setGiftCardCode(payMethodReqDto.getGiftCardCode());
		// A fresh trade number is derived from the order number for each attempt, and it also
		// serves as the payNo of the parent record.
		payBo.setTradeNo(TradeUtil.generateTradeNo(payMethodReqDto.getOrderNo()));
		payBo.setOrderNo(payMethodReqDto.getOrderNo());
		
		PayRecordEo payRecordEo = new PayRecordEo();
		payRecordEo.setFlowDefId(orderEo != null ? orderEo.getFlowDefId() : null);
		payRecordEo.setTenantId(payBo.getTenantId());
		payRecordEo.setSellerId(payBo.getSellerId());
		payRecordEo.setInstanceId(payBo.getInstanceId());
		payRecordEo.setTradeNo(payBo.getTradeNo());
		payRecordEo.setOrderNo(payMethodReqDto.getOrderNo());
		// payNo equals tradeNo here; handleNotify later looks the record up by this value.
		payRecordEo.setPayNo(payBo.getTradeNo());
		payRecordEo.setPayMethod(payBo.getPayMethod());
		payRecordEo.setPayAmount(payBo.getPayAmount());
		payRecordEo.setIntegral(payBo.getIntegral());
		payRecordEo.setRefundAmount(BigDecimal.ZERO);
		payRecordEo.setUserSrc(payBo.getUserSrc());
		payRecordEo.setUserId(payBo.getUserId());
		payRecordEo.setIsAgent(payBo.getIsAgent());
		payRecordEo.setMemberId(payBo.getMemberId());
		payRecordEo.setExtlPayAccount(payBo.getGiftCardCode());
		// 扩展字段
		payRecordEo.setExtension(JSON.toJSONString(payMethodReqDto));
		// The saved record that is returned is used from here on, so its id and payNo are the
		// persisted ones.
		payRecordEo = payService.saveInitPayRecord(payRecordEo);

		if(CollectionUtils.isNotEmpty(payMethodReqDto.getSubOrderPayReqDtos())) {
			for (SubOrderPayReqDto subOrderPayReqDto : payMethodReqDto.getSubOrderPayReqDtos()) {
				OrderEo childrenOrder = orderService.getByOrderNo(subOrderPayReqDto.getTradeNo());

				PayRecordEo childrenPay = new PayRecordEo();
				// Child records start as copies of the parent, then take their own numbers, owner
				// and amounts from the child order.
				BeanUtils.copyProperties(payRecordEo, childrenPay);
				childrenPay.setParentPayNo(payRecordEo.getPayNo());
				// Each child gets its own trade number, also derived from the parent's orderNo,
				// and parentPayNo ties it back to the parent for handleNotify.
				childrenPay.setTradeNo(TradeUtil.generateTradeNo(payRecordEo.getOrderNo()));
				childrenPay.setPayNo(childrenPay.getTradeNo());
				childrenPay.setOrderNo(subOrderPayReqDto.getTradeNo());
				childrenPay.setInstanceId(childrenOrder.getInstanceId());
				childrenPay.setTenantId(childrenOrder.getTenantId());
				childrenPay.setUserId(childrenOrder.getUserId());
				childrenPay.setUserSrc(childrenOrder.getUserSrc());
				childrenPay.setPayAmount(childrenOrder.getPayAmount());
				childrenPay.setIntegral(childrenOrder.getIntegral());
				// Clearing the id makes the save create a new row instead of touching the
				// parent's.
				childrenPay.setId(null);
				childrenPay.setPayStatus(PayStatusEnum.INIT.getName());

				// 子订单支付单
				payService.saveInitPayRecord(childrenPay);

			}
		}
		// Records are saved before the channel call; on failure the caller gets a generic
		// BizException and the cause is only logged.
		try {
			return payService.doPay4flow(payBo, payRecordEo.getPayNo(), curActionNode);
		} catch (Exception e) {
			logger.warn("往渠道下单失败, 删除PayRecord记录,id={}",payRecordEo.getId());
            logger.error("支付渠道下单失败, orderNo={}, payNo={}: " + e.getMessage(), orderNo, payRecordEo.getPayNo(), e);
			throw new BizException("支付渠道下单失败");
		}

	}

    /**
     * Start node for a combined payment across sub-orders, using the combined order's own numbers
     * and amount.
     */
    @ActionNode(entity = PayRecordEo.class, name = "创建合并支付单", isStart = true)
    public String create4combinePay(PayMethodReqDto payMethodReqDto) {
        // Shares the "#create" key with create, so both nodes validate and set flow status under
        // the same name.
        String curActionNode = CLASS_FULL_NAME + "#create";

        List<SubOrderPayReqDto> subOrderPayReqDtoList = payMethodReqDto.getSubOrderPayReqDtos();
        // A combined payment needs at least one sub-order, otherwise ORDER_NO_EXIT is thrown.
        if (CollectionUtils.isEmpty(subOrderPayReqDtoList)) {
            throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), TradeExceptionCode.ORDER_NO_EXIT.getMsg());
        }

        // isDefined 为 2 时必须提供 storeId、appName、appId
        if("2".equals(payMethodReqDto.getIsDefined())){
            Assert.notNull(payMethodReqDto.getStoreId(), "storeId不能为空");
            Assert.notNull(payMethodReqDto.getAppName(), "appName不能为空");
            Assert.notNull(payMethodReqDto.getAppId(), "appId不能为空");
        }

        // Validation and expiry checks run before anything is written, as in create.
        orderService.validateCompPay(subOrderPayReqDtoList);
        for (SubOrderPayReqDto subOrderPayReqDto:subOrderPayReqDtoList){
            if(orderService.checkOrderExpireAndCloseTime(subOrderPayReqDto.getTradeNo(),new Date(),subOrderPayReqDto.getCloseTime())){
                throw new BizException(TradeExceptionCode.ORDER_EXPIRE.getCode(), TradeExceptionCode.ORDER_EXPIRE.getMsg());
            }
        }
        String orderNo = payMethodReqDto.getOrderNo();
        // The amount, tenant, instance and seller come from this order, not from summing the
        // sub-orders.
        OrderEo orderEo = orderService.getByOrderNo(orderNo);
        PayReqDto pay = packPayReqDto(payMethodReqDto, orderEo);

        // The record reuses the order's tradeNo and orderNo as its tradeNo and payNo, so no new
        // trade number is generated here.
        PayRecordEo payRecordEo = packPayRecordEo(orderEo, pay);
        payRecordEo.setFlowDefId(orderEo.getFlowDefId());
        // The record is moved to the succ flow status and stamped with a start time before it is
        // inserted, and before the channel is called.
        TradeEngine.setFlowStatus(payRecordEo, "succ", curActionNode);
        payRecordEo.setPayStartTime(new Date());
        payRecordDas.insert(payRecordEo);

        // Calls doPay, not doPay4flow as create does, and returns its result unchanged.
        String payResult = payService.doPay(pay);

        // Close times are only updated after the pay call returns; sub-orders without a closeTime
        // keep their current one.
        for (SubOrderPayReqDto subOrderPayReqDto : subOrderPayReqDtoList) {
            if(subOrderPayReqDto.getCloseTime() != null) {
            	// 修改订单关闭时间
            	orderService.modifyOrderCloseTime(subOrderPayReqDto.getTradeNo(), subOrderPayReqDto.getCloseTime());
            }
        }
        return payResult;
    }

    /**
     * Builds the record for create4combinePay; integral and flowDefId are not set here, and the
     * caller adds flowDefId.
     */
    private PayRecordEo packPayRecordEo(OrderEo orderEo, PayReqDto pay) {

        PayRecordEo payRecordEo = new PayRecordEo();
        payRecordEo.setTenantId(pay.getTenantId());
        payRecordEo.setSellerId(pay.getSellerId());
        payRecordEo.setInstanceId(pay.getInstanceId());
        payRecordEo.setTradeNo(orderEo.getTradeNo());
        // The order number doubles as the payNo, which is the value handleNotify matches against
        // the callback's storeOrderId.
        payRecordEo.setPayNo(orderEo.getOrderNo());
        payRecordEo.setPayMethod(pay.getPayMethod());
        payRecordEo.setPayAmount(pay.getPayAmount());
        payRecordEo.setRefundAmount(BigDecimal.ZERO);
        payRecordEo.setUserSrc(pay.getUserSrc());
        payRecordEo.setUserId(pay.getUserId());
        payRecordEo.setIsAgent(pay.getIsAgent());
        payRecordEo.setMemberId(pay.getMemberId());
        payRecordEo.setExtlPayAccount(pay.getGiftCardCode());

        return payRecordEo;
    }

    /**
     * Takes the trade number and payer details from the request and identity and amount from the
     * order; the order must not be null.
     */
    private PayReqDto packPayReqDto(PayMethodReqDto payMethodReqDto, OrderEo orderEo){
        PayReqDto payBo = new PayReqDto();
        payBo.setTradeNo(payMethodReqDto.getTradeNo());
        payBo.setOrderNo(orderEo.getOrderNo());
        payBo.setIsAgent(payMethodReqDto.getIsAgent());
        payBo.setInstanceId(orderEo.getInstanceId());
        payBo.setTenantId(orderEo.getTenantId());
        payBo.setPayMethod(payMethodReqDto.getPayMethod());
        payBo.setUserId(payMethodReqDto.getUserId());
        payBo.setStoreId(payMethodReqDto.getStoreId());
        payBo.setAppName(payMethodReqDto.getAppName());
        payBo.setAppId(payMethodReqDto.getAppId());
        payBo.setSellerId(orderEo.getSellerId());
        payBo.setIsDefined(payMethodReqDto.getIsDefined());
        payBo.setUserSrc(payMethodReqDto.getUserSrc());
        // The order amount is truncated to cents, e.g. 8.129 becomes 8.12.
        payBo.setPayAmount(orderEo.getPayAmount().setScale(2, BigDecimal.ROUND_DOWN));
        payBo.setBackUrl(payMethodReqDto.getBackUrl());
        payBo.setOpenId(payMethodReqDto.getOpenId());
        payBo.setUserDeviceIp(payMethodReqDto.getUserDeviceIp());
        payBo.setSceneInfo(payMethodReqDto.getSceneInfo());
        payBo.setGoodsTag(payMethodReqDto.getGoodsTag());
        payBo.setCloseTime(payMethodReqDto.getCloseTime());
        return payBo;
    }

	/**
	 * Callback node; a "succ" result chains to OrderAction#payOrder according to the annotation,
	 * "fail" ends here. Runs in one transaction so the row lock and all updates commit together.
	 */
	@ActionNode(entity = PayRecordEo.class, name = "支付回调", results = {
			@ActionResult(code = "succ", desc = "支付成功", call = "com.brasanor.yundt.cube.center.trade.biz.flow.action.OrderAction#payOrder"),
            @ActionResult(code = "fail", desc = "支付失败"),
    })
    @Transactional
    public PayNotifyResultInput handleNotify(PayOrderNotifyRequest notifyReq) {
        logger.info("订单支付回调通知: {}", JSON.toJSON(notifyReq));

        String curActionCode = CLASS_FULL_NAME + "#handleNotify";
        String extlPaySerial = notifyReq.getTradeId();

        // The channel's storeOrderId is matched against payNo.
        PayRecordEo payRecordEo = this.payRecordDas.selectByPayNo(notifyReq.getStoreOrderId());
		// Re-reads the row under a lock so concurrent notifications for the same payment are
		// handled one at a time within this transaction.
		payRecordEo = this.payRecordDas.lockById(payRecordEo.getId());
        TradeEngine.validate(payRecordEo, curActionCode);

        // Anything other than "S" is a failure.
        boolean paySucc = PAY_NOTIFY_STATUS_SUCC.equals(notifyReq.getOrderStatus());
		// finishTime is expected in "yyyy-MM-dd HH:mm:ss" form and is only stored on success.
		Date finishTime = DateUtil.parseDate(notifyReq.getFinishTime(), "yyyy-MM-dd HH:mm:ss");

		Integer integral = payRecordEo.getIntegral();
		BigDecimal payAmount = payRecordEo.getPayAmount();

		// 订单积分第二次支付操作
		if (paySucc) {
			// A successful non-integral payment that still carries points sends a message to start
			// the integral payment for the same order and payNo, then carries on to mark this
			// record paid.
			if(!PayTypeEnum.INTEGRAL.getCode().equals(payRecordEo.getPayMethod()) && integral!=null && integral.intValue()>0){
				IntegralOrderPayMessageVo integralOrderPayMessageVo = new IntegralOrderPayMessageVo(payRecordEo.getOrderNo(),payRecordEo.getPayNo(),PayTypeEnum.INTEGRAL.getCode());
                logger.info("积分订单第二次积分支付: {}", JSON.toJSONString(integralOrderPayMessageVo));
				integralOrderPayProducer.sendPayMsg(integralOrderPayMessageVo);
			}
			// When the integral leg of a mixed points-and-money order succeeds, the method returns
			// success here without changing the record's status, serial or finish time.
			if(PayTypeEnum.INTEGRAL.getCode().equals(payRecordEo.getPayMethod()) && payAmount != null && payAmount.compareTo(BigDecimal.ZERO)>0 ) {
                logger.info("积分金额混合订单第二次积分支付成功: orderNo={}, integral={}", payRecordEo.getOrderNo(), integral);
                return new PayNotifyResultInput(PayStatusEnum.SUCCESS, payRecordEo, "succ");
			}
		}

        // Success path: the parent is updated first so its new status can be copied to the
        // children.
        if (paySucc) {
        	OrderPayedEvent orderPayedEvent = new OrderPayedEvent();
        	orderPayedEvent.setOrderNo(payRecordEo.getOrderNo()).setPayNo(payRecordEo.getPayNo()).setFinishTime(finishTime);
        	
            // 支付成功
            TradeEngine.setFlowStatus(payRecordEo, "succ", curActionCode);
            payRecordEo.setExtlPaySerial(extlPaySerial);
            payRecordEo.setPayFinishTime(finishTime);
            this.payRecordDas.updateSelective(payRecordEo);

			// Children are found by parentPayNo, the parent's payNo written by create.
			PayRecordEo query = new PayRecordEo();
			query.setParentPayNo(payRecordEo.getPayNo());
			List<PayRecordEo> list = payRecordDas.select(query);
			if(CollectionUtils.isNotEmpty(list)) {
				for(PayRecordEo payRecord : list) {
					payRecord.setExtlPaySerial(extlPaySerial);
					// Each child takes the parent's serial and payStatus; finish time is not
					// copied.
					payRecord.setPayStatus(payRecordEo.getPayStatus());
					payRecordDas.updateSelective(payRecord);

					OrderPayedEvent childrenPayEvent = new OrderPayedEvent();
					childrenPayEvent.setOrderNo(payRecord.getOrderNo()).setPayNo(payRecord.getPayNo());
				}
			}
            return new PayNotifyResultInput(PayStatusEnum.SUCCESS, payRecordEo, "succ");
        }
        // Failure path: only the parent's flow status and serial change, and child records are
        // left as they were.
        TradeEngine.setFlowStatus(payRecordEo, "fail", curActionCode);
        payRecordEo.setExtlPaySerial(extlPaySerial);
        this.payRecordDas.updateSelective(payRecordEo);

        // The "fail" code selects the annotation's fail result, so no follow-up action is called.
        return new PayNotifyResultInput(PayStatusEnum.FAIL, payRecordEo, "fail");
    }

}
