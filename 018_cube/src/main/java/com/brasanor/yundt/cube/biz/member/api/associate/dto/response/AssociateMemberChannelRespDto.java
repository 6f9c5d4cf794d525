/*
 * Carries one prospect channel record back to callers through its getters, and any common fields
 * come from BaseRespDto. Compared with AssociateMemberChannelCreateReqDto, it has no country
 * field. It adds district, sourceName and modeName, none of which a caller can set through the
 * create request. No field has a validation constraint, so any of them may arrive null, and the
 * boxed Long and Integer fields need null checks before unboxing.
 */
package com.brasanor.yundt.cube.biz.member.api.associate.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This Swagger metadata only names the schema; binding the object does not depend on it.
 */
@ApiModel(value="AssociateMemberChannelRespDto", description="潜客渠道dto")
public class AssociateMemberChannelRespDto extends BaseRespDto {

    /**
     * 潜客id
     */
    @ApiModelProperty(name = "associateMemberInfoId", value = "潜客id")
    private Long associateMemberInfoId;

    /**
     * openId
     */
    @ApiModelProperty(name = "openId", value = "openId")
    private String openId;

    /**
     * unionId
     */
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
     * 省
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    /**
     * 市
     */
    @ApiModelProperty(name = "city", value = "市")
    private String city;

    /**
     * 区
     */
    @ApiModelProperty(name = "district", value = "区")
    private String district;

    /**
     * 微信是否关注
     */
    @ApiModelProperty(name = "weChatFollow", value = "微信是否关注")
    private Integer weChatFollow;

    /**
     * 来源名称
     */
    @ApiModelProperty(name = "sourceName", value = "来源名称")
    private String sourceName;

    /**
     * 方式名称
     */
    @ApiModelProperty(name = "modeName", value = "方式名称")
    private String modeName;

    /**
     * Links this channel to its prospect. It is the same id the create request requires, but here
     * nothing enforces that it is present.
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

    /**
     * district has no counterpart in the create request type.
     */
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Returns a boxed Integer that may be null. The create request documents 0 as unfollowed and 1
     * as followed, but this class does not restrict the value.
     */
    public Integer getWeChatFollow() {
        return weChatFollow;
    }

    public void setWeChatFollow(Integer weChatFollow) {
        this.weChatFollow = weChatFollow;
    }

    /**
     * sourceName and modeName are plain descriptive strings with no matching field in the create
     * request.
     */
    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getModeName() {
        return modeName;
    }

    /**
     * Like every setter here, it stores the argument as given, with no trimming or null check.
     */
    public void setModeName(String modeName) {
        this.modeName = modeName;
    }
}
