/*
 * Implements the workflow action nodes of an after-sales return and refund, each tagged with
 * @ActionNode and reporting one of its declared result codes to the flow engine. doReturnAction
 * creates the return row, one return item per after-sales item, and a pending audit record. Later
 * nodes record the audit outcome, extra materials, return shipping, goods receipt and the seller's
 * refund amount. confirmRefundAction calls doRefundAction, which saves a refund row and calls the
 * payment refund for ZYSC-channel returns; handleRefundNotifyAction then applies the asynchronous
 * result. Each node builds its node key from CLASS_FULL_NAME plus "#method", and most first set
 * the flow definition id through TradeEngineUtil so that later engine calls in the same method use
 * it.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.enhance.flow.ActionResult;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.payment.dto.trade.RefundResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.AuditRecordStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundResultEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AuditRecordReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.flow.RefundNotifyDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.flow.DoReturnResultRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.flow.RefundNotifyRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.flow.ReturnActionDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.config.TradeFlowConfig;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.dao.das.AuditRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefTradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngineUtil;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 退货退款 操作类
 * </p>
 */
@Service
@ActionNodeComponent
@RefreshScope
@Deprecated
public class ReturnRefundAction {

	/**
	 * Used only by returnRefundedFinishAction, to log why it did not mark an order complete.
	 */
	private static Logger logger = LoggerFactory.getLogger(ReturnRefundAction.class);

	@Autowired
	IAfterSalesService afterSalesService;

	@Autowired
	ITradeItemService tradeItemService;

	@Autowired
	RefTradeItemDas refTradeItemDas;

	@Autowired
	IOrderService orderService;

	@Autowired
	ReturnItemDas returnItemDas;

	@Autowired
	AuditRecordDas auditRecordDas;

	@Autowired
	ReturnDas returnDas;

	@Autowired
	IPayService payService;

	@Autowired
	RefundDas refundDas;

	@Autowired
	private TradeFlowConfig tradeFlowConfig;

	@Autowired
	private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;

	/**
	 * Each action appends "#methodName" to this literal to form the node key it passes to the flow
	 * engine, so moving or renaming the class does not change the keys.
	 */
	private final String CLASS_FULL_NAME = "com.brasanor.yundt.cube.center.trade.biz.flow.action.ReturnRefundAction";

	/**
	 * 拷贝冗余属性值
	 *
	 * @param returnEo
	 * @param orderEo
	 */
	private void copyRedundancyAttribute(ReturnEo returnEo, OrderEo orderEo) {
		// ===================== 冗余部分START ===================== //
		// 订单编号
		returnEo.setOrderTradeNo(orderEo.getTradeNo());
		// Besides copying the order fields, this sets the business status to INIT, so every return
		// built by doReturnAction starts in INIT whatever the request held.
		returnEo.setBizStatus(ReturnStatusEnum.INIT.getName());
		// 终端、消息来源、卖家Id、商类型、所属商店Id、用户来源、用户Id
		returnEo.setDeviceType(orderEo.getDeviceType());
		returnEo.setSellerSrc(orderEo.getSellerSrc());
		returnEo.setSellerId(orderEo.getSellerId());
		returnEo.setShopType(orderEo.getShopType());
		returnEo.setShopId(orderEo.getShopId());
		returnEo.setUserSrc(orderEo.getUserSrc());
		returnEo.setUserId(orderEo.getUserId());
		returnEo.setSaleChannel(orderEo.getSaleChannel());
		returnEo.setMktChannel(orderEo.getMktChannel());
		// ===================== 冗余部分END ===================== //
	}


