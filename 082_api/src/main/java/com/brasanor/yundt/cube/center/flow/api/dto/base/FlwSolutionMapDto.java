/*
 * Carries one flow solution code together with the list of its versions, where each version pairs
 * a record id with a version string. Callers set the code and the list on the outer object and
 * fill the list with FlwSolutionVersionDto entries, built either with the no-argument constructor
 * and setters or with the two-argument constructor.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.base;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @description 流程方案编码版本映射信息dto
 */
@ApiModel(value = "FlwSolutionMapDto",description = "流程方案编码版本映射信息dto")
public class FlwSolutionMapDto implements Serializable {
    /**
     * Kept fixed so that data serialized earlier still reads back; changing it makes those bytes
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4199469161855082242L;

    /**
     * 流程方案编码
     */
    @ApiModelProperty("流程方案编码")
    private String code;

    /**
     * 版本信息
     */
    @ApiModelProperty("版本信息")
    private List<FlwSolutionVersionDto> versions;


    /**
     * @description 流程方案版本信息dto
     */
    @ApiModel(value = "FlwSolutionVersionDto",description = "流程方案版本信息dto")
    public static class FlwSolutionVersionDto implements Serializable{
        private static final long serialVersionUID = 43503643180106655L;
        /**
         * id
         */
        @ApiModelProperty("id")
        private Long id;

        /**
         * 版本号
         */
        @ApiModelProperty("版本号")
        private String version;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        /**
         * Declared explicitly because declaring the two-argument constructor removes the implicit
         * no-argument one.
         */
        public FlwSolutionVersionDto() {
        }

        public FlwSolutionVersionDto(Long id, String version) {
            this.id = id;
            this.version = version;
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public List<FlwSolutionVersionDto> getVersions() {
        return versions;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * here; versions is null until this is called.
     */
    public void setVersions(List<FlwSolutionVersionDto> versions) {
        this.versions = versions;
    }
}
