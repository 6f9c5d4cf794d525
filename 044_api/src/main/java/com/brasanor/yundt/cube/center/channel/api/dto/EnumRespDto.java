/*
 * Generic key/value pair for listing enum options: an Integer key with its display string.
 */
package com.brasanor.yundt.cube.center.channel.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "EnumRespDto", description = "枚举")
public class EnumRespDto implements Serializable {

    /**
     * A boxed Integer, matching the Integer keys that EnumUtils.getValue looks up.
     */
    @ApiModelProperty(name = "key", value = "键")
    private Integer key;

    @ApiModelProperty(name = "value", value = "值")
    private String value;

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
