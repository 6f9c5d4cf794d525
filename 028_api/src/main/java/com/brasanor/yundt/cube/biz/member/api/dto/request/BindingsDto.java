/*
 * Holds the keys for looking up a member's third-party bindings: application id, openId, account
 * domain, unionId, third-party type, status, person id, phone and user id. It extends BaseReqDto
 * and overrides that type's openId and phone accessors so they use fields declared here.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.biz.member.api.dto.request.register.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 会员信息查询映射关系信息
 *
 */

@ApiModel(value = "BindingsDto", description = "BindingsDto")
public class BindingsDto extends BaseReqDto {

    //应用ID
    @ApiModelProperty(name = "applicationId", value = "应用ID")
    private String applicationId;

    //第三方应用ID
    @ApiModelProperty(name = "openId", value = "第三方应用ID")
    private String openId;

    //标识账号体系，区分不同的公众号
    @ApiModelProperty(name = "userDomain", value = "标识账号体系，区分不同的公众号")
    private String userDomain;

    //微信的unionId
    @ApiModelProperty(name = "unionId", value = "微信的unionId")
    private String unionId;

    //第三方类型类型
    @ApiModelProperty(name = "thirdparyType", value = "第三方类型类型,参考:com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform")
    private Integer thirdparyType;

    //第三方类型类型
    @ApiModelProperty(name = "thirdpartyType", value = "第三方类型类型,参考:com.brasanor.yundt.cube.center.user.api.constant.ThirdPlatform")
    private Integer thirdpartyType;

    //状态：1可用   2禁用
    @ApiModelProperty(name = "status", value = "状态：1可用   2禁用")
    private Integer status;

    /**
     * 人ID
     */
    @ApiModelProperty(name = "personId", value = "personId")
    private Long personId;

    /**
     * 手机号
     */
    @ApiModelProperty(name = "phone", value = "phone")
    private String phone;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "userId", value = "userId")
    private Long userId;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Because of the override, code that holds this object as a BaseReqDto still reads and writes
     * this class's own openId field through these accessors.
     */
    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUserDomain() {
        return userDomain;
    }

    public void setUserDomain(String userDomain) {
        this.userDomain = userDomain;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * thirdparyType and thirdpartyType are two separate fields with identical API descriptions.
     * Setting one leaves the other unchanged, so a reader must check whichever field its caller
     * fills.
     */
    public Integer getThirdparyType() {
        return thirdparyType;
    }

    public void setThirdparyType(Integer thirdparyType) {
        this.thirdparyType = thirdparyType;
    }

    public Integer getThirdpartyType() {
        return thirdpartyType;
    }

    public void setThirdpartyType(Integer thirdpartyType) {
        this.thirdpartyType = thirdpartyType;
    }

    /**
     * status is documented as 1 for usable and 2 for disabled, but the setter stores any value.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    /**
     * Overrides the base phone accessor in the same way, so the phone value lives in this class's
     * own field.
     */
    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * userId is the member id and personId a separate person id; both are Long and may be null.
     */
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