	/**
	 * 退货请求执行方法
	 *
	 * @param returnReqDto
	 * @return
	 */
	@ActionNode(entity = ReturnEo.class, name = "发起售后", results = {
			@ActionResult(code = "default", desc = "默认")
	})
	@Transactional(rollbackFor = Exception.class)
	public DoReturnResultRespDto doReturnAction(ReturnReqDto returnReqDto) {
		// A RETURN_BASE type, checked against RefundTypeEnum, selects the fixed flow definition
		// 1001; every other type uses the configured reverse flow id.
		if(RefundTypeEnum.RETURN_BASE.getName().equals(returnReqDto.getReturnType())){
			TradeEngineUtil.setFlowDefId(1001L);
		}else{
			TradeEngineUtil.setFlowDefId(tradeFlowConfig.getReverseId());
		}
		// The number is generated before countReturn, so countReturn already sees it; the same
		// value later becomes both tradeNo and returnNo of the return row.
		returnReqDto.setTradeNo(TradeUtil.generateTradeNo(returnReqDto.getOrderTradeNo()));

		// Step0.退货退款合法性计算
		returnReqDto = afterSalesService.countReturn(returnReqDto);

		String curActionNode = CLASS_FULL_NAME + "#doReturnAction";
		// The check runs on the DTO returned by countReturn, so its type is the one validated; a
		// name unknown to ReturnTypeEnum throws RETURN_TYPE_ERROR.
		if (ReturnTypeEnum.getByName(returnReqDto.getReturnType()) ==null) {
			throw new BizException(TradeExceptionCode.RETURN_TYPE_ERROR.getCode(), TradeExceptionCode.RETURN_TYPE_ERROR.getMsg());
		}
		List<AfterSalesItemReqDto> afterSalesItems = returnReqDto.getAfterSalesItems();
		// The order is used without a null check by copyRedundancyAttribute, so the order trade
		// number must resolve to an existing order.
		OrderEo orderEo = orderService.getByOrderNo(returnReqDto.getOrderTradeNo());
		ReturnEo returnEo = new ReturnEo();
		// Runs before the explicit setters and the order copy below, so any field those set ends
		// up with their value rather than the copied one.
		CubeBeanUtils.copyProperties(returnEo, returnReqDto);
		returnEo.setTradeNo(returnReqDto.getTradeNo());
		returnEo.setReturnNo(returnReqDto.getTradeNo());
		// 拷贝相对于订单表的冗余共用属性值
		this.copyRedundancyAttribute(returnEo, orderEo);
		returnEo.setOrganizationId(orderEo.getOrganizationId());
		returnEo.setOrganizationName(orderEo.getOrganizationName());
		// The saved entity replaces the local one because its instanceId and tenantId are read
		// afterwards for the audit record.
		returnEo = afterSalesService.saveInitReturn4Flow(returnEo, curActionNode, "default");

		// 售后退货详情
		for (AfterSalesItemReqDto afterSalesItemReqDto : afterSalesItems) {
			// Each after-sales item is matched to the order line by order trade number and item
			// number; the result is used without a null check, so an unknown item number fails the
			// whole transaction.
			TradeItemEo tradeItemEo = tradeItemService.queryByTradeNoAndTradeItemNo(returnReqDto.getOrderTradeNo(), afterSalesItemReqDto.getTradeItemNo());
			ReturnItemEo returnItemEo = new ReturnItemEo();
			// 商品明细相关属性值拷贝
			BeanUtils.copyProperties(tradeItemEo, returnItemEo);
			// Spring's copy also brings over the trade item's id; clearing it lets the insert
			// create a new row instead of reusing that id.
			returnItemEo.setId(null);
			// 商品Id
			returnItemEo.setItemId(tradeItemEo.getItemSerial());
			// 品牌Id
			returnItemEo.setBrandId(tradeItemEo.getBrandSerial());
			// 规格Id
			returnItemEo.setSkuSerial(tradeItemEo.getSkuSerial());
			// 退货退款编号
			returnItemEo.setReturnNo(returnEo.getReturnNo());
			// 退款金额取商品单价
			returnItemEo.setRefundAmount(tradeItemEo.getItemPrice());
			// 退货退款项入表
			returnItemDas.insert(returnItemEo);
		}

		// 工作流审核记录表
		AuditRecordEo auditRecordEo = new AuditRecordEo();
		// The audit record comes from the nested audit DTO, while its instance and tenant are
		// taken from the saved return.
		CubeBeanUtils.copyProperties(auditRecordEo, returnReqDto.getAuditRecordReqDto());
		auditRecordEo.setInstanceId(returnEo.getInstanceId());
		// 租户ID
		auditRecordEo.setTenantId(returnEo.getTenantId());
		// A second generated number, separate from the return's trade number; bizTradeNo below
		// links the audit record back to the return.
		auditRecordEo.setAuditRecordNo(TradeUtil.generateTradeNo(returnReqDto.getOrderTradeNo()));
		auditRecordEo.setBizTradeNo(returnReqDto.getTradeNo());
		// 工作流审核记录类型
		if (ReturnTypeEnum.REFUND_ONLY.getName().equals(returnReqDto.getReturnType())) {
			// Only REFUND_ONLY gets the REFUND request type; every other valid return type is
			// recorded as RETURN.
			auditRecordEo.setReqType("REFUND");
		} else {
			auditRecordEo.setReqType("RETURN");
		}
		afterSalesService.saveInitAuditRecord(auditRecordEo);

		// Reports "default", the only result declared for this node, together with the order
		// number and the new audit record number.
		return DoReturnResultRespDto.init("default", returnReqDto.getOrderTradeNo(), auditRecordEo.getAuditRecordNo());
	}

