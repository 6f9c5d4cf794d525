/*
 * Lets capability records be assembled into a tree through ITreeNode. Each node's key is its code
 * and its parent key is its parentCode, and a parent code of ROOT_NODE marks a top node. Children
 * are attached one at a time through addChild.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.cube.utils.tree.ITreeNode;
import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 能力列表返回参数
 * </p>
 *
 */
@ApiModel(value = "CapabilityRespDto", description = "能力列表返回参数")
public class CapabilityRespDto extends CapabilityBaseDto implements ITreeNode<CapabilityRespDto> {


    @ApiModelProperty("能力下的子能力列表")
    private java.util.List<CapabilityRespDto> children;

    public java.util.List<CapabilityRespDto> getChildren() {
        return children;
    }

    public void setChildren(java.util.List<CapabilityRespDto> children) {
        this.children = children;
    }

    public String getKey() {
        return this.getCode();
    }

    public String getParentKey() {
        return this.getParentCode();
    }

    /**
     * Uses the constant's equals, so a null parent code yields false instead of throwing.
     */
    public Boolean isRootNode() {
        return "ROOT_NODE".equals(this.getParentCode());
    }

    @Override
    public void addChild(CapabilityRespDto iTreeNode) {
        // The children list is created lazily on the first addChild, so a leaf keeps null rather
        // than an empty list.
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(iTreeNode);
    }
}
