/*
 * Reduced freight template view holding only id, code, name, state and pricType, with the same
 * names and types as the matching fields of FreightTemplateRespDto and no rule lists.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FreightTemplateSimpleRespDto", description = "运费模板基本信息dto")
public class FreightTemplateSimpleRespDto {

    /**
     * A String id, so it has no numeric range and compares as text.
     */
    @ApiModelProperty(name = "id", value = "模板id")
    private String id;

    @ApiModelProperty(name = "code", value = "模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;

    /**
     * The Byte codes stay null until set, and their values are not defined here.
     */
    @ApiModelProperty(name = "state", value = "状态")
    private Byte state;

    @ApiModelProperty(name = "pricType", value = "计价方式")
    private Byte pricType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public Byte getState() {
        return state;
    }

    public void setState(Byte state) {
        this.state = state;
    }

    public Byte getPricType() {
        return pricType;
    }

    public void setPricType(Byte pricType) {
        this.pricType = pricType;
    }
}
