/*
 * Shared base for the flow request objects in this module: an id, tenant id, instance id and a
 * free-form extension string on top of BaseVo, each with plain getters and setters.
 * IdBatchQueryDto, KeyBatchQueryDto, FlwDocQueryReqDto, FlwSolutionQueryReqDto and
 * FlwStatusModifyDto all inherit these fields. Every field is a boxed or reference type, so each
 * one may be null.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.base;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 基础对象
 */
@ApiModel(value = "BaseDto", description = "基础对象")
public class BaseDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("tenantId")
    private Long tenantId;

    @ApiModelProperty("instanceId")
    private Long instanceId;

    @ApiModelProperty("extension")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
