/*
 * Sends every wallet function down one path: a public method names the function and passes a fresh
 * empty response of the type to read into, and call points the request at the configured address
 * plus that name and hands it to the inherited execute. The overridden hooks supply the steps this
 * wallet needs: the request encrypts itself, its JSON is posted, and the reply is parsed into the
 * response's class. The only shared state is the injected settings, read on each call. Notices go
 * through parseNotify instead, which makes no network call and reads only the map it is given.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.EWalletPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.config.EWalletPartnerConfig;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseReqDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.BaseRespDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance.BillRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.finance.BillResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.OrderQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.OrderQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.RefundQueryReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.query.RefundQueryResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.AqSmsCodeReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.GwPlaceReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.GwPlaceResp;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.RefundReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.ewallet.domain.trade.RefundResp;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * The PINGAN e-wallet through the address in the e-wallet settings: a request's fields posted as JSON
 * to the address plus the function's name, the answer read into the function's response. A notice's
 * "orig" is the notice's fields as (form-encoded) JSON.
 */
@Service("eWalletPartnerService")
public class EWalletPartnerServiceImpl extends AbstractPartnerService<BaseReqDomain, BaseRespDomain> implements EWalletPartnerService {

	/**
	 * Supplies the base address; call reads it on every request rather than keeping a copy.
	 */
	@Resource
	private EWalletPartnerConfig eWalletPartnerConfig;

	@SuppressWarnings("unchecked")
	private <R extends BaseRespDomain> R call(String function, BaseReqDomain request, R response) throws Exception {
		// The request object is changed in place, so reusing one request for a second function
		// overwrites this address. With a configured address X, placeGwOrder posts to
		// X/placeGwOrder.
		request.setRequestUrl(eWalletPartnerConfig.getUrl() + "/" + function);
		// parseResponse builds its result from response.getClass(), which is what the cast back to
		// R leans on; it returns a new object rather than filling the one passed in.
		return (R) execute(request, response);
	}

	@Override
	public GwPlaceResp placeGwOrder(GwPlaceReq request) throws Exception {
		return call("placeGwOrder", request, new GwPlaceResp());
	}

	@Override
	public GwPlaceResp verifyCode(AqSmsCodeReq request) throws Exception {
		// Pays with the code the payer received; the answer has the same shape as a placed order,
		// so it is read into a GwPlaceResp too.
		return call("verifyCode", request, new GwPlaceResp());
	}

	@Override
	public RefundResp refundOrder(RefundReq request) throws Exception {
		return call("refundOrder", request, new RefundResp());
	}

	@Override
	public OrderQueryResp queryOrder(OrderQueryReq request) throws Exception {
		return call("queryOrder", request, new OrderQueryResp());
	}

	@Override
	public RefundQueryResp queryRefundOrder(RefundQueryReq request) throws Exception {
		return call("queryRefundOrder", request, new RefundQueryResp());
	}

	@Override
	public BillResponse downloadOrder(BillRequest request) throws Exception {
		return call("downloadOrder", request, new BillResponse());
	}

	@Override
	public NotifyMsg parseNotify(Map<String, String> notify, PartnerConfigEo config) throws Exception {
		// Only the "orig" entry is read. A missing "orig" makes URLDecoder.decode throw a
		// NullPointerException, and a "+" in it decodes to a space. Example: orig
		// %7B%22status%22%3A%2201%22%7D decodes to {"status":"01"} and yields a NotifyMsg whose
		// status is "01".
		return JSON.parseObject(URLDecoder.decode(notify.get("orig"), StandardCharsets.UTF_8), NotifyMsg.class);
	}

	@Override
	protected void doReqEncrypt(BaseReqDomain request) throws Exception {
		// Leaves encryption to the request's own doReqEncrypt, so this class holds no keys.
		request.doReqEncrypt();
	}

	@Override
	protected String doExecute(BaseReqDomain request) throws Exception {
		// Posts the request's JSON body to the address call set; without a prior call the URL is
		// whatever the request already held.
		return post(request.getRequestUrl(), request.toJson());
	}

	@Override
	protected void verifyResp(BaseReqDomain request, String result, BaseRespDomain response) throws Exception {
	}

	@Override
	protected BaseRespDomain parseResponse(String result, BaseRespDomain response) throws Exception {
		// Builds a new object of the response's runtime class from the reply text, so fields set
		// on the passed instance are not carried over; a reply that is not JSON makes parseObject
		// throw.
		return JSON.parseObject(result, response.getClass());
	}
}
