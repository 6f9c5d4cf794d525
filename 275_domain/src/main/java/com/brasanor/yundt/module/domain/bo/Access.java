/*
 * Holds one permission entry, linking a permission code and value to a resource by id, type and
 * code. Lombok @Data generates the accessors, equals, hashCode and toString over every field.
 */
package com.brasanor.yundt.module.domain.bo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "Access", description = "权限")
public class Access {

    @ApiModelProperty(name = "id", value = "权限id")
    private Long id;

    @ApiModelProperty(name = "code", value = "权限编码")
    private String code;

    @ApiModelProperty(name = "resourceId", value = "资源id")
    private Long resourceId;

    @ApiModelProperty(name = "resourceType", value = "资源类型")
    private Integer resourceType;

    @ApiModelProperty(name = "resourceCode", value = "资源编码")
    private String resourceCode;

    /**
     * The value is a boxed Integer, so it is null until it is set.
     */
    @ApiModelProperty(name = "permissions", value = "权限值")
    private Integer permissions;
}
