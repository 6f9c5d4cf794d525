/*
 * Describes a member model to create or edit. It holds the name, the application instances it
 * applies to, the tenant, the unique constraint type, a remark, a status, how many members a user
 * may create and how long levels stay valid. Unlike the request types beside it, it extends BaseVo
 * rather than RequestDto. The name and instance list are required when the object is validated;
 * the rest may be null, and the defaults named in the descriptions are not set here.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * <p>
 * 会员体系
 * </p>
 *
 */
@ApiModel(value="MemberModelReqDto", description="会员体系")
public class MemberModelReqDto extends BaseVo {

    @NotEmpty(message = "体系名称不能为空")
    @ApiModelProperty(name = "name", value = "体系名称")
    private String name;

    @NotEmpty(message = "应用实例ID集合不能为空")
    @ApiModelProperty(name="instanceIds", value="应用实例Id集合")
    private List<Long> instanceIds = new ArrayList<>();

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name="uniqueType", value="唯一约束类型")
    private Integer uniqueType;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】")
    private Integer status;

    /**
     * Per its description a user may create one member by default, but the field itself starts as
     * null.
     */
    @ApiModelProperty(name = "createableMemberCount", value = "用户可创建会员数【默认1个】")
    private Integer createableMemberCount;

    /**
     * 等级有效期【（默认）0:永久有效】
     */
    @ApiModelProperty(name = "levelValidTime", value = "等级有效期【（默认）0:永久有效】")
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
