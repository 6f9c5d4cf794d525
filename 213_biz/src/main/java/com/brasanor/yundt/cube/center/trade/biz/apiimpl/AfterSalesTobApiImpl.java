/*
 * Exposes the business-to-business return and refund operations and wraps each result in a
 * RestResponse. Plain edits such as modifying return info, changing items, removing a refund and
 * gift refunds go straight to the after-sales service. Audits, item confirmation, refunds,
 * financial review, rejection and receipt instead wrap the request in a business object and attach
 * flow parameters from the refund extension point, keyed by the return number. They then hand that
 * object to the return flow action. A passing financial review also publishes a message, and a
 * rejected audit also calls the inventory center's receive-notice API.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.ReturnFlowTobAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.produce.RefundOrderProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ReturnOrderReviewMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesTobService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.FinReviewTobAuditBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnAuditTobBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnConfirmRefundTobBo;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.ReturnItemConfirmBo;
import com.brasanor.yundt.cube.center.trade.dao.das.ReturnDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.ReturnBo;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.apache.logging.log4j.util.Strings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service("afterSalesTobApiImpl")
public class AfterSalesTobApiImpl implements IAfterSalesTobApi {
	

	private static Logger logger = LoggerFactory.getLogger(AfterSalesTobApiImpl.class);

	@Resource
	IAfterSalesTobService afterSalesTobService;
	
	@Resource
	IAfterSalesService afterSalesService;
 	
	@Resource
	IOptLogService optLogService;
	 
	@Resource
	private ReturnFlowTobAction returnFlowTobAction;
	 
	/**
	 * Extension point that supplies the flow definition id and name. Every flow-driving method in
	 * this class passes them to setDriveFlowParam.
	 */
	@CubeResource
	private IReturnRefundActionExtPt returnRefundActionExtPt;
	
	@Resource
	private RefundOrderProducer refundOrderProducer;
	
	@Resource
	private ReturnDas returnDas;

	@Resource
	private ICsReceiveNoticeOrderApi receiveNoticeOrderApi;
	
	@Override
	public RestResponse<Void> modifyReturnInfo(ReturnModTobReqDto returnModTobReqDto) {
		afterSalesTobService.modifyReturnInfo(returnModTobReqDto);
		return new RestResponse<>();
	}
	
	@Override
	public RestResponse<String> auditReturnRefactor(String returnNo, ReturnAuditReqDto returnAuditReqDto) {

		ReturnAuditTobBo returnAuditBo = new ReturnAuditTobBo();
		returnAuditBo.setReturnAuditReq(returnAuditReqDto);
		// The return number from the path is written into both the caller's DTO and the business
		// object, so it overrides any number the request body carried.
		returnAuditReqDto.setReturnNo(returnNo);
		returnAuditBo.setReturnNo(returnNo);
		
		// Drives the existing flow instance identified by the return number, rather than starting
		// a new one.
		returnAuditBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), returnNo);
		// 审核退单
		if(StringUtils.isEmpty(returnAuditReqDto.getAuditType())
			|| AuditTypeEnum.RETURN_AUDIT.getType().equals(returnAuditReqDto.getAuditType()) ) {
			// Runs when the audit type is empty or equals RETURN_AUDIT, so a request with no type
			// is treated as a return-order audit.
			returnFlowTobAction.auditReturnOrder(returnAuditBo);
		}
		// 审核退款单
		if(AuditTypeEnum.REFUND_AUDIT.getType().equals(returnAuditReqDto.getAuditType())) {
			// Only REFUND_AUDIT reaches the refund audit. A type matching neither value skips both
			// branches.
			returnFlowTobAction.auditRefundOrder(returnAuditBo);
		}
			
		// The body is the literal "success" whichever branch ran, including when none did.
		return new RestResponse<>("success");
	}

	@Override
	public RestResponse<String> confirmReturnItem(ReturnItemConfirmReqDto returnItemConfirmReqDto) {
		ReturnItemConfirmBo returnItemConfirmBo = new ReturnItemConfirmBo();
		returnItemConfirmBo.setReturnItemConfirmReqDto(returnItemConfirmReqDto);
		// Here the flow is keyed by the return number taken from the request body, since this
		// method has no path parameter.
		returnItemConfirmBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), returnItemConfirmReqDto.getReturnNo());
		// 退货数确认
		returnFlowTobAction.confirmReturnItem(returnItemConfirmBo);
		return new RestResponse<>();
	}
	
	@Override
	public RestResponse<String> confirmRefund(ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
		ReturnConfirmRefundTobBo returnConfirmRefundTobBo = new ReturnConfirmRefundTobBo();
		returnConfirmRefundTobBo.setReturnConfirmRefundReqDto(returnConfirmRefundReqDto);
		returnConfirmRefundTobBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), returnConfirmRefundReqDto.getReturnNo());
		// 退款
		returnFlowTobAction.doRefund(returnConfirmRefundTobBo);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> changeReturnItem(ReturnItemDataReqDto returnConfirmRefundReqDto) {
		afterSalesTobService.changeReturnItem(returnConfirmRefundReqDto);
		return new RestResponse<>();
	}
	
	@Override
	public RestResponse<Void> removeRefund(ReturnConfirmRefundReqDto returnConfirmRefundReqDto) {
		afterSalesTobService.removeRefund(returnConfirmRefundReqDto);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> modifyUncertainItemReturnInfo(ReturnModTobReqDto returnModTobReqDto) {
		this.afterSalesTobService.modifyUncertainItemReturnInfo(returnModTobReqDto);
		return new RestResponse<>();
	}

	@Override
	public RestResponse<String> finReviewOrder(String returnNo, FinReviewToBReqDto finReviewToBReqDto) {
		FinReviewTobAuditBo finReviewTobAuditBo = new FinReviewTobAuditBo();
		finReviewTobAuditBo.setFinReviewToBReqDto(finReviewToBReqDto);
		finReviewTobAuditBo.setReturnNo(returnNo);
		finReviewTobAuditBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), returnNo);
		// The review runs through the flow first, so the message below is only attempted after the
		// review completed without throwing.
		returnFlowTobAction.finReviewOrder(finReviewTobAuditBo);
		logger.info("退单复合完成，发送MQ：{}", returnNo);
		// getAuditResult must not be null because intValue() is called on it. Only the value 1
		// sends the pass message, and any other value, e.g. 0, just returns.
		if (finReviewToBReqDto.getAuditResult().intValue() == 1) {
			this.sendReviewPassMq(finReviewTobAuditBo);
		}
		return new RestResponse<>();
	}

	/**
	 * Reuses the ReturnEo the flow may have left on the business object, and otherwise loads it by
	 * return number and stores it back. Any exception is logged and swallowed, so a messaging
	 * failure does not fail a request whose review already ran.
	 */
	private void sendReviewPassMq(FinReviewTobAuditBo finReviewTobAuditBo) {
		try {
			ReturnEo returnEo = finReviewTobAuditBo.getReturnEo();
			if (returnEo == null) {
				// If no return is found, the getOrderTradeNo call below throws, and the catch logs
				// it.
				returnEo = returnDas.selectByTradeNo(finReviewTobAuditBo.getReturnNo());
				finReviewTobAuditBo.setReturnEo(returnEo);
			}
			ReturnOrderReviewMessageVo msg = new ReturnOrderReviewMessageVo();
			// The message always reports result 1, because this method is only called for a
			// passing review.
			msg.setAuditResult(1);
			msg.setOrderTradeNo(returnEo.getOrderTradeNo());
			msg.setReturnNo(returnEo.getReturnNo());
			refundOrderProducer.sendRefundOrderReviewPassMessage(msg);
		} catch (Exception e) {
			logger.error("退单复核通过消息发送失败，退货单号：{}", finReviewTobAuditBo.getReturnNo(), e);
		}
	}

	@Override
	public RestResponse<String> rejectAuditOrder(String returnNo, ReturnAuditReqDto returnAuditReqDto) {

		ReturnAuditTobBo returnAuditBo = new ReturnAuditTobBo();
		returnAuditBo.setReturnAuditReq(returnAuditReqDto);
		returnAuditReqDto.setReturnNo(returnNo);
		returnAuditBo.setReturnNo(returnNo);

		// Same setup as the audit method: the path's return number is copied into the DTO and
		// business object and keys the flow.
		returnAuditBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), returnNo);

		// 审核退单
		returnFlowTobAction.rejectAuditOrder(returnAuditBo);

		logger.info("通知库存中心取消通知单,退货单号为：{}",returnNo);
		// Runs after the rejection flow, so if the flow throws, the inventory center is not told
		// to reverse its notice order.
		receiveNoticeOrderApi.updateOrderStatus(returnNo, CsDocumentActionEnum.REVERSE_AUDIT.getCode());
		return new RestResponse<>(returnNo);
	}

	@Override
	public RestResponse<BigDecimal> giftRefund(GiftAccountReqDto dto) {
		return new RestResponse<>(afterSalesTobService.giftRefund(dto));
	}

	@Override
	public RestResponse<Void> returnOrderReceived(String returnNo) {
		ReturnEo returnEo = afterSalesService.getByTradeNo(returnNo);
		if(returnEo == null){
			// Fails before any flow is driven when the return number matches no return order.
			throw new BizException(String.format("根据退订单号[%s]，查询不到退订单",returnNo));
		}
		ReturnBo returnBo = new ReturnBo();
		returnBo.setReturnEo(returnEo);

		returnBo.setDriveFlowParam(returnRefundActionExtPt.getFlowDefId(), returnRefundActionExtPt.getFlowDefName(), returnNo);

		returnFlowTobAction.receptItemAll(returnBo);
		logger.info(String.format("退订单：[%s]，收货成功！",returnNo));
		return new RestResponse<>();
	}

	@Override
	public RestResponse<Void> saveOuterReturnItem(ReturnItemConfirmReqDto returnItemConfirmReqDto) {

		// Unlike returnOrderReceived, an unknown return number here only logs a warning and
		// returns an empty successful response.
		logger.info("saveOuterReturnItem-param={}",returnItemConfirmReqDto.getReturnNo());
		ReturnEo returnEo = afterSalesService.getByTradeNo(returnItemConfirmReqDto.getReturnNo());
		if (returnEo == null) {
			logger.warn("找不到退订单号{}", returnItemConfirmReqDto.getReturnNo());
			return new RestResponse<>();
		}

		// Checked only after the lookup. A null or empty detail list throws
		// IllegalArgumentException, while an unknown return number with empty details still
		// returns success.
		Assert.notEmpty(returnItemConfirmReqDto.getReturnItemConfirmDetailReqDtos(), "退货入库商品不能为空。");
		// When the return has an original order number, it overwrites every detail's orderNo. A
		// blank one leaves the caller's values as sent.
		if (Strings.isNotBlank(returnEo.getOrderTradeNo())) {
			logger.info("原单退设置原订单号:{}", returnEo.getOrderTradeNo());
			for (ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto : returnItemConfirmReqDto.getReturnItemConfirmDetailReqDtos()) {
				returnItemConfirmDetailReqDto.setOrderNo(returnEo.getOrderTradeNo());
			}
		}
		afterSalesTobService.saveOuterReturnItem(returnEo, returnItemConfirmReqDto);
		return new RestResponse<>();
	}
}
