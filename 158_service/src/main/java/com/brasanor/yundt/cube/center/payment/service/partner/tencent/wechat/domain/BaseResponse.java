/*
 * Adds the common reply status fields to the signed base fields, mapped by fastjson to their
 * snake_case wire names. Because it extends BaseDomain, each response object also draws its own
 * nonce when it is constructed.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain;

import com.alibaba.fastjson.annotation.JSONField;

public class BaseResponse extends BaseDomain {

	public static final String SUCCESS = "SUCCESS";
	public static final String FAIL = "FAIL";
	
	private String returnCode;//返回状态码
	private String returnMsg;//返回描述
	/**
	 * Kept apart from returnCode. Both are plain strings here, with no check against SUCCESS or
	 * FAIL.
	 */
	private String resultCode;
	private String errCode;//错误代码
	private String errCodeDes;//错误代码描述
	
	@JSONField(name="return_code")
	public String getReturnCode() {
		return returnCode;
	}
	@JSONField(name="return_code")
	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}
	@JSONField(name="return_msg")
	public String getReturnMsg() {
		return returnMsg;
	}
	@JSONField(name="return_msg")
	public void setReturnMsg(String returnMsg) {
		this.returnMsg = returnMsg;
	}
	@JSONField(name="result_code")
	public String getResultCode() {
		return resultCode;
	}
	@JSONField(name="result_code")
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	@JSONField(name="err_code")
	public String getErrCode() {
		return errCode;
	}
	@JSONField(name="err_code")
	public void setErrCode(String errCode) {
		this.errCode = errCode;
	}
	@JSONField(name="err_code_des")
	public String getErrCodeDes() {
		return errCodeDes;
	}
	@JSONField(name="err_code_des")
	public void setErrCodeDes(String errCodeDes) {
		this.errCodeDes = errCodeDes;
	}
	
	
	
}
