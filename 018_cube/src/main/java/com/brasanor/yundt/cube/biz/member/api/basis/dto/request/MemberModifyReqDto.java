/*
 * Carries the fields of a member-modification request and exposes them through getter and setter
 * pairs that only store and return each value. Only memberno and lpemail have Bean Validation
 * constraints, and those checks run only where a caller validates the object, for example through
 * @Valid on an endpoint; values set directly through the setters are not checked. The Swagger
 * annotations only describe the model in generated API docs and do not change any value at
 * runtime.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;

/**
 * @description: 会员修改
 */
@ApiModel(value = "MemberModifyReqDto", description = "会员修改")
public class MemberModifyReqDto  extends RequestDto {

    @ApiModelProperty(name = "memberno", value = "会员编号")
    @NotBlank(message = "会员编号不能为空")
    private String memberno;

    @ApiModelProperty(name= "lpcardno", value = "会员卡号")
    private String lpcardno;

    @ApiModelProperty(name= "lpbirthday", value = "生日")
    private Date lpbirthday;

    @ApiModelProperty(name= "lpemail", value = "邮箱")
    @Email(message = "邮箱格式不正确")
    private String lpemail;

    @ApiModelProperty(name = "name", value = "会员姓名")
    private String name;

    @ApiModelProperty(name = "nickname", value = "会员昵称")
    private String nickname;

    @ApiModelProperty(name= "lpgendercd", value = "性别")
    private String lpgendercd;

    /**
     * The description lists codes 0 to 6, but nothing here enforces that range, so a value such as
     * 9 passes through unchanged.
     */
    @ApiModelProperty(name= "lpeducationcd", value = "教育水平:0小学，1初中，2高中，3专科，4本科，5硕士，6博士")
    private Integer lpeducationcd;

    @ApiModelProperty(name= "lpjobcd", value = "工作")
    private String lpjobcd;

    /**
     * Only 1 and 2 are described; any other integer, or null, is accepted as is.
     */
    @ApiModelProperty(name= "lpmarragecd", value = "婚姻状况 1 - 已婚   2 - 未婚")
    private Integer lpmarragecd;

    /**
     * Stored as an Integer flag rather than a boolean, so null stays distinct from 0; isoldman
     * works the same way.
     */
    @ApiModelProperty(name= "ischildren", value = "是否有小孩 1是0否")
    private Integer ischildren;

    @ApiModelProperty(name= "agegroup", value = "年龄段")
    private String agegroup;

    @ApiModelProperty(name= "lpincomecd", value = "收入")
    private Integer lpincomecd;

    @ApiModelProperty(name= "consumers", value = "最终消费者")
    private String consumers;

    @ApiModelProperty(name= "isoldman", value = "有无老人 1是0否")
    private Integer isoldman;

    @ApiModelProperty(name = "qq", value = "QQ")
    private String qq;

    @ApiModelProperty(name = "regStore", value = "app推荐下载店铺")
    private String regStore;

    @ApiModelProperty(name = "identity", value = "身份")
    private Integer identity;

    /**
     * Not validated; like every field except memberno, it may stay null.
     */
    @ApiModelProperty(name = "updatePerson",value = "修改人")
    private String updatePerson;



    public String getMemberno() {
        return memberno;
    }

    public void setMemberno(String memberno) {
        this.memberno = memberno;
    }

    public String getLpcardno() {
        return lpcardno;
    }

    public void setLpcardno(String lpcardno) {
        this.lpcardno = lpcardno;
    }

    public Date getLpbirthday() {
        return lpbirthday;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later changes to that Date object
     * also appear in this request.
     */
    public void setLpbirthday(Date lpbirthday) {
        this.lpbirthday = lpbirthday;
    }

    public String getLpemail() {
        return lpemail;
    }

    public void setLpemail(String lpemail) {
        this.lpemail = lpemail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLpgendercd() {
        return lpgendercd;
    }

    public void setLpgendercd(String lpgendercd) {
        this.lpgendercd = lpgendercd;
    }

    public Integer getLpeducationcd() {
        return lpeducationcd;
    }

    public void setLpeducationcd(Integer lpeducationcd) {
        this.lpeducationcd = lpeducationcd;
    }

    public String getLpjobcd() {
        return lpjobcd;
    }

    public void setLpjobcd(String lpjobcd) {
        this.lpjobcd = lpjobcd;
    }

    public Integer getLpmarragecd() {
        return lpmarragecd;
    }

    public void setLpmarragecd(Integer lpmarragecd) {
        this.lpmarragecd = lpmarragecd;
    }

    public Integer getIschildren() {
        return ischildren;
    }

    public void setIschildren(Integer ischildren) {
        this.ischildren = ischildren;
    }

    public String getAgegroup() {
        return agegroup;
    }

    public void setAgegroup(String agegroup) {
        this.agegroup = agegroup;
    }

    public Integer getLpincomecd() {
        return lpincomecd;
    }

    public void setLpincomecd(Integer lpincomecd) {
        this.lpincomecd = lpincomecd;
    }

    public String getConsumers() {
        return consumers;
    }

    public void setConsumers(String consumers) {
        this.consumers = consumers;
    }

    public Integer getIsoldman() {
        return isoldman;
    }

    public void setIsoldman(Integer isoldman) {
        this.isoldman = isoldman;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getRegStore() {
        return regStore;
    }

    public void setRegStore(String regStore) {
        this.regStore = regStore;
    }

    public Integer getIdentity() {
        return identity;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}
