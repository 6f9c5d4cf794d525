/*
 * Shared base for the request DTOs in this package. It adds a free-form extension string, an
 * instance ID and a tenant ID to BaseVo. ApiCreateReqDto, ApiQueryReqDto and ApiUpdateReqDto
 * inherit these fields and their accessors.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 基础对象
 * </p>
 */
public class BaseReqDto extends BaseVo {
    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "拓展字段")
    private String extension;
    /**
     * 实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * The tenant ID is a boxed Long, so an unset tenant ID reads as null rather than 0.
     */
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
