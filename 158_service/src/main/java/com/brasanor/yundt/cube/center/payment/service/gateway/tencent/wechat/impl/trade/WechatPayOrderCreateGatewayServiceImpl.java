/*
 * Places a WeChat Pay order for a PayOrderEo and turns the channel's reply into a gateway result.
 * _execute builds a PlaceRequest from the order, its attach info and the partner config, adds the
 * fields its trade type needs, then sends it or, in test flow, returns a canned reply.
 * rechargeResult takes such a PlaceResponse, records accept, success or failure through
 * payOrderProcessorService and puts a client "payInfo" into the result. Both methods pick their
 * branch by passing the order's pay type through WechatGatewayServiceConstants.payTypeMapper, so
 * they agree on the trade type.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.trade;

import com.brasanor.yundt.cube.center.payment.core.util.RandomUtil;
import com.brasanor.yundt.cube.center.payment.core.util.SecureUtil;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.AttachData;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayServiceConstants;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.bean.AttachInfo;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.PlaceRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade.PlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.NotifyAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * rollbackFor = Exception.class makes checked exceptions from lookups, signing or the partner call
 * roll back the order updates as well, not only runtime exceptions.
 */
@Service("wechatPayOrderCreateGatewayService")
@Transactional(value = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatPayOrderCreateGatewayServiceImpl extends AbstractWechatGatewayService<PayOrderEo, PlaceResponse> {
	@Override
	public BaseGatewayResult rechargeResult(PayOrderEo payOrder, PlaceResponse resp) throws Exception {
		PayOrderEo partnerOrder = OrderAssistant.createPayOrder(payOrder.getTradeId(), resp.getPrepayId(), null);
		GatewayResult result = parseResponse(resp, payOrder.getTradeId());

		// MICROPAY orders are settled or left pending from the reply itself and return early,
		// which also skips the test-flow block at the end.
		if ("MICROPAY".equals(WechatGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType()))) {
			return handleMicroPay(result, resp, partnerOrder);
		}

		// return_code tells whether the call went through; only when it is SUCCESS is result_code
		// read for the business outcome, and each failure stores its own code and message pair.
		if (!"SUCCESS".equals(resp.getReturnCode())) {
			logger.warn("请求失败， 渠道返回：return_code:{}, return_msg:{}", resp.getReturnCode(), resp.getReturnMsg());
			partnerOrder.setErrorCode(resp.getReturnCode());
			partnerOrder.setErrorMsg(resp.getReturnMsg());
			payOrderProcessorService.handleFailOrder(partnerOrder);
		} else if ("SUCCESS".equals(resp.getResultCode())) {
			logger.info("微信官方下单成功。");
			payOrderProcessorService.handleAcceptOrder(partnerOrder);

			// A pay type with no mapping gives null, and a switch on a null String throws
			// NullPointerException; every mapped type other than NATIVE, MWEB and APP, JSAPI
			// included, gets the JS payload.
			switch (WechatGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType())) {
				case "NATIVE": parseNativePay(result, resp.getCodeUrl()); break;
				case "MWEB": handleH5Pay(result, payOrder, resp); break;
				case "APP": handleAppPay(result, payOrder, resp); break;
				default: handleJsPay(result, payOrder, resp); break;
			}
		} else {
			logger.warn("微信官方下单失败");
			partnerOrder.setErrorCode(resp.getErrCode());
			partnerOrder.setErrorMsg(resp.getErrCodeDes());
			payOrderProcessorService.handleFailOrder(partnerOrder);
		}

		// In test flow the order is marked successful with the requested amount after whichever
		// branch ran above, a failure branch included.
		if (isTestFlow()) {
			partnerOrder.setAmount(payOrder.getAmount());
			handleSuccOrder4Test(partnerOrder);
		}
		return result;
	}

	/**
	 * USERPAYING leaves the order accepted but unpaid: the result is done but not paid, and a
	 * delayed YX_PAY_ORDER_CHECK message keyed by the trade id (delay argument 5) is queued so the
	 * status is checked later.
	 */
	private BaseGatewayResult handleMicroPay(GatewayResult result, PlaceResponse response, PayOrderEo partnerOrder) throws Exception {
		if ("USERPAYING".equals(response.getTradeState())) {
			payOrderProcessorService.handleAcceptOrder(partnerOrder);
			result.setDoneSucc(true);
			result.setPaySuccess(false);
			mqMessageService.sendDelaySingleMessageAsync("YX_PAY_ORDER_CHECK", partnerOrder.getTradeId(), 5L);
			return result;
		}

		if ("SUCCESS".equals(response.getResultCode())) {
			// total_fee is in the smallest currency unit; movePointLeft(2) converts it, so "1234"
			// becomes 12.34.
			partnerOrder.setAmount(new BigDecimal(response.getTotalFee()).movePointLeft(2));
			payOrderProcessorService.handleSuccOrder(partnerOrder);
			result.setDoneSucc(true);
			result.setPaySuccess(true);
		} else {
			// The log shows return_code and return_msg, but the order stores err_code and
			// err_code_des.
			logger.warn("请求失败， 渠道返回：return_code:{}, return_msg:{}", response.getReturnCode(), response.getReturnMsg());
			partnerOrder.setErrorCode(response.getErrCode());
			partnerOrder.setErrorMsg(response.getErrCodeDes());
			payOrderProcessorService.handleFailOrder(partnerOrder);
		}

		return result;
	}

	private void handleH5Pay(GatewayResult result, PayOrderEo payOrder, PlaceResponse resp) {
		String payInfo = resp.getMwebUrl();
		// The callback URL is URL-encoded and appended to the MWEB URL, only when it is non-empty.
		if (!StringUtils.isEmpty(payOrder.getCallbackUrl())) {
			try {
				// Every Java runtime must support UTF-8, so the wrapped
				// UnsupportedEncodingException is not expected; the encoded URL is joined with '&'
				// as an extra query parameter.
				payInfo = payInfo + "&redirect_url=" + URLEncoder.encode(payOrder.getCallbackUrl(), "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}

		result.getData().put("payInfo", payInfo);
	}

	private void handleAppPay(GatewayResult result, PayOrderEo payOrder, PlaceResponse resp) throws Exception {
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
		AttachData<String> data = new AttachData<>();
		data.put("appid", partnerConfig.getPtAccount());
		data.put("noncestr", RandomUtil.getRandomString(32));
		data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
		data.put("package", "Sign=WXPay");
		data.put("prepayid", resp.getPrepayId());
		data.put("partnerid", partnerConfig.getPtMerId());

		logger.info("支付信息签名串为：{}", data.toString());
		// The sign is computed over data.toString() before it is added, so it never covers itself:
		// MD5 of that string plus "&key=" and the partner key. Any field changed after this line
		// leaves the signature stale.
		data.put("sign", SecureUtil.MD5(data.toString() + "&key=" + partnerConfig.getPtPubKey()));
		result.getData().put("payInfo", data.toJson());
	}

	private void handleJsPay(GatewayResult result, PayOrderEo payOrder, PlaceResponse resp) throws Exception {
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());
		AttachData<String> data = new AttachData<>();
		data.put("appId", partnerConfig.getPtAccount());
		data.put("nonceStr", RandomUtil.getRandomString(32));
		data.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
		// The JS payload uses camel-case keys, wraps the prepay id as "prepay_id=..." and stores
		// its signature under paySign instead of sign, with the same MD5 rule.
		data.put("package", "prepay_id=" + resp.getPrepayId());
		data.put("signType", "MD5");

		logger.info("支付信息签名串为：{}", data.toString());
		data.put("paySign", SecureUtil.MD5(data.toString() + "&key=" + partnerConfig.getPtPubKey()));
		result.getData().put("payInfo", data.toJson());
	}

	private void parseNativePay(GatewayResult result, String codeUrl) {
		result.getData().put("payInfo", codeUrl);
	}

	@Override
	public PlaceResponse _execute(PayOrderEo payOrder) throws Exception {
		// Attach info may be null, since only the goodsTag step checks for it, but the MWEB and
		// MICROPAY branches read it unchecked, so those types need it present.
		AttachInfo attachInfo = parseAttachInfo(payOrder);
		PayOrderAttachInfoEo attachInfoEo = payOrderAttachInfoDas.selectByLogicKey(payOrder.getTradeId());
		PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        String notifyUrl = NotifyAssistant.getNotifyUrlWithTradeId(payOrder.getTradeId(), "wechat");

        PlaceRequest request = new PlaceRequest(payOrder.getTradeId(), payOrder.getAmount(), notifyUrl,
				payOrder.getOrderTime(), payOrder.getExpireTime());

        switch (WechatGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType())) {
			case "JSAPI": parseJsPayReq(request, payOrder); break;
			case "MWEB": parseH5PayReq(request, attachInfo); break;
			case "MICROPAY": parseMicroPayReq(request, attachInfo); break;
			default: break;
		}

		request.setBody(payOrder.getBody());
		request.setSpbillCreateIp(attachInfoEo.getIp());
		request.setTradeType(WechatGatewayServiceConstants.payTypeMapper.get(payOrder.getPayType()));
		request.setAppId(partnerConfig.getPtAccount());
		request.setMchId(partnerConfig.getPtMerId());
		if (null != attachInfo && StringUtils.isNotBlank(attachInfo.getGoodsTag())) {
			request.setGoodsTag(attachInfo.getGoodsTag());
		}
		request.setEncryptKey(partnerConfig.getPtPubKey());

		// In test flow the request is built but never sent.
		if (isTestFlow()) return parseTestResponse();
		return wechatPartnerService.placeOrder(request);
	}

	private PlaceRequest parseJsPayReq(PlaceRequest request, PayOrderEo payOrder) {
		// The open id is the order's partner user id, or the plain user id when that is null.
		request.setOpenId(null == payOrder.getPtUserId() ? payOrder.getUserId() : payOrder.getPtUserId());
		return request;
	}

	private PlaceRequest parseH5PayReq(PlaceRequest request, AttachInfo attachInfo) {
		request.setSceneInfo(attachInfo.getSceneInfo());
		return request;
	}

	private PlaceRequest parseMicroPayReq(PlaceRequest request, AttachInfo attachInfo) {
		request.setAuthCode(attachInfo.getAuthCode());
		// MICROPAY replies are handled at once in handleMicroPay, and the notify URL set by the
		// constructor is cleared for this type.
		request.setNotifyUrl(null);
		return request;
	}

	/**
	 * rechargeResult routes by the order's pay type, not by this tradeType, and the canned reply
	 * has no prepay id or MWEB URL.
	 */
	private PlaceResponse parseTestResponse() {
		PlaceResponse response = new PlaceResponse();
		response.setReturnCode("SUCCESS");
		response.setResultCode("SUCCESS");
		response.setCodeUrl("http://testcode.net");
		response.setTradeType("NATIVE");
		return response;
	}

	@Override
	public void validate(PayOrderEo payOrder, PlaceResponse resp) throws Exception {
	}

    /**
     * An exception from the async success handling is logged and swallowed, so this step cannot
     * make rechargeResult fail or roll back.
     */
    public void handleSuccOrder4Test(PayOrderEo payOrder) {
        try {
            payOrderProcessorService.handleSuccOrderAsync(payOrder);
        } catch (Exception e) {
            logger.error("", e);
        }
    }
}