	/**
	 * 订单审核结果请求方法
	 *
	 * @param auditResult
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	@ActionNode(entity = ReturnEo.class, name = "等待审核结果", results = {
			@ActionResult(code = "pass", desc = "审核通过"), @ActionResult(code = "reject", desc = "审核拒绝"),
			@ActionResult(code = "replenish", desc = "待补充资料"), @ActionResult(code = "cancel", desc = "取消"),
			@ActionResult(code = "default", desc = "默认")
	})
	public ReturnActionDto returnAuditResultAction(AuditRecordReqDto auditResult) {
		// The return row is used without a null check, and its stored flow definition id is set so
		// this node runs under the same flow the return was created with.
		ReturnEo returnEo = returnDas.selectByTradeNo(auditResult.getBizTradeNo());
		TradeEngineUtil.setFlowDefId(returnEo.getFlowDefId());
		String curActionNode =  CLASS_FULL_NAME + "#returnAuditResultAction";

		AuditRecordEo selectAuditRecordEo = new AuditRecordEo();
		selectAuditRecordEo.setBizTradeNo(auditResult.getBizTradeNo());
		selectAuditRecordEo.setAuditStatus(AuditRecordStatusEnum.AUDITING.getName());
		// Finds audit records of this return that are still in AUDITING status.
		List<AuditRecordEo> auditRecordEoList = auditRecordDas.select(selectAuditRecordEo);

		// A null list throws, and an empty list does too because the mapping yields null and the
		// Optional becomes empty; with several pending records the first one is updated.
		String auditRecordNo = Optional.ofNullable(auditRecordEoList)
				.map(list -> list.stream().findFirst().map(AuditRecordEo::getAuditRecordNo).orElse(null))
				.orElseThrow(() -> new BizException(TradeExceptionCode.AUDIT_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.AUDIT_RECORD_NOT_EXIST.getMsg()));

		// 设置流程状态
		TradeEngine.validate(returnEo, curActionNode);
		// The raw audit status, lower-cased, is the flow result, for example "PASS" becomes
		// "pass"; the status must be non-null or toLowerCase fails.
		TradeEngine.setFlowStatus(returnEo, auditResult.getAuditStatus().toLowerCase(), curActionNode);
		// 更新退货退款订单表
		if (auditResult.getSellerRefundAmount() != null) {
			// The seller's amount replaces the return's refund amount only when one is supplied;
			// otherwise the stored amount stays.
			returnEo.setRefundAmount(auditResult.getSellerRefundAmount());
			returnEo.setRefundAmount(auditResult.getSellerRefundAmount());
		}

		// Saved after setFlowStatus has been applied to this entity, together with any new refund
		// amount.
		afterSalesService.modifyReturn(auditResult.getBizTradeNo(), returnEo);


		// 更新审核记录
		AuditRecordEo auditRecordEo = new AuditRecordEo();
		// 拒绝/取消类型
		auditRecordEo.setHandleType(auditResult.getHandleType());
		auditRecordEo.setHandleDesc(auditResult.getHandleDesc());
		auditRecordEo.setSellerRemark(auditResult.getSellerRemark());
		// A status that matches no AuditRecordStatusEnum leaves the update's audit status unset
		// and keeps the result at "default".
		AuditRecordStatusEnum auditRecordStatusEnum = AuditRecordStatusEnum.getByName(auditResult.getAuditStatus());
		String bizResult = "default";
		if (auditRecordStatusEnum != null) {
			auditRecordEo.setAuditStatus(auditRecordStatusEnum.getName());
			bizResult = auditRecordStatusEnum.getName().toLowerCase();
		}
		afterSalesService.modifyAuditRecord(auditRecordNo, auditRecordEo);

		// Any handle type other than null or "0" returns "cancel" whatever the audit status, for
		// example handleType "2" with status PASS still cancels.
		if (auditResult.getHandleType() != null && !"0".equals(auditResult.getHandleType())) {
			return ReturnActionDto.init("cancel", returnEo.getReturnNo(), returnEo.getOrderTradeNo(), auditResult.getHandleType(), auditResult.getHandleDesc());
		}

		return ReturnActionDto.init(bizResult, returnEo.getReturnNo(), returnEo.getOrderTradeNo(), auditResult.getHandleType(), auditResult.getHandleDesc());
	}

	/**
	 * 待补充材料
	 *
	 * @param auditRecordReqDto
	 * @return
	 */
	@ActionNode(entity = ReturnEo.class, name = "补充资料", results = {
			@ActionResult(code = "default", desc = "默认")
	})
	@Transactional(rollbackFor = Exception.class)
	public String replenish(AuditRecordReqDto auditRecordReqDto) {
		String curActionNode = CLASS_FULL_NAME + "#replenish";
		AuditRecordEo auditRecordEo = new AuditRecordEo();
		auditRecordDas.selectByTradeNo(auditRecordReqDto.getBizTradeNo());
		CubeBeanUtils.copyProperties(auditRecordEo, auditRecordReqDto);
		// A fresh audit record number is generated from the return's trade number and written back
		// into the request DTO at the next step, so the caller's DTO carries it.
		auditRecordEo.setAuditRecordNo(TradeUtil.generateTradeNo(auditRecordReqDto.getBizTradeNo()));
		// 保存消息审核记录
		afterSalesService.saveInitAuditRecord(auditRecordEo);
		auditRecordReqDto.setAuditRecordNo(auditRecordEo.getAuditRecordNo());
		// The flow moves on with "default" only after the new audit record is saved.
		afterSalesService.modifyReturnStatus4Flow(auditRecordReqDto.getBizTradeNo(), curActionNode, "default");
		return "default";
	}

