/*
 * Queries the e-wallet partner for a refund's status and applies the answer. _execute reads the
 * refund order by refundId, loads its partner config and builds a RefundQueryReq. rechargeResult
 * maps refundStatus "01" to success, "00" to no change, and every other value to failure through
 * payRefundOrderProcessorService. Both methods key on the same refundId.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl.query;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.RefundQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.RefundQueryResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 类描述：查询退款订单
 */
@Service("eWalletRefundOrderQueryGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EWalletRefundOrderQueryGatewayServiceImpl extends
		AbstractEWalletQueryGatewayService<RefundQueryResp> {

	@Override
	public BaseGatewayResult rechargeResult(String refundId,
	                                        RefundQueryResp respMsg) throws Exception {
		// The order object comes from OrderAssistant keyed by refundId, with only the outcome's
		// fields filled in below.
		RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundId);
		CheckResult result = new CheckResult(1, refundId);

		if ("01".equals(respMsg.getRefundStatus())) {
			// refundAmt must parse as a decimal; otherwise the call throws and the transaction
			// rolls back.
			partnerOrder.setAmount(new BigDecimal(respMsg.getRefundAmt()));
			payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
		} else if("00".equals(respMsg.getRefundStatus())) {
			// 00：不处理订单
		} else {
			// A failure without an error code receives a default code and message in respMsg, so
			// the refund order is not failed with blank error fields.
			if (StringUtils.isBlank(respMsg.getErrorCode())) {
				respMsg.setErrorCode("2222");
				respMsg.setErrorMsg("未知错误");
			}

			partnerOrder.setErrorCode(respMsg.getErrorCode());
			partnerOrder.setErrorMsg(respMsg.getErrorMsg());
			payRefundOrderProcessorService.handleFailOrder(partnerOrder);
		}


		return result;
	}

	@Override
	public RefundQueryResp _execute(String refundId) throws Exception {
		RefundOrderEo refundOrder = payRefundOrderDas.selectByLogicKey(refundId);
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(refundOrder
				.getPartnerConfigCode());

		RefundQueryReq req = new RefundQueryReq();
		req.setMasterId(partnerConfig.getPtMerId());
		// The refund number sent is the refund order's partnerOrderId, while the refund
		// notification matches on remark1 instead.
		req.setRefundNo(refundOrder.getPartnerOrderId());
		// The local private key is set as the encryption key and the partner public key as the
		// decryption key.
		req.setEncryptKey(partnerConfig.getLcPrivKey());
		req.setDecryptKey(partnerConfig.getPtPubKey());

		return eWalletPartnerService.queryRefundOrder(req);
	}

	@Override
	public void validate(String refundId, RefundQueryResp resp) throws Exception {
		
	}
}
