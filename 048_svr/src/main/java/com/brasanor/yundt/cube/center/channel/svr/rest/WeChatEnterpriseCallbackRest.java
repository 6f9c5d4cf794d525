/*
 * Receives WeChat enterprise callbacks under /v1/we-chat/callback and forwards each one to an
 * injected IWeChatEnterpriseCallbackApi bean, returning its result untouched. Each call passes
 * along the callback's signature, timestamp and nonce query parameters.
 */
package com.brasanor.yundt.cube.center.channel.svr.rest;

import com.brasanor.yundt.cube.center.channel.api.IWeChatEnterpriseCallbackApi;

import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微信企业号回调信息
 */
@RestController
@RequestMapping(value = "/v1/we-chat/callback")
public class WeChatEnterpriseCallbackRest implements IWeChatEnterpriseCallbackApi {

	@Resource
	private IWeChatEnterpriseCallbackApi weChatEnterpriseCallbackApi;

	/**
	 * Returns nothing itself. The servlet response is handed to the delegate, so any reply body
	 * must be written there.
	 */
	@Override
	public void verifyURL(@PathVariable("account") String account, @RequestParam("msg_signature") String msgSignature,
			@RequestParam("timestamp") Integer timeStamp, @RequestParam("nonce") String nonce, @RequestParam("echostr") String echoStr,
			HttpServletResponse httpServletResponse) {

		weChatEnterpriseCallbackApi.verifyURL(account, msgSignature, timeStamp, nonce, echoStr, httpServletResponse);
	}

	/**
	 * The XML payload is bound as the raw request body string. A timestamp that is not an integer
	 * fails binding before the delegate is called.
	 */
	@Override
	public String receiveData(@PathVariable("account") String account, @RequestParam("msg_signature") String msgSignature,
			@RequestParam("timestamp") Integer timeStamp, @RequestParam("nonce") String nonce, @RequestBody String xmlData) {

		return weChatEnterpriseCallbackApi.receiveData(account, msgSignature, timeStamp, nonce, xmlData);
	}

	@Override
	public Map<String, Object> decryptData(@PathVariable("account") String account, @RequestParam("msg_signature") String msgSignature,
			@RequestParam("timestamp") Integer timeStamp, @RequestParam("nonce") String nonce, @RequestBody String xmlData) {

		return weChatEnterpriseCallbackApi.decryptData(account, msgSignature, timeStamp, nonce, xmlData);
	}

	/**
	 * Takes a map body of the same Map<String, Object> type that decryptData returns.
	 */
	@Override
	public String handleData(@RequestBody Map<String, Object> mapData) {
		return weChatEnterpriseCallbackApi.handleData(mapData);
	}

}
