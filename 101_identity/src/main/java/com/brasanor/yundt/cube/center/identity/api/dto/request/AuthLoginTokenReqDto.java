/*
 * Request sent after a user approves a third-party login, carrying the provider type and the
 * authorization code it returned, plus options for the token the identity center issues. Only
 * thirdType carries bean validation; requirements such as identityToken for Apple login are stated
 * in the field descriptions, not enforced here.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 描述:第三方登录确认授权后发起请求TokenDto
 */
@ApiModel(value = "AuthLoginTokenReqDto", description = "第三方登录确认授权后发起请求TokenDto")
public class AuthLoginTokenReqDto extends RequestDto {

	private static final long serialVersionUID = -4601655295390564328L;

	/**
	 * Rejected when null or outside 1 to 10; values follow ThirdLoginType, e.g. 9 selects Alipay.
	 */
	@ApiModelProperty("第三方用户来源（1：标识微信登录，2：QQ，3：Sina微博，4：钉钉，5：FACEBOOK）,"
			+ "6: 微信小程序, 7：苹果 9:支付宝 必填")
	@NotNull
    @Min(1)
    @Max(10)
	private Integer thirdType;

	/**
	 * Has no constraint annotation, so a missing code is not caught by bean validation.
	 */
	@ApiModelProperty("用户授权第三方登录后，第三方返回的授权码code(在跳转curl中), 必填")
	private String code;
	
	@ApiModelProperty("登录来源：（1.网站 2.应用 3.小程序）。当第三方用户来源有多个登录来源时使用，如微信，有app微信登录，微信小程序登录。与com.brasanor.yundt.cube.center.identity.api.dto.request#UserLoginReqDto无关联。选填")
	private Integer loginSource;
	
	/**
	 * Counted in seconds, e.g. 7200 asks for a two-hour token.
	 */
	@ApiModelProperty("有效时间（秒）, 若之前已经绑定,则返回认证中心生成的Token,此时需传validTime")
	private Integer validTime;
	
	@ApiModelProperty("配置级别：1 租户级别 2 应用级别, 选填")
	private Integer configLevel;
	
	@ApiModelProperty("客户端获取的identityToken, 苹果登录时必填")
	private String identityToken;

	@ApiModelProperty("账号域, 选填")
	private String domain;

	/**
	 * Carries provider-specific values; IdentityExceptionCode has codes for a missing state,
	 * redirectUri or access_token in it.
	 */
	@ApiModelProperty("扩展字段, 选填")
	private Map<String, Object> extFields;

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public Map<String, Object> getExtFields() {
		return extFields;
	}

	public void setExtFields(Map<String, Object> extFields) {
		this.extFields = extFields;
	}

	public Integer getThirdType() {
		return thirdType;
	}

	public void setThirdType(Integer thirdType) {
		this.thirdType = thirdType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Integer getLoginSource() {
		return loginSource;
	}

	public void setLoginSource(Integer loginSource) {
		this.loginSource = loginSource;
	}

	public Integer getValidTime() {
		return validTime;
	}

	public void setValidTime(Integer validTime) {
		this.validTime = validTime;
	}

	public Integer getConfigLevel() {
		return configLevel;
	}

	public void setConfigLevel(Integer configLevel) {
		this.configLevel = configLevel;
	}

	public String getIdentityToken() {
		return identityToken;
	}

	public void setIdentityToken(String identityToken) {
		this.identityToken = identityToken;
	}
	
}
