/*
 * Subclasses reach the bank through call(). It sets the request's address and logs its JSON, then
 * runs the inherited execute. That signs the request through the request's own doReqEncrypt, posts
 * its JSON, and parses the answer text into the response's class. verifyResp does nothing here.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.partner.AbstractPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.config.EPayPartnerConfig;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseReqDomain;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.BaseRespDomain;

import javax.annotation.Resource;

/**
 * Calls to the PINGAN e-pay bank: the request's fields posted as JSON to the configured address plus
 * the function's name, the answer read into the function's response.
 */
public abstract class AbstractEPayPartnerService extends AbstractPartnerService<BaseReqDomain, BaseRespDomain> {

	@Resource
	protected EPayPartnerConfig ePayPartnerConfig;

	@SuppressWarnings("unchecked")
	protected <R extends BaseRespDomain> R call(String function, BaseReqDomain request, R response) throws Exception {
		// The base address from the configuration plus "/" plus the function's name. It replaces
		// any address the request already held.
		request.setRequestUrl(ePayPartnerConfig.getUrl() + "/" + function);
		// Logged before execute signs the request, so the log shows the content as it was before
		// signing.
		logger.info("平安见证宝请求 {}: {}", function, request.toJson());
		// The cast holds because parseResponse parses into response.getClass(), so the object
		// returned has R's runtime class.
		return (R) execute(request, response);
	}

	@Override
	protected void doReqEncrypt(BaseReqDomain request) throws Exception {
		request.doReqEncrypt();
	}

	@Override
	protected String doExecute(BaseReqDomain request) throws Exception {
		return post(request.getRequestUrl(), request.toJson());
	}

	@Override
	protected void verifyResp(BaseReqDomain request, String result, BaseRespDomain response) throws Exception {
	}

	@Override
	protected BaseRespDomain parseResponse(String result, BaseRespDomain response) throws Exception {
		// Returns a new object. The response passed in only supplies the target class, and its own
		// fields are not carried over.
		return JSON.parseObject(result, response.getClass());
	}
}
