/*
 * Holds the common fields of a member registration request: phone, open id, member model, app
 * instance, tenant, creator, channel code and card number, and member type. It extends BaseVo and
 * adds only accessors. Two fields carry @NotNull, which is enforced only when a Bean Validation
 * validator is run on the object.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request.register;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

public class BaseReqDto extends BaseVo {

    /**
     * A public no-argument constructor lets reflection-based binding create the object before the
     * setters fill it.
     */
    public BaseReqDto() {
    }

    @NotNull(
            message = "手机号码不能为空"
    )
    @ApiModelProperty(
            name = "phone",
            value = "手机"
    )
    private String phone;
    @ApiModelProperty(
            name = "openId",
            value = "open_id"
    )
    private String openId;
    /**
     * The ids are boxed Longs, so a caller that leaves one out sends null rather than 0.
     */
    @ApiModelProperty(
            name = "memberModelId",
            value = "会员体系Id"
    )
    private Long memberModelId;
    @ApiModelProperty(
            name = "instanceId",
            value = "应用实例Id"
    )
    private Long instanceId;
    @ApiModelProperty(
            name = "tenantId",
            value = "租户id"
    )
    private Long tenantId;
    /**
     * The same rule as phone applies: null fails validation, but an empty string is accepted.
     */
    @NotNull(
            message = "创建人不允许为空"
    )
    @ApiModelProperty(
            name = "createPerson",
            value = "创建人"
    )
    private String createPerson;
    /**
     * The channel code is named channelCode here, while the response DTO in this document uses
     * channelNo, so a copy by property name will not fill one from the other.
     */
    @ApiModelProperty(
            name = "channelCode",
            value = "渠道编码"
    )
    private String channelCode;
    @ApiModelProperty(
            name = "channelCardNo",
            value = "渠道外部会员卡"
    )
    private String channelCardNo;
    /**
     * Boxed, so an absent type stays null. The documented values 1 and 2 are not enforced here.
     */
    @ApiModelProperty(
            name = "memberType",
            value = "会员类型，1线上，2线下"
    )
    private Integer memberType;

    public Integer getMemberType() {
        return this.memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getMemberModelId() {
        return this.memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getChannelCardNo() {
        return this.channelCardNo;
    }

    public void setChannelCardNo(String channelCardNo) {
        this.channelCardNo = channelCardNo;
    }

    public String getOpenId() {
        return this.openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
}
