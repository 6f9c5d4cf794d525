/*
 * Describes one node of a customer region hierarchy: its code, its parent's code, a name, a depth
 * level and two Integer classifiers, held in plain fields whose setters store values unchanged.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DgBusinessAreaLevelDto", description = "客户业务区域层级关系dto")
public class DgBusinessAreaLevelDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "level", value = "层级")
    private Integer level;

    /**
     * type says which hierarchy the node belongs to (1 business region, 2 the region where the
     * customer is located). category gives the node's kind (1 large region, 2 province region, 3
     * city). Neither value is checked, nothing links level to category, and nothing checks that
     * parentCode names an existing node.
     */
    @ApiModelProperty(name = "type", value = "区域类型 1：客户业务区域，2：客户所在区域")
    private Integer type;

    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    @ApiModelProperty(name = "category", value = "区域类型(枚举值) 1：大区，2：省区，3：城市")
    private Integer category;


    public void setCode(String code) {
        this.code = code;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getType() {
        return type;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getName() {
        return name;
    }

    public Integer getCategory() {
        return category;
    }
}
