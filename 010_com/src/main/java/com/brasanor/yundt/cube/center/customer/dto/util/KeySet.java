/*
 * Extends AbstractSet with a Void field that can only hold null.
 */
package com.brasanor.yundt.cube.center.customer.dto.util;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="KeySet", description="KeySet")
public class KeySet extends AbstractSet {

    /**
     * Its accessors are setM and getM, so bean tools name it m.
     */
    @ApiModelProperty(name = "m", value = "")
    private Void map;

    public void setM(Void map) {
        this.map = map;
    }

    public Void getM() {
        return map;
    }
}
