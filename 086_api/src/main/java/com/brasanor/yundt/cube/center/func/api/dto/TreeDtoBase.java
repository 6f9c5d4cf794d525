/*
 * Holds one node of a flat tree with a code, a name and an Integer type. A node links to its
 * parent only through parentCode, so building the tree is left to callers.
 */
package com.brasanor.yundt.cube.center.func.api.dto;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

/**
 * 树节点：子节点以parentCode指向上级节点的code
 */
public class TreeDtoBase extends BaseVo {

    @ApiModelProperty("编码")
    private String code;

    @ApiModelProperty("名称")
    private String name;

    /**
     * parentCode is stored as given, including null. Nothing here checks that it matches another
     * node's code.
     */
    @ApiModelProperty("上级编码")
    private String parentCode;

    @ApiModelProperty("类型")
    private Integer type;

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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
