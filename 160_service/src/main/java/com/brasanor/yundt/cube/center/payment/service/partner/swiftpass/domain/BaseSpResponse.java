/*
 * Base for every Swiftpass reply. It holds the status and message, the business result fields, and
 * signature checking with the decrypt key. Static helpers sort a trade or refund state string into
 * success, failure or processing by checking whether it is in fixed arrays. None of the arrays
 * holds null, so a null state or one outside the arrays makes all three helpers of its kind return
 * false.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.utils.SignUtil;

import java.util.Arrays;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 威富通响应基类
 * 
 */
public class BaseSpResponse extends BaseSpPartnerDomain{
	
	private static Logger logger = LoggerFactory.getLogger(BaseSpRequest.class);

	//响应参数
	public static final String REQ_SUCCESS = "0";
	/**
	 * Both success codes are "0". The response keeps status for the request level and resultCode
	 * for the business level as separate fields.
	 */
	public static final String BUSI_SUCCESS = "0";

	//交易成功
	public static final String TRADE_SUCC_STATE = "SUCCESS";
	//转入退款
	public static final String TRADE_REFUND_STATE = "REFUND";
	//未支付
	public static final String TRADE_NOTPAY_STATE = "NOTPAY";
	//已关闭
	public static final String TRADE_CLOSED_STATE = "CLOSED";
	//支付失败
	public static final String TRADE_PAYERROR_STATE = "PAYERROR";

	//退款成功
	public static final String REFUND_SUCCESS_STATE = "SUCCESS";
	//退款失败
	public static final String REFUND_FAIL_STATE = "FAIL";
	//退款处理中
	public static final String REFUND_PROCESSING_STATE = "PROCESSING";
	//退款状态未确定
	public static final String REFUND_NOTSURE_STATE = "NOTSURE";
	//转入代发
	public static final String REFUND_CHANGE_STATE = "CHANGE";

	//订单交易成功：交易成功；转入退款
	public static final String[] SUCC_STATE = {TRADE_SUCC_STATE,TRADE_REFUND_STATE};
	//订单交易失败：已关闭；支付失败
	public static final String[] FAIL_STATE = {TRADE_PAYERROR_STATE,TRADE_CLOSED_STATE};
	//订单交易处理中：未支付
	public static final String[] PROCESS_STATE = {TRADE_NOTPAY_STATE};

	//退款交易成功
	public static final String[] REF_SUCC_STATE = {REFUND_SUCCESS_STATE};
	//退款交易处理中：处理中、未确定
	public static final String[] REF_PRO_STATE = {REFUND_PROCESSING_STATE,REFUND_NOTSURE_STATE};
	//退款交易失败：转入代发、退款失败
	public static final String[] REF_FAIL_STATE = {REFUND_FAIL_STATE,REFUND_CHANGE_STATE};



	/**
	 * REFUND counts as a successful trade, because the payment went through before it was moved to
	 * refund. For example, isTradeSuccess("REFUND") is true, and NOTPAY is the only state that
	 * isTradeProcess accepts.
	 */
	public static boolean isTradeSuccess(String tradeState){

		return Arrays.asList(SUCC_STATE).contains(tradeState);
	}

	public static boolean isTradeFail(String tradeState){

		return Arrays.asList(FAIL_STATE).contains(tradeState);
	}

	public static boolean isTradeProcess(String tradeState){

		return Arrays.asList(PROCESS_STATE).contains(tradeState);
	}

	//退款成功
	public static boolean isRefundSuccess(String tradeState){

		// "SUCCESS" appears in both the trade and refund sets, so callers must use the helper that
		// matches where the state came from.
		return Arrays.asList(REF_SUCC_STATE).contains(tradeState);
	}

	//退款失败
	public static boolean isRefundFail(String tradeState){

		// CHANGE is grouped with FAIL, so a refund moved to that state counts as failed rather
		// than pending.
		return Arrays.asList(REF_FAIL_STATE).contains(tradeState);
	}

	//退款处理中
	public static boolean isRefundProcess(String tradeState){

		// NOTSURE is grouped with PROCESSING, so a refund whose state is not yet known is treated
		// as still in progress.
		return Arrays.asList(REF_PRO_STATE).contains(tradeState);
	}



	/**
	 * Takes the parsed reply map, including its sign entry.
	 */
	public boolean verifySign(Map<String, String> response) throws Exception {
		String sign = response.get("sign");
		logger.info("验签前map：{}", JSON.toJSONString(response));
		logger.info("验签公钥:"+ getDecryptKey());
		// The sign type is fixed to RSA_1_256, whatever sign_type the reply states.
		boolean signResult = SignUtil.verifySign(sign, "RSA_1_256",response, getDecryptKey());
		if (!signResult){
			logger.error("回调签名不一致");
			throw new BizException("-1", "回调签名不一致");
		}
		// Reached only when the signature matches; a mismatch throws BizException with code -1, so
		// false never reaches the caller.
		return true;
	}

	//-----------交易参数----------------
	//响应状态
	private String status;

	//响应信息
	private String message;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	//----业务状态-----
	private String appId;			//微信公众号Id

	/**
	 * resultCode carries the business result, separate from status; BUSI_SUCCESS is "0".
	 */
	private String resultCode;		//业务状态

	private String errCode;			//错误状态

	private String errMsg;			//响应信息

	/**
	 * fastjson maps these properties to the snake_case keys appid, result_code, err_code and
	 * err_msg.
	 */
	@JSONField(name = "appid")
	public String getAppId() {
		return appId;
	}

	@JSONField(name = "appid")
	public void setAppId(String appId) {
		this.appId = appId;
	}

	@JSONField(name = "result_code")
	public String getResultCode() {
		return resultCode;
	}

	@JSONField(name = "result_code")
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	@JSONField(name = "err_code")
	public String getErrCode() {
		return errCode;
	}

	@JSONField(name = "err_code")
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}

	@JSONField(name = "err_msg")
	public String getErrMsg() {
		return errMsg;
	}

	@JSONField(name = "err_msg")
	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}
}
