/*
 * Request for defining a member model under a tenant and binding it to one or more application
 * instances. Unlike the other requests, it extends BaseVo rather than RequestDto. Bean Validation
 * checks only name and instanceIds, both with @NotEmpty. The other fields, including tenantId,
 * which its description marks as required, have no constraint and are plain nullable values.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "MemberModelReqDto", description = "会员体系")
public class MemberModelReqDto extends BaseVo {

    @NotEmpty(message = "体系名称不能为空")
    @ApiModelProperty(name = "name", value = "体系名称，必填")
    private String name;

    @NotEmpty(message = "应用实例ID集合不能为空")
    @ApiModelProperty(name = "instanceIds", value = "应用实例Id集合，必填")
    private List<Long> instanceIds = new ArrayList<>();

    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    private Long tenantId;

    @ApiModelProperty(name = "uniqueType", value = "唯一约束类型，可选")
    private Integer uniqueType;

    @ApiModelProperty(name = "remark", value = "备注，可选")
    private String remark;
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】，可选，默认1")
    private Integer status;
    /**
     * The default of 1 is described but not applied, so the field is null if left unset.
     */
    @ApiModelProperty(name = "createableMemberCount", value = "用户可创建会员数【默认1个】，可选，默认1")
    private Integer createableMemberCount;
    /**
     * Per its description, 0 means the level never expires. The unit for other values is not
     * defined here.
     */
    @ApiModelProperty(name = "levelValidTime", value = "等级有效期【（默认）0:永久有效】，可选，默认0")
    private Integer levelValidTime;

    public Integer getUniqueType() {
        return uniqueType;
    }

    public void setUniqueType(Integer uniqueType) {
        this.uniqueType = uniqueType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public List<Long> getInstanceIds() {
        return instanceIds;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show up in this
     * object.
     */
    public void setInstanceIds(List<Long> instanceIds) {
        this.instanceIds = instanceIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}
