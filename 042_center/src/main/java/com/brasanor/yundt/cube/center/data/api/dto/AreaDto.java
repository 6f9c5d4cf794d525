/*
 * Describes one administrative area node. It is the result type of IAreaQueryApi's single and list
 * lookups and of IWeChatAreaQueryApi's WeChat lookup. AreaQueryReqDto reuses its fields as
 * filters, and AreaGroupDetailRespDto lists it for each group. An area points to its parent only
 * through parentCode, so walking upward means one code lookup per level. Its fields match
 * AreaTreeRespDto, except that the tree node also nests children.
 */
package com.brasanor.yundt.cube.center.data.api.dto;

import com.brasanor.yundt.cube.center.data.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 区域信息
 * </p>
 */
@ApiModel(value = "AreaDto", description = "区域信息")
public class AreaDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "区域ID")
    private Long id;

    @ApiModelProperty(name = "code", value = "区域编码")
    private String code;

    @ApiModelProperty(name = "name", value = "区域名称")
    private String name;

    @ApiModelProperty(name = "parentCode", value = "父区域编码，顶级为0")
    private String parentCode;

    @ApiModelProperty(name = "levelId", value = "层级：0-国家，1-省，2-市，3-区县，4-镇")
    private Integer levelId;

    /**
     * Boxed, so an unset value stays null rather than false.
     */
    @ApiModelProperty(name = "hasChildren", value = "是否有下级区域")
    private Boolean hasChildren;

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

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getLevelId() {
        return levelId;
    }

    public void setLevelId(Integer levelId) {
        this.levelId = levelId;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
