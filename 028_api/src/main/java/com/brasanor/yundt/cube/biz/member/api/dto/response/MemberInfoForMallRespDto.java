/*
 * Response object that gives the mini program a member's identity, phone, sex, avatar, level and
 * list of tags, as its ApiModel description says. It extends BaseVo and holds plain get/set pairs
 * with no logic.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MemberInfoForMallRespDto", description = "会员标签信息（提供给小程序）")
public class MemberInfoForMallRespDto extends BaseVo {
    @ApiModelProperty(name = "id", value = "会员id")
    private Long id;
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    @ApiModelProperty(name = "realName", value = "会员姓名")
    private String realName;
    @ApiModelProperty(name = "phone", value = "会员手机")
    private String phone;
    /**
     * Sex is kept as a String, while the documented values are the codes 1 male, 2 female and 3
     * unknown. Nothing here checks the value.
     */
    @ApiModelProperty(name = "sex", value = "性别 1 男性 2 女性 3 未知")
    private String sex;
    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;
    /**
     * This id identifies the level definition, and levelName is set separately. Only the caller
     * keeps the two consistent.
     */
    @ApiModelProperty(name = "memberLevelDefineId", value = "v品牌等级id")
    private Long memberLevelDefineId;
    @ApiModelProperty(name = "levelName", value = "v品牌等级名称")
    private String levelName;
    /**
     * The setter stores the given list reference as is, and the getter returns that same list.
     * Changes made through either are therefore shared, and the list may be null.
     */
    @ApiModelProperty(name = "tagRespDtos", value = "会员标签列表")
    private List<MemberTagRespDto> tagRespDtos;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public List<MemberTagRespDto> getTagRespDtos() {
        return tagRespDtos;
    }

    public void setTagRespDtos(List<MemberTagRespDto> tagRespDtos) {
        this.tagRespDtos = tagRespDtos;
    }
}
