/*
 * Holds a short summary of one member on top of what BaseVo provides: id, phone, name, member
 * number, level name and card number. It is a plain bean with getters and setters and no checks.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberBasicInfoRespDto", description = "会员基本信息信息")
public class MemberBasicInfoRespDto extends BaseVo {

    /**
     * Documented in Swagger as memberId, but the Java property is id. The accessors are therefore
     * getId and setId, and a getter-based JSON mapper would use the name id.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long id;

    @ApiModelProperty(name = "phone", value = "会员手机")
    private String phone;

    @ApiModelProperty(name = "name", value = "会员名称")
    private String name;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * Carries only the level's name, not its id, unlike MemberContactInfoRespDto, which has both
     * levelId and levelName.
     */
    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }
}
