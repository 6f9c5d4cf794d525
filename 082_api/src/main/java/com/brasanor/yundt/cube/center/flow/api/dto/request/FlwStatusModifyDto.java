/*
 * Request carrying an id and a name, together with the tenant, instance and extension fields
 * inherited from BaseDto. Each field is exposed only through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwStatusModifyDto")
public class FlwStatusModifyDto extends BaseDto {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("name")
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
