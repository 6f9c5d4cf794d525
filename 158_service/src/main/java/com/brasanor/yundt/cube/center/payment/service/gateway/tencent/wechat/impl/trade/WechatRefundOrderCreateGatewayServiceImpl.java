/*
 * Submits a WeChat refund for a RefundOrderEo and records the outcome. _execute loads the partner
 * config, the status-1 certificate for that config and the original pay order, then sends a
 * RefundRequest carrying the partner key and certificate. rechargeResult turns the RefundResponse
 * into a failed or accepted refund through payRefundOrderProcessorService and queues a delayed
 * status check whatever the outcome.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.trade;

import com.brasanor.yundt.cube.center.payment.api.config.IWxCertificateConfigApi;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.RefundResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.das.WxCertificateDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.WxCertificateEo;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wechatRefundOrderCreateGatewayService")
@Transactional(value = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatRefundOrderCreateGatewayServiceImpl extends AbstractWechatGatewayService<RefundOrderEo, RefundResponse> {

	@Resource
	IWxCertificateConfigApi wxCertificateConfigApi;

	/**
	 * Supplies the certificate whose content _execute passes as the request's cert location.
	 */
	@Autowired
	private WxCertificateDas wxCertificateDas;

	@Override
	public BaseGatewayResult rechargeResult(RefundOrderEo rfOrder, RefundResponse resp) throws Exception {
		RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(rfOrder.getRefundId(), resp.getRefundId(), null);

		// A return-code failure stores return_code and return_msg, a result-code failure stores
		// err_code and err_code_des, and success only marks the refund accepted, not finished.
		if (!"SUCCESS".equals(resp.getReturnCode())) {
			logger.warn("渠道响应失败， return_code:{}, return_msg:{}", resp.getReturnCode(), resp.getReturnMsg());
			partnerOrder.setErrorCode(resp.getReturnCode());
			partnerOrder.setErrorMsg(resp.getReturnMsg());
			payRefundOrderProcessorService.handleFailOrder(partnerOrder);
		} else if ("SUCCESS".equals(resp.getResultCode())) {
			payRefundOrderProcessorService.handleAcceptOrder(partnerOrder);
		} else {
			partnerOrder.setErrorCode(resp.getErrCode());
			partnerOrder.setErrorMsg(resp.getErrCodeDes());
			payRefundOrderProcessorService.handleFailOrder(partnerOrder);
		}

		// 延迟处理
		mqMessageService.sendDelaySingleMessageAsync("YX_PAY_ORDER_CHECK", rfOrder.getRefundId(), DEFAULT_QUERY_DELAY_TIME);

		// The delayed YX_PAY_ORDER_CHECK message just above is keyed by the refund id and is sent
		// for failures too; the response is parsed into the result only after that.
		return parseResponse(resp, rfOrder.getRefundId());
	}

	@Override
	public RefundResponse _execute(RefundOrderEo refundOrder) throws Exception {
		PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(refundOrder.getPartnerConfigCode());

		WxCertificateEo wxCertificateEo = WxCertificateEo.newInstance();
		wxCertificateEo.setPartnerConfigId(config.getId());
		wxCertificateEo.setStatus(1);
		// The lookup matches this partner config's id and status 1; eo.getContent() is called
		// below without a check, so such a certificate must exist.
		WxCertificateEo eo = wxCertificateDas.selectOne(wxCertificateEo);

		// The original pay order, found by the refund's trade id, supplies the total amount sent
		// next to the refund amount, and must exist.
		PayOrderEo order = payOrderDas.selectByLogicKey(refundOrder.getTradeId());
		RefundRequest request = new RefundRequest(config.getPtMerId(), config.getPtAccount(), order.getTradeId(),
				refundOrder.getRefundId(), order.getAmount(), refundOrder.getAmount());
		request.setOpUserId(config.getPtMerId());
        // The notify URL is built from the refund id, not the trade id.
        String notifyUrl = NotifyAssistant.getNotifyUrlWithTradeId(refundOrder.getRefundId(), "wechat");
		request.setNotifyUrl(notifyUrl);
		request.setEncryptKey(config.getPtPubKey());

		request.setCertURL(eo.getContent());

		return wechatPartnerService.refundOrder(request);
	}

	@Override
	public void validate(RefundOrderEo payRefundOrder, RefundResponse refundResponse) throws Exception {
	}
}
