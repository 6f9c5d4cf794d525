/*
 * Pays an enterprise transfer to a WeChat user and settles the order from the reply. _execute
 * reloads the order, converts its amount to the smallest unit and sends a TransferRequest with the
 * status-1 certificate and the local host address. rechargeResult builds a partner-side order from
 * the payment number and time, then marks it successful or failed through
 * payEnterOrderProcessorService. No accepted state is recorded here: a SUCCESS result is final at
 * once.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.trade;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.TransferResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.das.WxCertificateDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.WxCertificateEo;
import com.google.common.collect.Maps;

import java.net.InetAddress;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wechatTransferOrderCreateGatewayService")
@Transactional(value = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatTransferOrderCreateGatewayServiceImpl extends AbstractWechatGatewayService<EnterpriseOrderEo, TransferResponse> {
	@Autowired
	private WxCertificateDas wxCertificateDas;

	@Override
	public BaseGatewayResult rechargeResult(EnterpriseOrderEo enterpriseOrderEo, TransferResponse transferResponse) throws Exception {
		// The finish time comes from paymentTime read with the pattern "yyyy-MM-dd HH:mm:ss"; the
		// amount is copied from the incoming order, not from the reply.
		EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(enterpriseOrderEo.getTradeId(), transferResponse.getPaymentNo(),
				transferResponse.getFinishTime(transferResponse.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
		partnerOrder.setAmount(enterpriseOrderEo.getAmount());

		BaseGatewayResult result = parseResponse(transferResponse, enterpriseOrderEo.getTradeId());

		// This branch only sets the error fields on partnerOrder and, unlike the result-code
		// failure below, calls no processor method.
		if (!"SUCCESS".equals(transferResponse.getReturnCode())) {
			logger.warn("渠道响应失败， return_code:{}, return_msg:{}", transferResponse.getReturnCode(), transferResponse.getReturnMsg());
			partnerOrder.setErrorCode(transferResponse.getReturnCode());
			partnerOrder.setErrorMsg(transferResponse.getReturnMsg());
		} else if ("SUCCESS".equals(transferResponse.getResultCode())) {
			Map<String, String> data = Maps.newHashMap();
			data.put("partnerTradeNo", transferResponse.getPartnerTradeNo());
			data.put("paymentNo", transferResponse.getPaymentNo());
			data.put("paymentTime", transferResponse.getPaymentTime());

			// On success the result data is set to a new map holding the partner trade number,
			// payment number and payment time.
			result.setData(data);
			payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
		} else {
			partnerOrder.setErrorCode(transferResponse.getErrCode());
			partnerOrder.setErrorMsg(transferResponse.getErrCodeDes());
			payEnterOrderProcessorService.handleFailOrder(partnerOrder);
		}

		return result;
	}

	@Override
	public TransferResponse _execute(EnterpriseOrderEo enterpriseOrderEo) throws Exception {
		PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(enterpriseOrderEo.getPartnerConfigCode());

		WxCertificateEo wxCertificateEo = WxCertificateEo.newInstance();
		wxCertificateEo.setPartnerConfigId(config.getId());
		wxCertificateEo.setStatus(1);
		// The certificate with status 1 for this partner config must exist, since its content is
		// read below without a check.
		WxCertificateEo eo = wxCertificateDas.selectOne(wxCertificateEo);

		logger.info("transfer execute partner config: {}", config.getId());

		// The order is reloaded by trade id, and the stored payee, amount and remark are sent, not
		// those of the argument.
		EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(enterpriseOrderEo.getTradeId());
		TransferRequest transferRequest = new TransferRequest();
		transferRequest.setPartnerTradeNo(order.getTradeId());
		transferRequest.setOpenid(order.getPayee());
		// The amount goes to the smallest unit as a string: 12.34 becomes "1234", while an amount
		// with more than two decimals keeps a fraction, so 1.005 becomes "100.5".
		transferRequest.setAmount(order.getAmount().movePointRight(2).toString());
		transferRequest.setDesc(order.getRemark());
		// getLocalHost can throw UnknownHostException, which propagates and, under rollbackFor,
		// rolls the transaction back.
		transferRequest.setSpbillCreateIp(InetAddress.getLocalHost().getHostAddress());
		transferRequest.setMerchantId(config.getPtMerId());
		transferRequest.setAppId(config.getPtAccount());
		transferRequest.setEncryptKey(config.getPtPubKey());

		transferRequest.setCertURL(eo.getContent());
		// NO_CHECK asks the channel not to verify the payee's name.
		transferRequest.setCheckName("NO_CHECK");

		logger.info("微信转账: {}", order.getTradeId());
		return wechatPartnerService.transferOrder(transferRequest);
	}

	@Override
	public void validate(EnterpriseOrderEo enterpriseOrderEo, TransferResponse transferResponse) throws Exception {
	}
}
