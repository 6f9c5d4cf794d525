/*
 * Holds one value of a configuration item together with a display name and a description. It
 * appears in BizConfQueryResp's option list and, like that response, implements Serializable.
 */
package com.brasanor.yundt.cube.center.func.api.dto.conf;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 配置项的一个取值：参数的选项值或扩展点的实现编码
 */
@ApiModel(value = "BizConfOption", description = "配置项的取值")
public class BizConfOption implements Serializable {

    @ApiModelProperty(value = "取值")
    private String value;

    @ApiModelProperty(value = "名称")
    private String name;

    @ApiModelProperty(value = "描述")
    private String desc;

    /**
     * Static factory that fills all three fields in one call. For example, build("A", "Option A",
     * null) gives value A, name Option A and a null description; no argument is checked.
     */
    public static BizConfOption build(String value, String name, String desc) {
        BizConfOption option = new BizConfOption();
        option.setValue(value);
        option.setName(name);
        option.setDesc(desc);
        return option;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
