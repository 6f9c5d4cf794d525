/*
 * Plain bean for one container linked to a bundle, carrying its id, code, name and numeric type;
 * it has no superclass and no logic beyond getters and setters.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ContainerRespDto", description = "功能包关联的容器")
public class ContainerRespDto {

    @ApiModelProperty(name = "id", value = "容器id")
    private Long id;

    @ApiModelProperty(name = "code", value = "容器编码")
    private String code;

    @ApiModelProperty(name = "name", value = "容器名称")
    private String name;

    /**
     * type is a boxed Integer whose allowed values are not defined here; null means it was never
     * set.
     */
    @ApiModelProperty(name = "type", value = "容器类型")
    private Integer type;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
