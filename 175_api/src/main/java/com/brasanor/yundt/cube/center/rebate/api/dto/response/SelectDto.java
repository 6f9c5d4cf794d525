/*
 * Pairs a key string with a label string, both nullable, for option lists.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * SelectDto
 */
@ApiModel(value = "SelectDto", description = "SelectDto")
public class SelectDto {

    /**
     * Nothing here enforces unique keys, so duplicates in a list of SelectDto pass through as
     * given.
     */
    @ApiModelProperty(name = "key", value = "key")
    private String key;

    @ApiModelProperty(name = "label", value = "label")
    private String label;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
