/*
 * Common root of the request DTOs in this package: every subclass inherits an extension string and
 * the instanceId and tenantId keys, on top of BaseVo.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 基础请求对象
 */
@ApiModel(value = "BaseReqDto", description = "基础请求对象")
public class BaseReqDto extends BaseVo {

    /**
     * extension is an opaque String, and its format is not parsed or checked here.
     */
    @ApiModelProperty("拓展字段")
    private String extension;

    @ApiModelProperty("实例ID")
    private Long instanceId;

    @ApiModelProperty("租户ID")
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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
