/*
 * Carries a virtual warehouse group's id and name, plus a virtual warehouse name and a main
 * virtual warehouse name, as a request object whose accessors only store and return fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p> 虚仓分组Eo对象 </p>
 */
@ApiModel(value="CsVirtualGroupReqDto", description="虚仓分组Eo对象")
public class CsVirtualGroupReqDto extends RequestDto {

    @ApiModelProperty(name="id", value = "主键id")
    private Long id;

    /**
     * The setter stores a null or empty name as it is, with no check here.
     */
    @ApiModelProperty(name ="name", value = "分组名称")
    private String name;

    @ApiModelProperty(name ="virtualName", value = "虚仓名称")
    private String virtualName;

    /**
     * Kept apart from virtualName with its own getter and setter, so the two names are set
     * independently of each other.
     */
    @ApiModelProperty(name ="centerVirtualName", value = "主虚仓名称")
    private String centerVirtualName;

    public void setId(Long id) {
        this.id=id;
    }
    public Long getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name=name;
    }
    public String getName() {
        return this.name;
    }

    public String getVirtualName() {
        return virtualName;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public String getCenterVirtualName() {
        return centerVirtualName;
    }

    public void setCenterVirtualName(String centerVirtualName) {
        this.centerVirtualName = centerVirtualName;
    }
}
