/*
 * A node in the configuration view tree, whose levels per its model description are realm,
 * capability, setting and option. It fits ITreeNode by exposing the code and parent code inherited
 * from TreeDtoBase as key and parent key, which lets nodes be linked into a tree, and by taking
 * children one at a time through addChild. isSelected and disabled are Integer flags, 0 or 1, left
 * null when unset.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.TreeDtoBase;
import com.brasanor.yundt.cube.center.func.api.dto.request.ITreeNode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "ViewSettingTreeDto", description = "配置视图树节点：领域、能力、配置项、候选项")
public class ViewSettingTreeDto extends TreeDtoBase implements ITreeNode<ViewSettingTreeDto> {

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    @ApiModelProperty(name = "isSelected", value = "是否已关联到视图 0 否 1 是")
    private Integer isSelected;

    @ApiModelProperty(name = "disabled", value = "是否不可选 0 否 1 是")
    private Integer disabled;

    @ApiModelProperty(name = "remark", value = "描述")
    private String remark;

    @ApiModelProperty(name = "children", value = "子节点")
    private List<ViewSettingTreeDto> children;

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getDisabled() {
        return disabled;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public List<ViewSettingTreeDto> getChildren() {
        return children;
    }

    @Override
    public void setChildren(List<ViewSettingTreeDto> children) {
        this.children = children;
    }

    @Override
    public String getKey() {
        return getCode();
    }

    @Override
    public String getParentKey() {
        return getParentCode();
    }

    @Override
    public Boolean isRootNode() {
        // Root only when the parent code equals the literal ROOT_NODE; because equals is called on
        // the literal, a null parent code gives false instead of throwing.
        return "ROOT_NODE".equals(getParentCode());
    }

    @Override
    public void addChild(ViewSettingTreeDto childNode) {
        // Created lazily, so a leaf keeps null children.
        if (children == null) {
            children = new ArrayList<>();
        }
        // No duplicate check: adding one node twice lists it twice.
        children.add(childNode);
    }
}
