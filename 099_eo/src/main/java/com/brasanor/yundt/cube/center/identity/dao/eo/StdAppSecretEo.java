/*
 * Maps rows of the au_app_secret table, which ties an application id to a third-party platform's
 * app id, secret and config, onto an entity object. Each @Column field stands for one column and
 * is read and written through plain getters and setters, and newInstance creates instances through
 * the CubeBaseEo factory.
 */
package com.brasanor.yundt.cube.center.identity.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 三方APPSECRET对象
 * </p>
 *
 */
@Table(name = "au_app_secret")
public class StdAppSecretEo extends CubeBaseEo {

	/**
	 * Fixed serial version: changing it stops instances serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 2659951690190318694L;

	// 关联应用ID
	@Column
	private String applicationId;
	// 三方平台id
	@Column
	private String keyCode;
	// 三方APPID
	@Column
	private String keyAppId;
	// 三方密码
	@Column
	private String keyAppSecret;

	@Column
	private String keyAppConfig;
	// 第三方类型
	@Column
	private Integer thirdparyType;

	// 来源类型
	@Column
	private Integer loginSource;

	/**
	 * Boxed like the other Integer fields, so an unset status stays null rather than 0.
	 */
	@Column
	private Integer status;
	// 备注
	@Column
	private String remark;

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}

	public void setKeyCode(String keyCode) {
		this.keyCode = keyCode;
	}

	public void setKeyAppId(String keyAppId) {
		this.keyAppId = keyAppId;
	}

	public void setKeyAppSecret(String keyAppSecret) {
		this.keyAppSecret = keyAppSecret;
	}

	public void setThirdparyType(Integer thirdparyType) {
		this.thirdparyType = thirdparyType;
	}

	public String getKeyAppConfig() {
		return keyAppConfig;
	}

	public void setKeyAppConfig(String keyAppConfig) {
		this.keyAppConfig = keyAppConfig;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getKeyCode() {
		return keyCode;
	}

	public String getKeyAppId() {
		return keyAppId;
	}

	public String getKeyAppSecret() {
		return keyAppSecret;
	}

	public Integer getThirdparyType() {
		return thirdparyType;
	}

	public Integer getLoginSource() {
		return loginSource;
	}

	public void setLoginSource(Integer loginSource) {
		this.loginSource = loginSource;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Delegates to CubeBaseEo.newInstance with this class literal, so callers obtain instances
	 * through the framework factory rather than the constructor, as StdUserLoginConfigEo does too.
	 */
	public static StdAppSecretEo newInstance() {
		return CubeBaseEo.newInstance(StdAppSecretEo.class);
	}

}
