/*
 * Holds the fields sent to update an order record: the platform, eas, pcp and result numbers, a
 * finance-push flag and a check outcome. It offers only getters and setters and declares no
 * equals, hashCode or toString of its own.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CspUpdateEasOrderReqDto", description = "csp修改eas订单字段DTO")
public class CspUpdateEasOrderReqDto extends RequestDto {
	@ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
	private String platformOrderNo;
	/**
	 * Boxed, so it reads null until set; the default of 0 named in the annotation is not applied
	 * in this class.
	 */
	@ApiModelProperty(name = "ifPullFinance", value = "是否推送财务中台 0 否;1是 ,默认0")
	private Integer ifPullFinance;
	@ApiModelProperty(name = "easOrderNo", value = "eas单号")
	private String easOrderNo;
	@ApiModelProperty(name = "pcpOrderNo", value = "pcp销售单号")
	private String pcpOrderNo;
	@ApiModelProperty(name = "documentNo", value = "结果单号")
	private String documentNo;
	/**
	 * Primitive, so it is false until set, and as a bean property named checkResult it is read
	 * through isCheckResult rather than a get method.
	 */
	@ApiModelProperty(name = "checkResult", value = "串码返回结果 true:成功；false:失败")
	private boolean checkResult;

	public String getPlatformOrderNo() {
		return platformOrderNo;
	}

	public void setPlatformOrderNo(String platformOrderNo) {
		this.platformOrderNo = platformOrderNo;
	}

	public Integer getIfPullFinance() {
		return ifPullFinance;
	}

	public void setIfPullFinance(Integer ifPullFinance) {
		this.ifPullFinance = ifPullFinance;
	}

	public String getEasOrderNo() {
		return easOrderNo;
	}

	public void setEasOrderNo(String easOrderNo) {
		this.easOrderNo = easOrderNo;
	}

	public String getPcpOrderNo() {
		return pcpOrderNo;
	}

	public void setPcpOrderNo(String pcpOrderNo) {
		this.pcpOrderNo = pcpOrderNo;
	}

	public String getDocumentNo() {
		return documentNo;
	}

	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	public boolean isCheckResult() {
		return checkResult;
	}

	public void setCheckResult(boolean checkResult) {
		this.checkResult = checkResult;
	}
}
