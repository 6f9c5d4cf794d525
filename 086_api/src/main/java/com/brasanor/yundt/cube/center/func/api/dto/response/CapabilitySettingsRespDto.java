/*
 * Has the same tree shape as the plain capability response, but each node also carries its own
 * setting items. A fully built tree therefore yields the settings of a capability and, through its
 * children, those of every sub-capability below it. Keys come from code and parentCode, and
 * ROOT_NODE as parent marks a top node.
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
 * 根据条件查询能力关联的配置项信息返回参数
 * </p>
 *
 */
@ApiModel(value = "CapabilitySettingsRespDto", description = "根据条件查询能力关联的配置项信息返回参数")
public class CapabilitySettingsRespDto extends CapabilityBaseDto implements ITreeNode<CapabilitySettingsRespDto> {

	@ApiModelProperty(value = "当前能力下的配置项列表")
	private List<SettingRespDto> settings;

	@ApiModelProperty(value = "子能力列表，其中包括子能力的配置项列表")
    private List<CapabilitySettingsRespDto> children;

    public List<CapabilitySettingsRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<CapabilitySettingsRespDto> children) {
        this.children = children;
    }

    public String getKey() {
        return this.getCode();
    }

    public String getParentKey() {
        return this.getParentCode();
    }

    /**
     * Because the equals call is made on the string constant, a null parent code gives false
     * instead of a NullPointerException.
     */
    public Boolean isRootNode() {
        return "ROOT_NODE".equals(this.getParentCode());
    }

    @Override
    public void addChild(CapabilitySettingsRespDto iTreeNode) {
        // With lazy creation, a node that never receives a child keeps null here rather than an
        // empty list.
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