	/**
	 * 等待用户确认退货
	 *
	 * @param returnReqDto
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	@ActionNode(entity = ReturnEo.class, name = "用户确认退货", results = {
			@ActionResult(code = "receive", desc = "已接收"), @ActionResult(code = "cancel", desc = "取消")
	})
	public ReturnActionDto userConfirmReturnAction(ReturnReqDto returnReqDto) {
		// RETURN_BASE returns cannot pass through this node and are rejected before anything is
		// written.
		if(ReturnTypeEnum.RETURN_BASE.getName().equals(returnReqDto.getReturnType())){
			throw new BizException("售后单类型不正确");
		}
		// When no return number is supplied, the order trade number is used as the return key for
		// the flow call and the response.
		if(returnReqDto.getTradeNo() == null){
			returnReqDto.setTradeNo(returnReqDto.getOrderTradeNo());
		}
		String curActionNode = CLASS_FULL_NAME + "#userConfirmReturnAction";
		// Shipping details are saved only when at least one of company or serial is non-blank,
		// keyed by the order trade number value.
		if(StringUtils.isNotBlank(returnReqDto.getReturnExpressCompany()) || StringUtils.isNotBlank(returnReqDto.getReturnExpressSerial())){
			ReturnEo eo = new ReturnEo();
			eo.setReturnExpressCompany(returnReqDto.getReturnExpressCompany());
			eo.setReturnExpressSerial(returnReqDto.getReturnExpressSerial());
			afterSalesService.modifyReturn(returnReqDto.getOrderTradeNo(),eo);
		}
		// Same cancel rule as the other nodes: a cancel type that is present and not "0" yields
		// "cancel", otherwise the flow gets "receive".
		if (returnReqDto.getCancelType() != null &&!"0".equals(returnReqDto.getCancelType())) {
			// 状态机驱动
			afterSalesService.modifyReturnStatus4Flow(returnReqDto.getTradeNo(), curActionNode, "cancel");
			return ReturnActionDto.init("cancel", returnReqDto.getTradeNo(), returnReqDto.getOrderTradeNo(), returnReqDto.getCancelType(), returnReqDto.getCancelDesc());
		}
		// 状态机驱动
		afterSalesService.modifyReturnStatus4Flow(returnReqDto.getTradeNo(), curActionNode, "receive");
		// The cancel type and description are echoed back even on the "receive" path.
		return ReturnActionDto.init("receive", returnReqDto.getTradeNo(), returnReqDto.getOrderTradeNo(), returnReqDto.getCancelType(), returnReqDto.getCancelDesc());
	}


	/**
	 * 等待已接收退货物品
	 *
	 * @param returnReqDto
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	@ActionNode(entity = ReturnEo.class, name = "已接收退回物品", results = {
			@ActionResult(code = "default", desc = "默认"), @ActionResult(code = "cancel", desc = "取消")
	})
	public ReturnActionDto confirmReturnDeliveryAction(ReturnReqDto returnReqDto) {
		String curActionNode = CLASS_FULL_NAME + "#confirmReturnDeliveryAction";
		// 售后订单表
		if (returnReqDto.getSellerRefundAmount() != null) {
			// The refund amount and the cancel fields are saved only when a seller refund amount
			// is given; cancel details sent without an amount are not persisted here.
			ReturnEo eo = new ReturnEo();
			eo.setRefundAmount(returnReqDto.getSellerRefundAmount());
			eo.setCancelDesc(returnReqDto.getCancelDesc());
			eo.setCancelTime(returnReqDto.getCancelTime());
			eo.setCancelType(returnReqDto.getCancelType());
			afterSalesService.modifyReturn(returnReqDto.getOrderTradeNo(), eo);
		}
		// A cancel type that is present and not "0" ends this node with "cancel"; null or "0"
		// continues with "default".
		if (returnReqDto.getCancelType() != null && !"0".equals(returnReqDto.getCancelType())) {
			// 状态机驱动
			afterSalesService.modifyReturnStatus4Flow(returnReqDto.getTradeNo(), curActionNode, "cancel");
			return ReturnActionDto.init("cancel", returnReqDto.getTradeNo(), returnReqDto.getOrderTradeNo(), returnReqDto.getCancelType(), returnReqDto.getCancelDesc());
		}

		// 状态机驱动
		afterSalesService.modifyReturnStatus4Flow(returnReqDto.getTradeNo(), curActionNode, "default");
		return ReturnActionDto.init("default", returnReqDto.getTradeNo(), returnReqDto.getOrderTradeNo(), returnReqDto.getCancelType(), returnReqDto.getCancelDesc());
	}


	/**
	 * 等待确认退款
	 *
	 * @param returnReqDto
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	@ActionNode(entity = ReturnEo.class, name = "确认退款", results = {
			@ActionResult(code = "default", desc = "默认"), @ActionResult(code = "cancel", desc = "取消")
	})
	public ReturnActionDto confirmRefundAction(ReturnReqDto returnReqDto) {
		String curActionNode = CLASS_FULL_NAME + "#confirmRefundAction";
		// 售后订单表
		if (returnReqDto.getSellerRefundAmount() != null) {
			// For a seller amount of 10.5 and freight of 3.456 the detail JSON holds
			// refundAmountDetail 10.5 and returnFreightAmount 3.46; only the freight is rounded,
			// half up to two places.
			ReturnEo eo = ReturnEo.newInstance();
			eo.setRefundAmount(returnReqDto.getSellerRefundAmount());
			Map<String, BigDecimal> map = Maps.newHashMap();
			map.put("refundAmountDetail",returnReqDto.getSellerRefundAmount());
			if(null != returnReqDto.getReturnFreightAmount()){
				map.put("returnFreightAmount",returnReqDto.getReturnFreightAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
			}
			eo.setRefundAmountDetail(JSON.toJSONString(map));
			// Unlike confirmReturnDeliveryAction, the update here is keyed by the return's trade
			// number.
			afterSalesService.modifyReturn(returnReqDto.getTradeNo(), eo);
		}
		// Cancelling stops before any refund is started.
		if (returnReqDto.getCancelType() != null && !"0".equals(returnReqDto.getCancelType())) {
			// 状态机驱动
			afterSalesService.modifyReturnStatus4Flow(returnReqDto.getTradeNo(), curActionNode, "cancel");
			return ReturnActionDto.init("cancel", returnReqDto.getTradeNo(), returnReqDto.getOrderTradeNo(), returnReqDto.getCancelType(), returnReqDto.getCancelDesc());
		}

		// 状态机驱动
		afterSalesService.modifyReturnStatus4Flow(returnReqDto.getTradeNo(), curActionNode, "default");
		// The refund is requested after the flow has moved on, with the seller amount as its
		// total; this is a direct call within this method's transaction, and its fail or success
		// result does not change the "default" returned here.
		RefundReqDto refundReqDto = new RefundReqDto();
		refundReqDto.setReturnNo(returnReqDto.getTradeNo());
		refundReqDto.setRefundTotalAmount(returnReqDto.getSellerRefundAmount());
		this.doRefundAction(refundReqDto);
		return ReturnActionDto.init("default", returnReqDto.getTradeNo(), returnReqDto.getOrderTradeNo(), returnReqDto.getCancelType(), returnReqDto.getCancelDesc());
	}


	/**
	 * 退款请求执行方法
	 *
	 * @param refundReqDto
	 * @return
	 */
	@ActionNode(entity = RefundEo.class, name = "发起退款", results = {
			@ActionResult(code = "success", desc = "成功"), @ActionResult(code = "fail", desc = "失败")
	})
	@Transactional(rollbackFor = Exception.class)
	public RefundNotifyRespDto doRefundAction(RefundReqDto refundReqDto) {
		ReturnEo returnEo = returnDas.selectByTradeNo(refundReqDto.getReturnNo());
		Long flowDefId = null;
		// Without a return row the reverse flow id is still set, but the method then returns null
		// at the channel check.
		if (returnEo != null) {
			flowDefId = returnEo.getFlowDefId();
		} else {
			flowDefId = tradeFlowConfig.getReverseId();
		}

		TradeEngineUtil.setFlowDefId(flowDefId);
		String curActionNode = CLASS_FULL_NAME + "#doRefundAction";
		RefundEo refundEo = new RefundEo();
		CubeBeanUtils.copyProperties(refundEo, refundReqDto);
		// Only returns sold through the ZYSC channel start a payment refund; any other channel, or
		// a missing return, returns null and writes nothing.
		if(returnEo != null && SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(returnEo.getSaleChannel())){
			// 查询支付记录
			List<PayRecordEo> payRecordEos = payService.getPayRecordSuccessByOrderNo(returnEo.getOrderTradeNo());
			// An empty list of successful payments for the order throws before any refund row
			// exists.
			if (CollectionUtils.isEmpty(payRecordEos)) {
				throw new BizException("找不到成功支付记录");
			}
			// Only the first successful payment record is used.
			PayRecordEo payRecordEo = payRecordEos.get(0);

			// A parent pay number other than empty or "0" switches to the parent record; if that
			// lookup finds nothing, the Optional below throws PAY_RECORD_NOT_EXIST.
			if (StringUtils.isNotEmpty(payRecordEo.getParentPayNo()) && !payRecordEo.getParentPayNo().equals("0")){
				payRecordEo = payService.getPayRecordByTradeNo(payRecordEo.getParentPayNo());
			}
			Optional.ofNullable(payRecordEo)
					.map(p -> {
						// The status is accepted when it equals the name, message or code of
						// SUCCESS; any other value throws PAY_RECORD_STATUS_ERROR.
						if (!p.getPayStatus().equals(PayStatusEnum.SUCCESS.getName()) && !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getMsg()) && !p.getPayStatus().equals(PayStatusEnum.SUCCESS.getCode())) {
							throw new BizException(TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getCode(), TradeExceptionCode.PAY_RECORD_STATUS_ERROR.getMsg());
						}
						return p;
					}).orElseThrow(() -> new BizException(TradeExceptionCode.PAY_RECORD_NOT_EXIST.getCode(), TradeExceptionCode.PAY_RECORD_NOT_EXIST.getMsg()));
			refundEo.setPayMethod(payRecordEo.getPayMethod());

			// 构建退款记录基础信息
			refundEo.setRefundTime(new Date());
			refundEo.setReturnNo(returnEo.getReturnNo());
			// The refund number is generated from the return number and also serves as the
			// refund's trade number, which the payment request then carries.
			refundEo.setRefundNo(TradeUtil.generateTradeNo(refundReqDto.getReturnNo()));
			refundEo.setTradeNo(refundEo.getRefundNo());
			refundEo.setPayNo(payRecordEo.getPayNo());
			// The item amount and the total both take the requested total, while freight and
			// discount refunds are fixed at zero.
			refundEo.setRefundItemAmount(refundReqDto.getRefundTotalAmount());
			refundEo.setInstanceId(payRecordEo.getInstanceId());
			refundEo.setTenantId(payRecordEo.getTenantId());
			refundEo.setCreateTime(new Date());

			refundEo.setRefundPaymentType("1");
			refundEo.setRefundTotalAmount(refundReqDto.getRefundTotalAmount());
			refundEo.setRefundFreightAmount(BigDecimal.ZERO);
			refundEo.setDiscountRefundAmount(BigDecimal.ZERO);
			// Saved with result "success" under the same flow id, and the returned entity supplies
			// the trade and pay numbers for the payment call.
			refundEo = payService.saveInitRefund4Flow(refundEo, curActionNode, "success",flowDefId);

			// 执行退款动作 (调用支付中心的退款方法)
			PayRefundReqDto payRefundReqDto = new PayRefundReqDto();
			payRefundReqDto.setTradeNo(refundEo.getTradeNo());
			payRefundReqDto.setPayNo(refundEo.getPayNo());
			payRefundReqDto.setInstanceId(payRecordEo.getInstanceId());
			payRefundReqDto.setTenantId(payRecordEo.getTenantId());
			payRefundReqDto.setExtlPaySerial(payRecordEo.getExtlPaySerial());
			payRefundReqDto.setAmount(refundEo.getRefundTotalAmount());
			payRefundReqDto.setUserId(payRecordEo.getUserId());
			String extension = payRecordEo.getExtension();
			// storeId, appId and appName are copied from the payment's extension JSON when
			// present; malformed JSON makes parseObject throw and rolls back the saved refund.
			if(StringUtils.isNotEmpty(extension)) {
				JSONObject json = JSON.parseObject(extension);
				payRefundReqDto.setStoreId(json.getString("storeId"));
				payRefundReqDto.setAppId(json.getString("appId"));
				payRefundReqDto.setAppName(json.getString("appName"));
			}
			// The call is made after the refund row is saved, so a failure response can move that
			// same row to "fail".
			RefundResponse refundResponse = payService.doRefund4Flow(payRefundReqDto, curActionNode);
			// Either a refund FAIL or a payment ERROR drives the flow with "fail"
			// and returns "fail". Any other response is reported as "success"; the final outcome
			// arrives through handleRefundNotifyAction.
			if (RefundStatusEnum.FAIL.getName().equals(refundResponse.getResult()) ||
					PayResultEnum.ERROR.getName().equals(refundResponse.getResult())) {
				// 状态机驱动
				TradeEngine.setFlowStatus(refundEo, "fail", curActionNode);
				refundDas.updateSelective(refundEo);

				// Reports the caller's tradeNo and external serial, not the generated refund
				// number; confirmRefundAction never sets tradeNo, so it is null on that path.
				return RefundNotifyRespDto.init("fail", refundReqDto.getTradeNo(), refundReqDto.getExtlRefundSerail());
			}
			return RefundNotifyRespDto.init("success", refundReqDto.getTradeNo(), refundReqDto.getExtlRefundSerail());

		}else{
			return null;
		}
	}


	/**
	 * 待退款结果异步通知到达
	 *
	 * @param refundNotifyDto
	 * @return
	 */
	@ActionNode(entity = RefundEo.class, name = "等待退款结果", results = {
			@ActionResult(code = "success", desc = "退款成功"), @ActionResult(code = "fail", desc = "退款失败")
	})
	@Transactional(rollbackFor = Exception.class)
	public RefundNotifyRespDto handleRefundNotifyAction(RefundNotifyDto refundNotifyDto) {
		// The refund row is used without a null check, and its stored flow definition id is
		// applied before any engine call.
		RefundEo refundEo = refundDas.selectByTradeNo(refundNotifyDto.getTradeNo());
		TradeEngineUtil.setFlowDefId(refundEo.getFlowDefId());
		String curActionNode = CLASS_FULL_NAME + "#handleRefundNotifyAction";
		// An unrecognised refund status gives a null enum, and switching on null throws
		// NullPointerException, so only recognised statuses reach the cases.
		switch (RefundResultEnum.getByName(refundNotifyDto.getRefundStatus())) {
			case S:
				RefundNotifyRespDto refundNotifyRespDto = RefundNotifyRespDto.init(refundNotifyDto.getTradeNo()
						, RefundStatusEnum.SUCCESS.getName().toLowerCase(), refundNotifyDto.getExtlRefundId());
				// The external refund id from the notification is stored on the refund before it
				// is saved.
				refundEo.setExtlRefundSerail(refundNotifyRespDto.getExtlRefundId());
				// 状态机驱动
				TradeEngine.validate(refundEo, curActionNode);
				TradeEngine.setFlowStatus(refundEo, "success", curActionNode);
				refundDas.updateSelective(refundEo);
				// The market message carries the return number and is sent only after the refund
				// row is updated.
				marketOrderTradeStatusProducer.sendOrderReturnSuccessMessageToMarket(refundEo.getReturnNo());
				return RefundNotifyRespDto.init(refundNotifyDto.getTradeNo(),
						refundEo.getReturnNo(), refundNotifyDto.getExtlRefundId(),
						RefundStatusEnum.SUCCESS.getName().toLowerCase());
			// Every recognised status other than S falls through to the fail path.
			default:
				break;
		}

		// 状态机驱动
		TradeEngine.validate(refundEo, curActionNode);
		TradeEngine.setFlowStatus(refundEo, "fail", curActionNode);
		refundDas.updateSelective(refundEo);
		return RefundNotifyRespDto.init(refundNotifyDto.getTradeNo(),
				refundEo.getReturnNo(), refundNotifyDto.getExtlRefundId(),
				RefundStatusEnum.FAIL.getName().toLowerCase());

	}


	/**
	 * 已退货退款，并判断订单是否完结
	 *
	 * @param orderNo
	 * @return
	 */
	@ActionNode(entity = ReturnEo.class, name = "已退货退款", results = {
			@ActionResult(code = "default", desc = "默认")
	})
	@Transactional(rollbackFor = Exception.class)
	public String returnRefundedFinishAction(String orderNo) {
		// The parameter is the key of the return; the order's trade number is taken from the
		// return detail.
		String curActionNode = CLASS_FULL_NAME + "#returnRefundedFinishAction";
		// 状态机驱动
		afterSalesService.modifyReturnStatus4Flow(orderNo, curActionNode, "default");

		// 是否完结
		ReturnDetailRespDto returnDetailRespDto = afterSalesService.queryReturnDetail(orderNo, "{}");
		List<TradeItemEo> tradeItemEoList = tradeItemService.queryByTradeNo(returnDetailRespDto.getOrderTradeNo());
		// An order with no items is logged and left as it is.
		if (CollectionUtils.isEmpty(tradeItemEoList)) {
			logger.error( "ReturnRefundedFinishAction.tradeItemEoList is null...rootTrade={}", orderNo );
			return "default";
		}
		ReturnEo returnEo = ReturnEo.newInstance();
		// 已完成退货退款
		returnEo.setOrderTradeNo(returnDetailRespDto.getOrderTradeNo());
		returnEo.setReturnStatus(ReturnStatusEnum.FINISH.getName());
		// Collects every finished return of the same order, so quantities from earlier returns
		// count too.
		List<ReturnEo> returnEoList = returnDas.select(returnEo);
		if(CollectionUtils.isNotEmpty(returnEoList)) {
			List<String> tradeNoList = new ArrayList<>(returnEoList.size());
			returnEoList.forEach(e -> tradeNoList.add(e.getTradeNo()));
			RefTradeItemEo refTradeItemEo = new RefTradeItemEo();
			List<SqlFilter> sqlFilterList = new ArrayList<>();
			// Loads the returned lines of all those returns in one query using an IN filter on
			// trade_no.
			sqlFilterList.add(SqlFilter.in("trade_no", tradeNoList));
			refTradeItemEo.setSqlFilters(sqlFilterList);
			List<RefTradeItemEo> refTradeItemEoList = refTradeItemDas.select(refTradeItemEo);
			if(CollectionUtils.isNotEmpty(refTradeItemEoList)) {
				Map<String, Integer> refTradeItemEoMap = Maps.newHashMap();
				for(RefTradeItemEo refTradeItem : refTradeItemEoList) {
					// Sums quantities per SKU, so returns of SKU A with 1 and 2 pieces give A = 3.
					refTradeItemEoMap.merge(refTradeItem.getSkuSerial(), refTradeItem.getItemNum(), (oldVal, newVal) -> oldVal + newVal);
				}

				// 比较订单各项商品和对应的退货单数量是否一致，若有任一项不一致，则退货单未完结
				for (TradeItemEo tradeItemEo : tradeItemEoList) {
					// Every order line must have a returned total equal to its quantity: A ordered
					// 3 and returned 3 continues, while A ordered 4, or a SKU never returned, logs
					// and stops without completing the order.
					if (null == refTradeItemEoMap.get(tradeItemEo.getSkuSerial())
							|| (!refTradeItemEoMap.get(tradeItemEo.getSkuSerial()).equals(tradeItemEo.getItemNum()))) {
						logger.error("ReturnRefundedFinishAction.refTradeItemEoList.compare...refTradeItemEoList={}, tradeItemEoList={}",
								JSON.toJSONString(refTradeItemEoList), JSON.toJSONString(tradeItemEoList));
						return "default";
					} else {
						continue;
					}
				}
				// Reached only when every line matched; with no finished returns or no returned
				// lines the order status is not changed.
				orderService.modifyOrderTradeStatus(returnDetailRespDto.getOrderTradeNo(),null, "COMPLETE");
			}
		}

		return "default";
	}

	/**
	 * 取消单退货退款完成
	 *
	 * @param cancelReqDto
	 * @return
	 */
	@ActionNode(entity = ReturnEo.class, name = "取消退货完成", results = {
			@ActionResult(code = "default", desc = "默认")
	})
	@Transactional(rollbackFor = Exception.class)
	public String cancelReturnFinishAction(CancelReqDto cancelReqDto) {
		String curActionNode = CLASS_FULL_NAME + "#cancelReturnFinishAction";
		// The return is used without a null check and its stored flow id is applied before the
		// engine calls.
		ReturnEo returnEo = returnDas.selectByTradeNo(cancelReqDto.getTradeNo());
		TradeEngineUtil.setFlowDefId(returnEo.getFlowDefId());
		returnEo.setCancelType(cancelReqDto.getCancelType());
		returnEo.setCancelDesc(cancelReqDto.getCancelDesc());
		// The cancel time is the server time, not a value from the request.
		returnEo.setCancelTime(new Date());
		// 状态机驱动
		TradeEngine.validate(returnEo, curActionNode);
		// validate runs first, then the cancel fields and new status are written in one selective
		// update.
		TradeEngine.setFlowStatus(returnEo, "default", curActionNode);
		returnDas.updateSelective(returnEo);

		return "default";
	}

	/**
	 * 拒绝退货退款完成
	 * @param orderNo
	 * @return
	 */
	@ActionNode(entity = ReturnEo.class, name = "拒绝退货退款", results = {
			@ActionResult(code = "default", desc = "默认")
	})
	@Transactional(rollbackFor = Exception.class)
	public String returnFinishAction(String orderNo) {
		String curActionNode = CLASS_FULL_NAME + "#returnFinishAction";

		// 状态机驱动
		afterSalesService.modifyReturnStatus4Flow(orderNo, curActionNode, "default");
		return "default";
	}

}
