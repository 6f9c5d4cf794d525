/*
 * Describes one member model in full for API responses. It covers the model's id and name, the
 * application and instance ids it applies to, its status, the per-user member limit and the level
 * validity. It also nests lists of level definitions, rights definitions and rules, so one
 * instance carries the whole model tree back to a caller. Every list field starts as null rather
 * than empty, so readers must check for null before iterating. The setters keep the caller's list
 * reference as given.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberRuleRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberModelRespDto", description = "会员体系详情信息")
public class MemberModelRespDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "体系Id")
    private Long id;
    
    /**
     * applicationIds hold Strings while instanceIds hold Longs, so the two id lists cannot be
     * compared or merged without converting one side.
     */
    @ApiModelProperty(name = "applicationIds", value = "应用实例Id集合")
    private List<String> applicationIds;
    
    @ApiModelProperty(name = "instanceIds", value = "应用实例Id集合")
    private List<Long> instanceIds;
    
    @ApiModelProperty(name = "name", value = "体系名称")
    private String name;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Nothing here checks that each level's memberModelId matches this model's id, or that the
     * levels are sorted by minGrowthValue.
     */
    @ApiModelProperty(name = "memberLevelDefineDtos", value = "会员等级定义")
    private List<MemberLevelDefineRespDto> memberLevelDefineDtos;

    @ApiModelProperty(name = "memberRightsDefineDtos", value = "会员权益定义")
    private List<MemberRightsDefineRespDto> memberRightsDefineDtos;

    @ApiModelProperty(name = "memberRuleDtos", value = "会员规则")
    private List<MemberRuleRespDto> memberRuleDtos;

    /**
     * An Integer, so null is possible. The documented default of 1 (enabled) comes from whoever
     * fills the DTO, not from this class.
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】")
    private Integer status;

    /**
     * The documented default is one member per user, but the field itself starts as null. A value
     * of 0 or a negative value is stored without any check.
     */
    @ApiModelProperty(name = "createableMemberCount", value = "用户可创建会员数【默认1个】")
    private Integer createableMemberCount;

    /**
     * The documentation gives 0 as meaning permanent validity. A fresh instance holds null, not 0,
     * so a null must not be read as permanent without deciding that explicitly.
     */
    @ApiModelProperty(name = "levelValidTime", value = "等级有效期【（默认）0:永久有效】")
    private Integer levelValidTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getApplicationIds() {
		return applicationIds;
	}

	/**
	 * Stores the given list itself, so later changes by the caller show through this DTO.
	 */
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

    public List<MemberLevelDefineRespDto> getMemberLevelDefineDtos() {
        return memberLevelDefineDtos;
    }

    public void setMemberLevelDefineDtos(List<MemberLevelDefineRespDto> memberLevelDefineDtos) {
        this.memberLevelDefineDtos = memberLevelDefineDtos;
    }

    public List<MemberRightsDefineRespDto> getMemberRightsDefineDtos() {
        return memberRightsDefineDtos;
    }

    public void setMemberRightsDefineDtos(List<MemberRightsDefineRespDto> memberRightsDefineDtos) {
        this.memberRightsDefineDtos = memberRightsDefineDtos;
    }

    public List<MemberRuleRespDto> getMemberRuleDtos() {
        return memberRuleDtos;
    }

    public void setMemberRuleDtos(List<MemberRuleRespDto> memberRuleDtos) {
        this.memberRuleDtos = memberRuleDtos;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCreateableMemberCount() {
        return createableMemberCount;
    }

    public void setCreateableMemberCount(Integer createableMemberCount) {
        this.createableMemberCount = createableMemberCount;
    }

    public Integer getLevelValidTime() {
        return levelValidTime;
    }

    public void setLevelValidTime(Integer levelValidTime) {
        this.levelValidTime = levelValidTime;
    }

	public List<Long> getInstanceIds() {
		return instanceIds;
	}

	public void setInstanceIds(List<Long> instanceIds) {
		this.instanceIds = instanceIds;
	}
    
	
    
}
