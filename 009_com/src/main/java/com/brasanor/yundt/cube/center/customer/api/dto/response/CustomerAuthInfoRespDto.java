/*
 * Response body for one customer authorization record. It holds an authorization value tied to a
 * customer_info row through customerInfoId, plus the Date window in which the authorization starts
 * and stops taking effect. Each field has a hand-written setter and getter that only assign or
 * return it, and the Swagger annotations describe the fields for the API docs.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value="CustomerAuthInfoRespDto", description="Eo对象")
public class CustomerAuthInfoRespDto extends BaseRespDto {

	/**
	 * 主键
	 */
    @ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * 关联的customer_info表中的id
	 */
    @ApiModelProperty(name = "customerInfoId", value = "关联的customer_info表中的id")
	private Long customerInfoId;

	/**
	 * 授权书值
	 */
    @ApiModelProperty(name = "authorizationValue", value = "授权书值")
	private String authorizationValue;

	/**
	 * 授权书开始生效时间
	 */
    @ApiModelProperty(name = "authStartTime", value = "授权书开始生效时间")
	private Date authStartTime;

	/**
	 * 授权书结束生效时间
	 */
    @ApiModelProperty(name = "authEndTime", value = "授权书结束生效时间")
	private Date authEndTime;

	/**
	* 获取主键
	**/
	public void setId(Long id){
		this.id = id;
	}
	public Long getId(){
		return this.id;
	}

	/**
	* 获取关联的customer_info表中的id
	**/
	public void setCustomerInfoId(Long customerInfoId){
		this.customerInfoId = customerInfoId;
	}
	public Long getCustomerInfoId(){
		return this.customerInfoId;
	}

	/**
	* 获取授权书值
	**/
	public void setAuthorizationValue(String authorizationValue){
		this.authorizationValue = authorizationValue;
	}
	public String getAuthorizationValue(){
		return this.authorizationValue;
	}

	/**
	* 获取授权书开始生效时间
	**/
	public void setAuthStartTime(Date authStartTime){
		// Stores the caller's Date reference itself, not a copy, so later changes to that Date
		// object also change this DTO's start time; the same holds for authEndTime.
		this.authStartTime = authStartTime;
	}
	public Date getAuthStartTime(){
		return this.authStartTime;
	}

	/**
	* 获取授权书结束生效时间
	**/
	public void setAuthEndTime(Date authEndTime){
		this.authEndTime = authEndTime;
	}
	public Date getAuthEndTime(){
		return this.authEndTime;
	}

}
