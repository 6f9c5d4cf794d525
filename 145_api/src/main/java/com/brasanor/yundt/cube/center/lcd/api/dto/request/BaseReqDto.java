/*
 * Holds fields shared by the request objects that extend it: an extension string plus instance and
 * tenant ids. None of them is validated here, so each may be null.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class BaseReqDto extends BaseVo {

    @ApiModelProperty(name = "extension", value = "拓展字段")
    private String extension;

    /**
     * Boxed Long types let an unset id stay null instead of defaulting to 0.
     */
    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
