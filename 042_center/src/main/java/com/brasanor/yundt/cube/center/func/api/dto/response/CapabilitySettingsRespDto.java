/*
 * Represents a capability together with its settings as a node of a tree built through ITreeNode.
 * Each node carries its own setting list plus child capability nodes, each with their own
 * settings. Keys come from the capability code and parent code.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.CapabilityBaseDto;
import com.brasanor.yundt.cube.utils.tree.ITreeNode;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

@ApiModel(value = "CapabilitySettingsRespDto", description = "根据条件查询能力关联的配置项信息返回参数")
public class CapabilitySettingsRespDto extends CapabilityBaseDto implements ITreeNode {
    /**
     * 当前能力下的配置项列表
     */
    @ApiModelProperty(name = "settings", value = "当前能力下的配置项列表")
    private List<SettingRespDto> settings;

    /**
     * 子能力列表，其中包括子能力的配置项列表
     */
    @ApiModelProperty(name = "children", value = "子能力列表，其中包括子能力的配置项列表")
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
     * The constant comes first, so a null parent code yields false rather than throwing. For
     * example, a parent code of ROOT_NODE yields true and a null parent code yields false.
     */
    @Override
    public Boolean isRootNode() {
        return "ROOT_NODE".equals(getParentCode());
    }

    @Override
    public void addChild(ITreeNode iTreeNode) {
        // The child list is created on the first addChild, so a leaf node keeps null rather than
        // an empty list.
        if (children == null) {
            children = new ArrayList<>();
        }
        children.add(iTreeNode);
    }

    public List<SettingRespDto> getSettings() {
        return settings;
    }

    public void setSettings(List<SettingRespDto> settings) {
        this.settings = settings;
    }
}
