/*
 * Query for a member's third-party binding, keyed by openId and/or unionId on one platform, with
 * queryType choosing which id is tried and in what order; thirdType carries @Min(1), so bean
 * validation rejects 0, which is also the value when the field is left unset.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.biz.member.api.dto.request.register.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;

/**
 * The Swagger model is published as BindingsDto, not under the class name, so API docs list it
 * under that name.
 */
@ApiModel(value = "BindingsDto", description = "BindingsDto")
public class ThirdBindingQueryReqDto extends BaseReqDto{
	
	/** openId*/
	@ApiModelProperty(name="openId",value = "openId")
	private String openId;

	/** unionId*/
	@ApiModelProperty(name="unionId",value = "unionId")
	private String unionId;
	
	/** 第三方平台代码,可选值:1 微信， 2 QQ， 3 新浪， 4 支付宝， 5 钉钉 ,参考: com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform      */
	@ApiModelProperty(name = "thirdType", value = "第三方平台代码,可选值:1 微信， 2 QQ， 3 新浪， 4 支付宝， 5 钉钉 ,参考: com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform")
	@Min(1)
	private int thirdType;
	
	/** 查询类型 0:默认,先查询openId,再查询unionId; 1:只查询openId, 2:只查询unionId,3:先查询unionId,再查询openId
	 *  对应参考枚举[ThirdQueryType]
	 *  */
	@ApiModelProperty(name = "queryType", value = "查询类型 0:默认,先查询openId,再查询unionId; 1:只查询openId, 2:只查询unionId,3:先查询unionId,再查询openId", reference= "ThirdQueryType")
	private int queryType;
	
	
	
	/**
	 * Overrides BaseReqDto's openId accessors so they read and write the field declared in this
	 * class, and callers holding the object as a BaseReqDto get this value.
	 */
	@Override
	public String getOpenId() {
		return openId;
	}

	@Override
	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getUnionId() {
		return unionId;
	}

	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}

	public int getThirdType() {
		return thirdType;
	}

	public void setThirdType(int thirdType) {
		this.thirdType = thirdType;
	}

	/**
	 * A primitive int, so when the caller sends nothing it is 0, the default openId-then-unionId
	 * order.
	 */
	public int getQueryType() {
		return queryType;
	}

	public void setQueryType(int queryType) {
		this.queryType = queryType;
	}

}
