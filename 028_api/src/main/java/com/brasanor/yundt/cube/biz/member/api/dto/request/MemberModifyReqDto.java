/*
 * Carries changes to one member's profile, identified by memberno, on top of RequestDto. memberno
 * must be non-blank and lpemail must be well formed when validation runs; every other field is
 * optional. Several attributes (education, marriage, children, elderly, income, identity) are
 * Integer codes, while gender, job and age group are Strings. The accessors pass every value
 * through unchanged, and updatePerson records who made the edit.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.Email;
import javax.validation.constraints.NotBlank;

@ApiModel(value = "MemberModifyReqDto", description = "会员修改")
public class MemberModifyReqDto extends RequestDto {
    /**
     * This is the only field that must be present: NotBlank rejects null, empty and
     * whitespace-only member numbers.
     */
    @ApiModelProperty(name = "memberno", value = "会员编号")
    @NotBlank(message="会员编号不能为空")
    private String memberno;

    @ApiModelProperty(name = "lpcardno", value = "会员卡号")
    private String lpcardno;

    /**
     * The birthday is a mutable java.util.Date, and the getter returns the stored reference rather
     * than a copy.
     */
    @ApiModelProperty(name = "lpbirthday", value = "生日")
    private Date lpbirthday;

    /**
     * Email treats a null value as valid, so leaving the email out passes validation; only a
     * non-null value that is not a well-formed address fails.
     */
    @ApiModelProperty(name = "lpemail", value = "邮箱")
    @Email(message = "邮箱格式不正确")
    private String lpemail;

    /**
     * 会员姓名
     */
    @ApiModelProperty(name = "name", value = "会员姓名")
    private String name;

    /**
     * 会员昵称
     */
    @ApiModelProperty(name = "nickname", value = "会员昵称")
    private String nickname;

    /**
     * 性别
     */
    @ApiModelProperty(name = "lpgendercd", value = "性别")
    private String lpgendercd;

    /**
     * 学历  1- 博士  2 - 研究生  3 - 本科  4 - 大专  5 - 中专及以下
     */
    @ApiModelProperty(name = "lpeducationcd", value = "学历  1- 博士  2 - 研究生  3 - 本科  4 - 大专  5 - 中专及以下")
    private Integer lpeducationcd;

    /**
     * 工作
     */
    @ApiModelProperty(name = "lpjobcd", value = "工作")
    private String lpjobcd;

    /**
     * 婚姻状况  1 - 已婚   2 - 未婚
     */
    @ApiModelProperty(name = "lpmarragecd", value = "婚姻状况 1 - 已婚   2 - 未婚")
    private Integer lpmarragecd;

    /**
     * 是否有小孩 1是0否
     */
    @ApiModelProperty(name = "ischildren", value = "是否有小孩 1是0否")
    private Integer ischildren;

    /**
     * 年龄段
     */
    @ApiModelProperty(name = "agegroup", value = "年龄段")
    private String agegroup;

    /**
     * 收入
     */
    @ApiModelProperty(name = "lpincomecd", value = "收入")
    private Integer lpincomecd;

    /**
     * 消费者
     */
    @ApiModelProperty(name = "consumers", value = "最终消费者")
    private String consumers;

    /**
     *有无老人  1是0否
     */
    @ApiModelProperty(name = "isoldman", value = "有无老人 1是0否")
    private Integer isoldman;

    /**
     *QQ
     */
    @ApiModelProperty(name = "qq", value = "QQ")
    private String qq;

    /**
     * The store the app download was recommended from is held as free text with no format check.
     */
    @ApiModelProperty(name = "regStore", value = "app推荐下载店铺")
    private String regStore;

    /**
     * The identity code is an Integer with no listed values and no range check.
     */
    @ApiModelProperty(name = "identity", value = "身份")
    private Integer identity;
    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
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

    /**
     * The education codes run from 1 (doctorate) to 5 (technical secondary or below); a value such
     * as 6 or 0 is still accepted here.
     */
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

    /**
     * Marital status uses 1 for married and 2 for unmarried, unlike the 1/0 flags used for
     * children and elderly.
     */
    public Integer getLpmarragecd() {
        return lpmarragecd;
    }

    public void setLpmarragecd(Integer lpmarragecd) {
        this.lpmarragecd = lpmarragecd;
    }

    /**
     * A 1/0 flag held as an Integer, so null means not given; other integers are not rejected.
     */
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

    /**
     * Income is a numeric code whose bands are not listed here.
     */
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

    /**
     * Uses the same 1/0 convention as ischildren, and null means not given.
     */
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

    /**
     * The editor is held as a free-text name, not as an id.
     */
    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}
