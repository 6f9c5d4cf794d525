/*
 * A tag held as a type and value pair of strings, with plain accessors and no check on either.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TagRespDto", description = "标签")
public class TagRespDto {

    /**
     * Both are free strings that stay null until set, and the class puts no limit on which types
     * or values may appear.
     */
    @ApiModelProperty(name = "type", value = "类型")
    private String type;

    @ApiModelProperty(name = "value", value = "值")
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
