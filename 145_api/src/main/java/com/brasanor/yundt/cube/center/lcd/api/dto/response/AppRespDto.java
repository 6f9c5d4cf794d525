/*
 * Returns one application's id, code, name, type and remark together with the modules linked to
 * it, as ModuleRespDto entries, and a separate count of those modules. The count and the list are
 * set through separate setters, so nothing here keeps relateModuleNo equal to the list's size;
 * whoever fills the object has to set both.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.response.ModuleRespDto;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 查询应用返回对象
 */
@ApiModel(value = "AppRespDto", description = "查询应用返回参数")
public class AppRespDto extends BaseDto {
    @ApiModelProperty(name = "id", value = "应用id")
    private Long id;
    @ApiModelProperty(name = "code", value = "应用编码")
    private String code;
    @ApiModelProperty(name = "name", value = "应用名称")
    private String name;
    /**
     * type is a free string; the codes center, frontend and backend in its description are not
     * enforced by this class.
     */
    @ApiModelProperty(name = "type", value = "应用类型（center=能力中心 frontend=前端应用 backend=后端应用）")
    private String type;
    @ApiModelProperty(name = "remark", value = "应用描述")
    private String remark;

    @ApiModelProperty(name = "relateModuleRespDtoList", value = "关联的模块列表")
    private List<ModuleRespDto> relateModuleRespDtoList;

    @ApiModelProperty(name = "relateModuleNo", value = "关联的模块数")
    private Integer relateModuleNo;

    public Integer getRelateModuleNo() {
        return relateModuleNo;
    }

    public void setRelateModuleNo(Integer relateModuleNo) {
        this.relateModuleNo = relateModuleNo;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this DTO's contents.
     */
    public List<ModuleRespDto> getRelateModuleRespDtoList() {
        return relateModuleRespDtoList;
    }

    public void setRelateModuleRespDtoList(List<ModuleRespDto> relateModuleRespDtoList) {
        this.relateModuleRespDtoList = relateModuleRespDtoList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
