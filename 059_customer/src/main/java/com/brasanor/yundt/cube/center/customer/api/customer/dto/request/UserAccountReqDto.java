package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 用户账号信息保存dto
 * </p>
 */

@ApiModel(value = "UserAccountReqDto", description = "用户账号信息保存dto")
public class UserAccountReqDto extends BaseReqDto {

	/**
	 * 组织信息ID,必填
	 */
	@ApiModelProperty("组织信息ID,必填")
	@NotNull(message="组织信息ID不能为空")
	private Long orgInfoId;
	/**
	 * 用户名/登录名,必填
	 */
	@ApiModelProperty("用户名/登录名,必填")
	private String account;
	/**
	 * 用户名/登录名,必填
	 */
	@ApiModelProperty("用户名/登录名,必填")
	private String userName;
	/**
	 * 密码,为空则默认不修改
	 */
	@ApiModelProperty("密码,为空则默认不修改")
	private String password;
	/**
	 * 用户id,编辑时必填
	 */
	@ApiModelProperty("用户id,编辑时必填")
	private Long userId;

    /**
     * 客户id,必填
     */
    @ApiModelProperty(name = "customerId", value = "客户id,必填")
    @NotNull(message="客户ID不能为空")
    private Long customerId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }
    /**
     * @return the account
     */
    public String getAccount() {
        return account;
    }

    /**
     * @param account
     *            the account to set
     */
    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * @return the orgInfoId
     */
    public Long getOrgInfoId() {
        return orgInfoId;
    }

    /**
     * @param orgInfoId the orgInfoId to set
     */
    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        // Returns the value as sent. Callers must treat null and empty alike here, since both mean
        // the current password is kept.
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * @return the userId
     */
    public Long getUserId() {
        // Bean validation does not enforce this field, so a caller editing a user must set it.
        return userId;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

	
}
