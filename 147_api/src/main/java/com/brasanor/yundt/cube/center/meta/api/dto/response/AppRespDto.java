/*
 * Response describing one application: its id, code, name, type and remark, plus the modules
 * linked to it and a count of those modules. It is a plain bean on top of BaseDto; whoever fills
 * it sets every field, and no field is derived from another.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppRespDto", description = "查询应用返回参数")
public class AppRespDto extends BaseDto {
    @ApiModelProperty(value = "应用id")
    private Long id;

    @ApiModelProperty(value = "应用编码")
    private String code;

    @ApiModelProperty(value = "应用名称")
    private String name;

    /**
     * Free text; the three listed values are not enforced by this class.
     */
    @ApiModelProperty(value = "应用类型（center=能力中心 frontend=前端应用 backend=后端应用）")
    private String type;

    @ApiModelProperty(value = "应用描述")
    private String remark;

    @ApiModelProperty(value = "关联的模块列表")
    private List<ModuleRespDto> relateModuleRespDtoList;

    /**
     * Set separately from relateModuleRespDtoList, so it can differ from that list's size; for
     * example, a list of 3 modules with no count set still reads null here.
     */
    @ApiModelProperty(value = "关联的模块数")
    private Integer relateModuleNo;

    public Integer getRelateModuleNo() {
        return relateModuleNo;
    }

    public void setRelateModuleNo(Integer relateModuleNo) {
        this.relateModuleNo = relateModuleNo;
    }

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
