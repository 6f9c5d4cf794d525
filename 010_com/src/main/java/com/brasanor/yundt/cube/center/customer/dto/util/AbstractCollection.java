/*
 * Carries a single Integer, MAX_ARRAY_SIZE, through a setter and getter; as an instance field with
 * no default it holds null until set.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="AbstractCollection", description="AbstractCollection")
public class AbstractCollection {

    @ApiModelProperty(name = "MAX_ARRAY_SIZE", value = "MAX_ARRAY_SIZE")
    private Integer MAX_ARRAY_SIZE;

    public void setMAX_ARRAY_SIZE(Integer MAX_ARRAY_SIZE) {
        this.MAX_ARRAY_SIZE = MAX_ARRAY_SIZE;
    }

    public Integer getMAX_ARRAY_SIZE() {
        return MAX_ARRAY_SIZE;
    }
}
