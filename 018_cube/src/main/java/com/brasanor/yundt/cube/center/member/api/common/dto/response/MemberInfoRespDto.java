/*
 * Returns a member's detail on top of the member center's BaseRespDto: birthday, marital status,
 * industry, education level, nick name, avatar and phone. The fields are plain properties with no
 * checks, and every one is a reference type, so any value the source leaves out comes back as
 * null.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberInfoRespDto", description = "会员详细信息")
public class MemberInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "birthday", value = "生日")
    private Date birthday;

    /**
     * Marital status, industry and education level are kept as integer codes whose values this
     * class does not define or check.
     */
    @ApiModelProperty(name = "maritalStatus", value = "婚姻状况")
    private Integer maritalStatus;

    @ApiModelProperty(name = "industry", value = "行业")
    private Integer industry;

    @ApiModelProperty(name = "educationLevel", value = "教育程度")
    private Integer educationLevel;

    /**
     * The getter and setter share one Date object with the caller, so changing it afterwards
     * changes this field.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Integer getIndustry() {
        return industry;
    }

    public void setIndustry(Integer industry) {
        this.industry = industry;
    }

    public Integer getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(Integer educationLevel) {
        this.educationLevel = educationLevel;
    }

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
