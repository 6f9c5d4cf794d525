/*
 * Assembles the full detail view of one member model. It holds identity, name, remark, creation
 * time, status and limits, plus lists of level definitions, rights definitions and rules. Level
 * entries are MemberLevelDefineRespDto objects from this package, while rights and rules come from
 * the basis and common DTO packages. Every field starts as null, and each accessor stores or
 * returns the reference unchanged. A builder therefore fills the object through setters, and the
 * nested lists stay shared with their source.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.basis.dto.response.MemberRightsDefineRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberModelRespDto", description = "会员体系详情信息")
public class MemberModelRespDto extends BaseVo {
    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "体系Id")
    private Long id;

    /**
     * 应用实例Id集合
     */
    @ApiModelProperty(name = "applicationIds", value = "应用实例Id集合")
    private List<String> applicationIds;

    /**
     * 应用实例Id集合
     */
    @ApiModelProperty(name = "instanceIds", value = "应用实例Id集合")
    private List<Long> instanceIds;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "体系名称")
    private String name;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * 会员等级定义
     */
    @ApiModelProperty(name = "memberLevelDefineDtos", value = "会员等级定义")
    private List<MemberLevelDefineRespDto> memberLevelDefineDtos;

    /**
     * 会员权益定义
     */
    @ApiModelProperty(name = "memberRightsDefineDtos", value = "会员权益定义")
    private List<MemberRightsDefineRespDto> memberRightsDefineDtos;

    /**
     * 会员规则
     */
    @ApiModelProperty(name = "memberRuleDtos", value = "会员规则")
    private List<MemberRuleRespDto> memberRuleDtos;


    /**
     * 状态【（默认）1：启用 0：禁用】
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】")
    private Integer status;

    /**
     * 用户可创建会员数【默认1个】
     */
    @ApiModelProperty(name = "createableMemberCount", value = "用户可创建会员数【默认1个】")
    private Integer createableMemberCount;

    /**
     * 等级有效期【（默认）0:永久有效】
     */
    @ApiModelProperty(name = "levelValidTime", value = "等级有效期【（默认）0:永久有效】")
    private Integer levelValidTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Application ids are Strings, while instanceIds hold Longs. Both carry the same label, and
     * the two lists are set independently with no check that they agree.
     */
    public List<String> getApplicationIds() {
        return applicationIds;
    }

    public void setApplicationIds(List<String> applicationIds) {
        this.applicationIds = applicationIds;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the level list as held, or null if it was never set. Callers must handle null, not
     * just an empty list.
     */
    public List<MemberLevelDefineRespDto> getMemberLevelDefineDtos() {
        return memberLevelDefineDtos;
    }

    public void setMemberLevelDefineDtos(List<MemberLevelDefineRespDto> memberLevelDefineDtos) {
        this.memberLevelDefineDtos = memberLevelDefineDtos;
    }

    /**
     * Returns the rights-definition list unchanged. Adding to it changes this object's contents.
     */
    public List<MemberRightsDefineRespDto> getMemberRightsDefineDtos() {
        return memberRightsDefineDtos;
    }

    public void setMemberRightsDefineDtos(List<MemberRightsDefineRespDto> memberRightsDefineDtos) {
        this.memberRightsDefineDtos = memberRightsDefineDtos;
    }

    /**
     * Returns the rule list unchanged, or null if no rules were set.
     */
    public List<MemberRuleRespDto> getMemberRuleDtos() {
        return memberRuleDtos;
    }

    public void setMemberRuleDtos(List<MemberRuleRespDto> memberRuleDtos) {
        this.memberRuleDtos = memberRuleDtos;
    }

    /**
     * Per the label, 1 enables the model and 0 disables it, with 1 named as the default. No
     * default is assigned here, so an unset status reads null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The label gives 1 as the default number of members a user may create. The field itself
     * starts null and accepts any Integer.
     */
    public Integer getCreateableMemberCount() {
        return createableMemberCount;
    }

    public void setCreateableMemberCount(Integer createableMemberCount) {
        this.createableMemberCount = createableMemberCount;
    }

    /**
     * Per the label, 0 means the level never expires. No unit for other values is stated here, and
     * null is possible.
     */
    public Integer getLevelValidTime() {
        return levelValidTime;
    }

    public void setLevelValidTime(Integer levelValidTime) {
        this.levelValidTime = levelValidTime;
    }

    /**
     * The numeric instance ids, kept apart from the string applicationIds.
     */
    public List<Long> getInstanceIds() {
        return instanceIds;
    }

    public void setInstanceIds(List<Long> instanceIds) {
        this.instanceIds = instanceIds;
    }
}
