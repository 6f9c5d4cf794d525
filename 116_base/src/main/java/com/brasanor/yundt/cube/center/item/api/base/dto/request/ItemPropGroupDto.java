/*
 * Carries one attribute group of an item category, with its id, code, name and usage type plus the
 * attribute-name entries that belong to it. It only holds state through plain getters and setters,
 * with no checks or defaults beyond what BaseVo adds.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <h1>商品属性组DTO</h1>
 *
 */
@ApiModel(value = "ItemPropGroupDto",description = "商品基础属性组DTO")
public class ItemPropGroupDto extends BaseVo {

    @ApiModelProperty(name = "id",value = "主键id")
    private Long id;

    @ApiModelProperty(name = "code",value = "分组编码")
    private String code;

    @ApiModelProperty(name = "name",value = "分组名称")
    private String name;

    /**
     * Per the annotation, 0 marks a basic-attribute group and 1 a sales-attribute group; being an
     * Integer, it also accepts null or any other value unchecked.
     */
    @ApiModelProperty(name = "propGroupUsageType",value = "属性组在类目下的用用途类型: 0 基础属性 1 销售属性")
    private Integer propGroupUsageType;

    /**
     * Starts null rather than empty, so readers must handle a group with no list set.
     */
    private List<ItemPropNameDto> propNameDtoList;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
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

    public Integer getPropGroupUsageType() {
        return propGroupUsageType;
    }

    public void setPropGroupUsageType(Integer propGroupUsageType) {
        this.propGroupUsageType = propGroupUsageType;
    }

    public List<ItemPropNameDto> getPropNameDtoList() {
        return propNameDtoList;
    }

    public void setPropNameDtoList(List<ItemPropNameDto> propNameDtoList) {
        this.propNameDtoList = propNameDtoList;
    }
}
