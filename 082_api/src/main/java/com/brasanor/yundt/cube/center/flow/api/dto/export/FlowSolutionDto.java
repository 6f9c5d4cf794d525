/*
 * Export-side reference to a flow solution: type, id, code and version, with plain getters and
 * setters on BaseVo. It shares these field names and types with FlwSolutionDto, but the two
 * classes are not related by inheritance, so values have to be copied between them field by field.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlowSolutionDto")
public class FlowSolutionDto extends BaseVo {

    @ApiModelProperty("type")
    private String type;

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("version")
    private String version;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
