/*
 * Carries the changes for a package-split configuration, scoped by instance and tenant id. Only
 * the two scope ids are required; code, name and groupId have no constraint.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "PackageSplitConfigUpdateReqDto", description = "拆包配置更新Dto")
public class PackageSplitConfigUpdateReqDto extends BaseVo{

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
    @ApiModelProperty(name = "code", value = "编码，选填")
    private String code;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称，选填")
    private String name;

    /**
     * 分组id
     */
    @ApiModelProperty(name = "groupId", value = "分组id，选填")
    private Long groupId;

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    /**
     * Code has no constraint, so it may be null or blank and still pass validation. The same holds
     * for name and groupId.
     */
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
    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    /**
     * Required together with instanceId; a validator rejects the request if either one is null.
     */
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
