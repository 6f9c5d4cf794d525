/*
 * Describes one acquisition channel of a prospective member. It holds the prospect's id, the
 * identifiers that channel knows the prospect by (open id, union id, seller nickname, Taobao
 * member code), the channel's name, code and identifier, and a province, city and district. It
 * extends BaseRespDto and adds only private fields with getters and setters, with no validation
 * annotations. Every field is a boxed or reference type, so any may be null when the producer
 * leaves it unset.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 潜客渠道dto
 */
@ApiModel(value = "AssociateMemberChannelRespDto", description = "潜客渠道dto")
public class AssociateMemberChannelRespDto extends BaseRespDto {

    /**
     * This is the key back to the prospect record. One prospect can appear in several of these
     * objects, one per channel.
     */
    @ApiModelProperty(name = "associateMemberInfoId", value = "潜客id")
    private Long associateMemberInfoId;

    /**
     * openId and unionId are set independently. Nothing here requires either one or ties them
     * together.
     */
    @ApiModelProperty(name = "openId", value = "openId")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "unionId")
    private String unionId;

    @ApiModelProperty(name = "sellerNickName", value = "卖家昵称")
    private String sellerNickName;

    /**
     * Both sellerNickName and taobaoMemberCode are plain strings. Nothing here checks that they
     * belong to the channel named below.
     */
    @ApiModelProperty(name = "taobaoMemberCode", value = "淘宝会员码")
    private String taobaoMemberCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * This is exposed as channelNo even though it is documented as the channel code. The register
     * request in this document names the same concept channelCode.
     */
    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    /**
     * It is a String, unlike the Long prospect id, so it can carry non-numeric identifiers.
     */
    @ApiModelProperty(name = "channelIdentificationId", value = "渠道标识id")
    private String channelIdentificationId;

    /**
     * Province, city and district are three separate strings. Nothing checks that they are
     * consistent with each other.
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;

    @ApiModelProperty(name = "city", value = "市")
    private String city;

    @ApiModelProperty(name = "district", value = "区")
    private String district;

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

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
