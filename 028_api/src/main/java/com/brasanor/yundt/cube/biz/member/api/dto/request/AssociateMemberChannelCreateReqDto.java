/*
 * Carries the data to create a channel record for a potential customer: the member id, third-party
 * identifiers such as openId and unionId, seller nickname and Taobao member code, and channel
 * name, number and identifier. It also holds region and WeChat follow state. The only rule it
 * declares is @NotNull on associateMemberInfoId, and the Swagger annotations describe the fields
 * for the API docs.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value="AssociateMemberChannelCreateReqDto",description="潜客渠道新增dto")
public class AssociateMemberChannelCreateReqDto  extends RequestDto {

    @ApiModelProperty(name = "associateMemberInfoId", value = "潜客id")
    @NotNull
    private Long associateMemberInfoId;

    /**
     * openId and unionId are free strings with no format check, and both may be null.
     */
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
     * channelName, channelNo and channelIdentificationId are independent optional strings, so a
     * caller may send a number without a name.
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    @ApiModelProperty(name = "channelIdentificationId", value = "渠道标识id")
    private String channelIdentificationId;

    /**
     * 国家
     */
    @ApiModelProperty(name = "country", value = "国家")
    private String country;

    /**
     * 省
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    /**
     * 城市
     */
    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    /**
     * 关注公众号：0取消关注,1关注
     */
    @ApiModelProperty(name = "weChatFollow", value = "0取消关注,1关注")
    private Integer weChatFollow;

    /**
     * Returns the raw field, which stays null until a value is set.
     */
    public Long getAssociateMemberInfoId() {
        return associateMemberInfoId;
    }

    /**
     * Stores the value without a check, so a null id reaches the object and only bean validation
     * catches it.
     */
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

    /**
     * 获取卖家昵称
     *
     * @return seller_nick_name - 卖家昵称
     */
    public String getSellerNickName() {
        // Returns the nickname exactly as stored, with no trimming.
        return sellerNickName;
    }

    /**
     * 设置卖家昵称
     *
     * @param sellerNickName 卖家昵称
     */
    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    /**
     * 获取淘宝会员码
     *
     * @return taobao_member_code - 淘宝会员码
     */
    public String getTaobaoMemberCode() {
        // Returns the Taobao member code as set, with no format check.
        return taobaoMemberCode;
    }

    /**
     * 设置淘宝会员码
     *
     * @param taobaoMemberCode 淘宝会员码
     */
    public void setTaobaoMemberCode(String taobaoMemberCode) {
        this.taobaoMemberCode = taobaoMemberCode;
    }

    /**
     * The channel accessors below are plain field access with no copying or defaults.
     */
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

    /**
     * 获取国家
     *
     * @return country - 国家
     */
    public String getCountry() {
        // Region values are stored as given, and no list of countries, provinces or cities
        // restricts them.
        return country;
    }

    /**
     * 设置国家
     *
     * @param country 国家
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 获取省
     *
     * @return province - 省
     */
    public String getProvince() {
        return province;
    }

    /**
     * 设置省
     *
     * @param province 省
     */
    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * 获取城市
     *
     * @return city - 城市
     */
    public String getCity() {
        return city;
    }

    /**
     * 设置城市
     *
     * @param city 城市
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 获取关注公众号：0取消关注,1关注
     *
     * @return we_chat_follow - 关注公众号：0取消关注,1关注
     */
    public Integer getWeChatFollow() {
        return weChatFollow;
    }

    /**
     * 设置关注公众号：0取消关注,1关注
     *
     * @param weChatFollow 关注公众号：0取消关注,1关注
     */
    public void setWeChatFollow(Integer weChatFollow) {
        // Accepts any Integer. Only 0 and 1 carry the documented meaning, and no check rejects
        // other values.
        this.weChatFollow = weChatFollow;
    }
}
