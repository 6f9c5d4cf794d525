/*
 * Carries an API group in a query result, adding only the owning center's code to the fields
 * inherited from the package's BaseRespDto.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApiGroupDto", description = "API分组查询dto")
public class ApiGroupDto extends BaseRespDto {

    @ApiModelProperty(name = "moduleCode", value = "所属中心编码")
    private String moduleCode;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }
}
