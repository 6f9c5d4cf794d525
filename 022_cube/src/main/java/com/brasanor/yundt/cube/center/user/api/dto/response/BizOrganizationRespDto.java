/*
 * Minimal view of a business organization (id, code and name) without a base class.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BizOrganizationRespDto", description = "业务组织")
public class BizOrganizationRespDto {

    @ApiModelProperty(name = "id", value = "组织id")
    private Long id;

    @ApiModelProperty(name = "code", value = "组织编号")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;
}
