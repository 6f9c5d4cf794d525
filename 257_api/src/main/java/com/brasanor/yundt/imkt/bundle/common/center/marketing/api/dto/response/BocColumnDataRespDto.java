/*
 * One report column as a name and value pair. Both are Strings, so numbers or dates reach the
 * client as text, already formatted by whoever fills the object.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "BocColumnDataRespDto", description = "报表列数据")
public class BocColumnDataRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "name", value = "列名")
    private String name;

    /**
     * A null value stays null; it is not turned into an empty string.
     */
    @ApiModelProperty(name = "value", value = "列值")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
