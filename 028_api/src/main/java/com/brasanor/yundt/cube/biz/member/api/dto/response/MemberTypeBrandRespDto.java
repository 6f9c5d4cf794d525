/*
 * Bundles per-member labels for display as strings: the member number, member type, brand name,
 * level name and whether the member is new or existing.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberTypeBrandRespDto", description = "会员类型、品牌、新老会员")
public class MemberTypeBrandRespDto extends BaseVo {
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    @ApiModelProperty(name = "memberType", value = "会员类型")
    private String memberType;
    /**
     * memberBrand holds the brand name; the separate new-or-old label lives in newMembe below.
     */
    @ApiModelProperty(name = "memberBrand", value = "品牌名称")
    private String memberBrand;
    /**
     * The level is a display name string, not a numeric code.
     */
    @ApiModelProperty(name = "levelName", value = "等级")
    private String levelName;
    /**
     * Swagger documents this property as brandName, while the field and its accessors use
     * newMembe; the note says it holds the new-or-old member label.
     */
    @ApiModelProperty(name = "brandName", value = "新老会员")
    private String newMembe;

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberBrand() {
        return memberBrand;
    }

    public void setMemberBrand(String memberBrand) {
        this.memberBrand = memberBrand;
    }

    public String getNewMembe() {
        return newMembe;
    }

    public void setNewMembe(String newMembe) {
        this.newMembe = newMembe;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }
}
