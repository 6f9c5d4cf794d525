/*
 * Holds a member's third-party account details: the member id, two external account names, the
 * service account the member came from, and the code and name of the shop the member usually buys
 * from. Every field is a plain property with no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Extends BaseVo, not the RequestDto base that the other request types here use, so it does not
 * inherit that base's fields.
 */
@ApiModel(value = "MemberAttachInfoRespDto", description = "会员第三方账号信息请求Dto")
public class MemberThirdAccountReqDto extends BaseVo {
    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * 微信账号
     */
    @ApiModelProperty(name = "wxAccount", value = "微信账号")
    private String wxAccount;

    /**
     * 淘宝账号
     */
    @ApiModelProperty(name = "tbAccount", value = "淘宝账号")
    private String tbAccount;

    /**
     * 来源服务号
     */
    @ApiModelProperty(name = "serviceAccount", value = "来源服务号")
    private String serviceAccount;

    /**
     * 常购店铺编码
     */
    @ApiModelProperty(name = "shopCode", value = "常购店铺编码")
    private String shopCode;

    /**
     * 常购店铺名称
     */
    @ApiModelProperty(name = "shopName", value = "常购店铺名称")
    private String shopName;

    public Long getMemberId() {
        return memberId;
    }

    /**
     * Stores the member id as given. A null id is accepted, and tying these accounts to an
     * existing member is left to the caller.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getWxAccount() {
        return wxAccount;
    }

    public void setWxAccount(String wxAccount) {
        this.wxAccount = wxAccount;
    }

    public String getTbAccount() {
        return tbAccount;
    }

    public void setTbAccount(String tbAccount) {
        this.tbAccount = tbAccount;
    }

    public String getServiceAccount() {
        return serviceAccount;
    }

    public void setServiceAccount(String serviceAccount) {
        this.serviceAccount = serviceAccount;
    }

    public String getShopCode() {
        return shopCode;
    }

    /**
     * The shop code and shop name are separate values. Setting one leaves the other untouched, and
     * nothing keeps them consistent.
     */
    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
