/*
 * Request body for activating one gift card and binding it to a member: card number and password,
 * member, store, activation time and sales channel, with Swagger metadata describing each field
 * for API docs.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 激活礼品卡dto
 */
@ApiModel(value = "GiftCardActivateReqDto", description = "激活礼品卡（并绑定会员）dto")
public class GiftCardActivateReqDto extends RequestDto {

    /**
     * code is the gift card number, not a status or response code.
     */
    @ApiModelProperty(name = "code", value = "礼品卡编号")
    private String code;

    @ApiModelProperty(name = "password", value = "礼品卡卡密")
    private String password;

    /**
     * memberId is a boxed Long, so an unset member stays null rather than 0.
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;

    @ApiModelProperty(name = "storeId", value = "店铺Id")
    private String storeId;

    @ApiModelProperty(name = "activateTm", value = "激活时间")
    private Long activateTm;

    /**
     * The channel values appear only in this annotation, so the setter accepts any Integer,
     * including null.
     */
    @ApiModelProperty(name = "channel", value = "渠道标识，1-门店；2-APP商城；3-铺子+")
    private Integer channel;

    public Integer getChannel() {
        return channel;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Long getActivateTm() {
        return activateTm;
    }

    public void setActivateTm(Long activateTm) {
        this.activateTm = activateTm;
    }

}
