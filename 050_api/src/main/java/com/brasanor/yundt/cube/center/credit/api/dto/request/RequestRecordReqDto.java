/*
 * Carries one logged call to an interface: its path, the time, the request and response payloads,
 * a type, the outcome with any failure reason, and how many retries were made. Every accessor only
 * stores or returns its field.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "RequestRecordReqDto", description = "请求记录表Eo对象")
public class RequestRecordReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	/**
	 * The field name starts with a capital letter, but its accessors are getInterfacePath and
	 * setInterfacePath, so JavaBeans tools see a property named interfacePath.
	 */
	@ApiModelProperty(name = "InterfacePath", value = "接口路径")
	private String InterfacePath;
	/**
	 * The setter keeps the given Date instance itself, so later changes to that object show
	 * through this DTO.
	 */
	@ApiModelProperty(name = "requestTime", value = "请求时间")
	private Date requestTime;
	@ApiModelProperty(name = "requestParam", value = "请求参数")
	private String requestParam;
	@ApiModelProperty(name = "returnParam", value = "返回参数")
	private String returnParam;
	@ApiModelProperty(name = "type", value = "类型")
	private String type;
	@ApiModelProperty(name = "failReason", value = "失败原因")
	private String failReason;
	/**
	 * status is free text; nothing here limits it to success or failure values.
	 */
	@ApiModelProperty(name = "status", value = "状态(成功/失败)")
	private String status;
	/**
	 * retryCount is a boxed Integer with no bounds, and it is null until set.
	 */
	@ApiModelProperty(name = "retryCount", value = "重试次数")
	private Integer retryCount;

	public void setId(Long value) {
		this.id=value;
	}
	public Long getId() {
		return this.id;
	}
	public void setInterfacePath(String value) {
		this.InterfacePath=value;
	}
	public String getInterfacePath() {
		return this.InterfacePath;
	}
	public void setRequestTime(Date value) {
		this.requestTime=value;
	}
	public Date getRequestTime() {
		return this.requestTime;
	}
	public void setRequestParam(String value) {
		this.requestParam=value;
	}
	public String getRequestParam() {
		return this.requestParam;
	}
	public void setReturnParam(String value) {
		this.returnParam=value;
	}
	public String getReturnParam() {
		return this.returnParam;
	}
	public void setType(String value) {
		this.type=value;
	}
	public String getType() {
		return this.type;
	}
	public void setFailReason(String value) {
		this.failReason=value;
	}
	public String getFailReason() {
		return this.failReason;
	}
	public void setStatus(String value) {
		this.status=value;
	}
	public String getStatus() {
		return this.status;
	}
	public void setRetryCount(Integer value) {
		this.retryCount=value;
	}
	public Integer getRetryCount() {
		return this.retryCount;
	}

}
