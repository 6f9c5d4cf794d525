/*
 * Base class for WeChat gateway services. It turns a WeChat BaseResponse into a GatewayResult
 * through a two-level code check, and it parses a pay order's JSON attach info into an AttachInfo.
 * Subclasses get the partner service and the attach-info DAO by injection.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat;

import com.alibaba.fastjson.JSON;
import com.brasanor.yundt.cube.center.payment.service.gateway.AbstractGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.bean.AttachInfo;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.WechatPartnerService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import javax.annotation.Resource;

/**
 * 微信透传接口抽象类
 * @param <T>
 * @param <M>
 */
public abstract class AbstractWechatGatewayService<T, M> extends AbstractGatewayService<T, M> {

	@Resource
	protected WechatPartnerService wechatPartnerService;

	@Resource
	protected PayOrderAttachInfoDas payOrderAttachInfoDas;

	/**
	 * 调用第三方接口时，解析响应结果为支付网关响应结果
	 * @param response
	 * @param tradeId
	 * @return
	 */
	protected GatewayResult parseResponse(BaseResponse response, String tradeId){
		GatewayResult result = new GatewayResult();
		result.setNotifyTradeId(tradeId);
		// The result starts as not done, so each failure branch only has to fill in the error
		// fields.
		result.setDoneSucc(false);

		// The return code is checked first, and only when it is SUCCESS does the result code
		// decide the outcome. A null or "FAIL" return code lands here whatever the result code
		// says, and "FAIL" becomes the errorCode.
		if(!"SUCCESS".equals(response.getReturnCode())) {
			result.setErrorCode(response.getReturnCode());
			result.setErrorMsg(response.getReturnMsg());

		} else if("SUCCESS".equals(response.getResultCode())) {
			result.setDoneSucc(true);

		} else {
			// The return code was SUCCESS but the result code was not, so the detailed error code
			// and its description are used.
			result.setErrorCode(response.getErrCode());
			result.setErrorMsg(response.getErrCodeDes());
		}
		return result;
	}
	
	/**
	 * 解析扩展信息
	 * 
	 * @param payOrder
	 * @return
	 */
	protected AttachInfo parseAttachInfo(PayOrderEo payOrder) {
		// Maps the order's JSON attach string onto AttachInfo, and fields absent from the JSON
		// keep their defaults.
		return JSON.parseObject(payOrder.getAttachInfo(), AttachInfo.class);
	}
	
	/**
	 * Replaces the injected partner service with the one given.
	 */
	public void setWechatPartnerService(WechatPartnerService wechatPartnerService) {
		this.wechatPartnerService = wechatPartnerService;
	}

}
