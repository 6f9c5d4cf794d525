/*
 * Carries the JSON body for adding a channel record to an existing prospect and is the body type
 * that addAssociateChannel sends. It is a mutable bean in which each private field has a matching
 * getter and setter, and it inherits whatever RequestDto declares. Only associateMemberInfoId
 * carries a constraint. The channel identifiers, nickname, member code, location strings and
 * follow flag may all be null.
 */
package com.brasanor.yundt.cube.biz.member.api.associate.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "AssociateMemberChannelCreateReqDto", description = "潜客渠道新增dto")
public class AssociateMemberChannelCreateReqDto extends RequestDto {

    @ApiModelProperty(name = "associateMemberInfoId", value = "潜客id")
    @NotNull
    private Long associateMemberInfoId;

    @ApiModelProperty(name = "openId", value = "openId")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "unionId")
    private String unionId;

    /**
     * 卖家昵称
     */
    @ApiModelProperty(name = "sellerNickName", value = "卖家昵称")
    private String sellerNickName;


    /**
     * 淘宝会员码
     */
    @ApiModelProperty(name = "taobaoMemberCode", value = "淘宝会员码")
    private String taobaoMemberCode;


    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;


    /**
     * 渠道标识id
     */
    @ApiModelProperty(name = "channelIdentificationId", value = "渠道标识id")
    private String channelIdentificationId;

    /**
     * 国家
     */
    @ApiModelProperty(name = "country", value = "国家")
    private String country;
    /**
     * 省份
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    /**
     * 城市
     */
    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    /**
     * 微信关注 0 1 （取消关注，关注）
     */
    @ApiModelProperty(name = "weChatFollow", value = "0取消关注,1关注")
    private Integer weChatFollow;

    /**
     * Returns the boxed Long, which is null until set. Unboxing it to a primitive long without a
     * check throws NullPointerException.
     */
    public Long getAssociateMemberInfoId() {
        return associateMemberInfoId;
    }

    public void setAssociateMemberInfoId(Long associateMemberInfoId) {
        this.associateMemberInfoId = associateMemberInfoId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    public String getTaobaoMemberCode() {
        return taobaoMemberCode;
    }

    public void setTaobaoMemberCode(String taobaoMemberCode) {
        this.taobaoMemberCode = taobaoMemberCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelIdentificationId() {
        return channelIdentificationId;
    }

    public void setChannelIdentificationId(String channelIdentificationId) {
        this.channelIdentificationId = channelIdentificationId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Integer getWeChatFollow() {
        return weChatFollow;
    }

    /**
     * Stores any Integer, including null. The 0 and 1 meanings given in the field's comment are a
     * convention that nothing in this class checks.
     */
    public void setWeChatFollow(Integer weChatFollow) {
        this.weChatFollow = weChatFollow;
    }
}
