/*
 * Names one application to relate to a bundle, by its id and type, and serves as the element type
 * of the application lists in the bundle create and modify requests. Unlike most request DTOs here
 * it extends no base class and has no validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BundleAppRelateReqDto", description = "新增应用请求参数")
public class BundleAppRelateReqDto {
    /**
     * 应用id
     */
    @ApiModelProperty(name = "id", value = "应用id")
    private Long id;

    /**
     * 应用类型 center能力中心 frontend前端应用backend后端应用
     */
    @ApiModelProperty(name = "type", value = "应用类型（center=能力中心 frontend=前端应用 backend=后端应用）")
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

    /**
     * Free text; a value other than center, frontend or backend is not rejected here.
     */
    public void setType(String type) {
        this.type = type;
    }
}
