/*
 * One status under a status field: id, code, name, an Integer status, a color string and an
 * Integer readOnly value, all with plain getters and setters on BaseVo.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 状态字段下的状态
 */
@ApiModel(value = "FlwStatusDetailDto", description = "状态字段下的状态")
public class FlwStatusDetailDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("status")
    private Integer status;

    /**
     * A free-form string; nothing in this class checks its format.
     */
    @ApiModelProperty("color")
    private String color;

    /**
     * An Integer rather than a boolean, so it may be null and is not limited to two values.
     */
    @ApiModelProperty("readOnly")
    private Integer readOnly;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Integer readOnly) {
        this.readOnly = readOnly;
    }
}
