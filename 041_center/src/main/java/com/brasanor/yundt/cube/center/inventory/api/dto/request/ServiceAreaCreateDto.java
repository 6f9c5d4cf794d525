/*
 * Creation payload for a service area with groupId, code, name, instanceId and tenantId. It is a
 * plain Serializable class rather than a RequestDto, so it carries only these five fields and
 * compares only on them.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ServiceAreaCreateDto", description = "ServiceAreaCreateDto")
public class ServiceAreaCreateDto implements Serializable {
    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;
}
