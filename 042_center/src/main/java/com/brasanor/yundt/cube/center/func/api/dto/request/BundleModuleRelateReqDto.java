/*
 * Names one module to relate to a bundle, by id and type. It has the same shape as the application
 * relation element but is a separate type, used for the module list. Neither field is validated.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleModuleRelateReqDto", description = "新增模块请求参数")
public class BundleModuleRelateReqDto {

    @ApiModelProperty(name = "id", value = "模块id")
    private Long id;

    /**
     * Free text, so any string is accepted here.
     */
    @ApiModelProperty(name = "type", value = "模块类型（center=能力中心 frontend=前端应用 backend=后端应用）")
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
