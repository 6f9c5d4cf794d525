/*
 * Describes one module, documented as a center, by code, name and description, together with the
 * names of its groups; it extends BaseRespDto from this package and adds no logic.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ModuleDto", description = "中心dto")
public class ModuleDto extends BaseRespDto {

    @ApiModelProperty(name = "moduleCode", value = "中心编码")
    private String moduleCode;

    @ApiModelProperty(name = "moduleName", value = "中心名称")
    private String moduleName;

    @ApiModelProperty(name = "moduleDesc", value = "中心描述")
    private String moduleDesc;

    /**
     * Starts null, so a module with no groups may come back as null rather than an empty list; it
     * holds group names only, not group codes.
     */
    @ApiModelProperty(name = "groupNames", value = "分组名称")
    private List<String> groupNames;

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleDesc() {
        return moduleDesc;
    }

    public void setModuleDesc(String moduleDesc) {
        this.moduleDesc = moduleDesc;
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    /**
     * Keeps the caller's list reference instead of copying it.
     */
    public void setGroupNames(List<String> groupNames) {
        this.groupNames = groupNames;
    }
}
