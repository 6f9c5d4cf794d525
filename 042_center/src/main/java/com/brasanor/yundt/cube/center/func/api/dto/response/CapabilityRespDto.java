/*
 * Represents one capability as a tree node through ITreeNode. The capability code is the node key
 * and its parent code is the parent key, so a tree builder can attach each node under the node
 * whose key matches.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;
import com.brasanor.yundt.cube.utils.tree.ITreeNode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "CapabilityRespDto", description = "能力列表返回参数")
public class CapabilityRespDto extends CapabilityBaseDto implements ITreeNode {

    /**
     * 能力下的子能力列表
     */
    @ApiModelProperty(name = "children", value = "能力下的子能力列表")
    private List<ITreeNode> children;

    @Override
    public List<ITreeNode> getChildren() {
        return children;
    }

    @Override
    public void setChildren(List<ITreeNode> children) {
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

    /**
     * True only when the parent code equals ROOT_NODE. A null parent code gives false rather than
     * an exception, because the constant is the receiver of equals.
     */
    @Override
    public Boolean isRootNode() {
        return "ROOT_NODE".equals(getParentCode());
    }

    @Override
    public void addChild(ITreeNode iTreeNode) {
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(iTreeNode);
    }
}
