/*
 * Carries one node of a tree in an API response: the node's own identifiers, its sort value and a
 * list of child nodes of the same type, so a whole tree nests inside one object. It is a plain
 * holder with no logic. Nothing in it links children to parents or orders them, so whoever fills
 * it must do that.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "AbilityGroupTreeDto")
public class AbilityGroupTreeDto extends BaseVo {

    @ApiModelProperty("children")
    private List<AbilityGroupTreeDto> children;

    @ApiModelProperty("key")
    private String key;

    /**
     * Paired with key as the parent link; its getter and setter keep the lower-case k, as
     * getParentkey and setParentkey.
     */
    @ApiModelProperty("parentkey")
    private String parentkey;

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("type")
    private Integer type;

    @ApiModelProperty("parentCode")
    private String parentCode;

    @ApiModelProperty("sort")
    private Integer sort;

    public List<AbilityGroupTreeDto> getChildren() {
        return children;
    }

    public void setChildren(List<AbilityGroupTreeDto> children) {
        this.children = children;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getParentkey() {
        return parentkey;
    }

    public void setParentkey(String parentkey) {
        this.parentkey = parentkey;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
