/*
 * Exposes two GET/POST endpoints under /v1/notify that both use the inherited handlePartnerNotify.
 * result.htm sends the service's result string back to the partner. callback.htm redirects the
 * browser to the pay order's callback URL. Each one catches and logs every exception.
 */
package com.brasanor.yundt.cube.center.payment.notify.ctrl;

import com.brasanor.yundt.cube.center.payment.dto.notify.PartnerNotifyResponse;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * default <code>NotifyCtrl</code> implementation
 *
 */
@RestController
@RequestMapping(value = "/v1/notify")
public class DefaultNotifyCtrl extends BaseNotifyCtrl implements INotifyCtrl {

	private static Logger logger = LoggerFactory.getLogger(DefaultNotifyCtrl.class);

	@Override
	@RequestMapping(value = "/trade/{tradeId}/result.htm", method = {RequestMethod.POST, RequestMethod.GET})
	public String handleNotify(@PathVariable String tradeId, HttpServletRequest request,
							 HttpServletResponse response, @RequestBody(required = false) String body) {

		try {
			// Only the request parameters are used here, and the body argument is ignored.
			PartnerNotifyResponse partnerNotifyResponse = handlePartnerNotify(tradeId, getReqData(request));
			return partnerNotifyResponse.getResult();
		} catch (Exception e) {
			logger.error("", e);
			// Any exception, including one from the service or the order lookup, is answered with
			// the literal FAIL.
			return FAIL;
		}
	}

	@Override
	@RequestMapping(value = "/trade/{tradeId}/callback.htm", method = {RequestMethod.GET, RequestMethod.POST})
	public void handleCallBack(@PathVariable String tradeId, HttpServletRequest request,
							   HttpServletResponse response) {
		try {
			PartnerNotifyResponse resp = handlePartnerNotify(tradeId, getReqData(request));
			// The back URL is null unless the trade id is of the PAY type and its order was found.
			response.sendRedirect(resp.getBackUrl());
		} catch (Exception e) {
			// When an error happens, it is only logged and nothing more is written to the
			// response.
			logger.error("", e);
		}
	}
}
