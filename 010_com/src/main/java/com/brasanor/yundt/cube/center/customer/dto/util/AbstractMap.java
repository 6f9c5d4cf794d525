/*
 * Base for TreeMap, holding a keySet list of any objects and a values field.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value="AbstractMap", description="AbstractMap")
public class AbstractMap  {

    /**
     * Typed Void, so the only value it can ever hold or return is null; setValues accepts nothing
     * else.
     */
    @ApiModelProperty(name = "values", value = "")
    private Void values;

    @ApiModelProperty(name = "keySet", value = "keySet")
    private List<Object> keySet;

    public void setValues(Void values) {
        this.values = values;
    }

    public void setKeySet(List<Object> keySet) {
        this.keySet = keySet;
    }

    public Void getValues() {
        return values;
    }

    public List<Object> getKeySet() {
        return keySet;
    }
}
