/*
 * Describes one bundle that another bundle depends on, by display name, bundle code and the Maven
 * coordinates group id, artifact id and version. Each accessor only stores or returns its field.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="BundleDependencyDto", description="功能包依赖Eo对象")
public class BundleDependencyDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "依赖功能包名称")
    private String name;

    /**
     * Code of the bundle depended on. It is stored independently of the coordinates below, and
     * nothing ties the two together.
     */
    @ApiModelProperty(name = "dependentCode", value = "依赖功能包编码")
    private String dependentCode;

    /**
     * Group id, artifact id and version together pin the dependency to one Maven artifact. If any
     * of them is null the coordinates are incomplete, and nothing here checks for that.
     */
    @ApiModelProperty(name = "dependentGroupId", value = "依赖功能包分组名")
    private String dependentGroupId;

    @ApiModelProperty(name = "dependentArtifactId", value = "依赖功能包项目名")
    private String dependentArtifactId;

    @ApiModelProperty(name = "dependentVersion", value = "依赖功能包版本号")
    private String dependentVersion;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDependentCode(String dependentCode) {
        this.dependentCode = dependentCode;
    }

    public String getDependentCode() {
        return this.dependentCode;
    }

    public void setDependentGroupId(String dependentGroupId) {
        this.dependentGroupId = dependentGroupId;
    }

    public String getDependentGroupId() {
        return this.dependentGroupId;
    }

    public void setDependentArtifactId(String dependentArtifactId) {
        this.dependentArtifactId = dependentArtifactId;
    }

    public String getDependentArtifactId() {
        return this.dependentArtifactId;
    }

    public void setDependentVersion(String dependentVersion) {
        this.dependentVersion = dependentVersion;
    }

    public String getDependentVersion() {
        return this.dependentVersion;
    }

}
