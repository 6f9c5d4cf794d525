/*
 * Carries the input for creating a package-split configuration: instance and tenant scope, a code,
 * a name and a group id. All five fields are @NotNull, so a validator rejects the request when any
 * of them is absent.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * Unlike the update request, this one requires code, name and groupId as well as the scope ids.
 */
@ApiModel(value = "PackageSplitConfigCreateReqDto", description = "拆包配置创建Dto")
public class PackageSplitConfigCreateReqDto extends BaseVo{
    /**
     * 实例Id
     */
    @NotNull(message = "实例Id不能为空")
    @ApiModelProperty(name = "instanceId", value = "应用实例ID，必填")
    private Long instanceId;

    /**
     * 租户ID
     */
    @NotNull(message = "租户ID不能为空")
    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    private Long tenantId;

    /**
     * 编码
     */
    @NotNull(message = "code不能为空")
    @ApiModelProperty(name = "code", value = "编码，必填，全局唯一")
    private String code;

    /**
     * 名称
     */
    @NotNull(message = "拆包配置名称不能为空")
    @ApiModelProperty(name = "name", value = "名称，必填")
    private String name;

    /**
     * 分组id
     */
    @NotNull(message = "分组id不能为空")
    @ApiModelProperty(name = "groupId", value = "分组id，必填")
    private Long groupId;

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
    /**
     * Checked only for presence; this class does not verify that the group exists.
     */
    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
