/*
 * Holds the value to set for one entity and is used as an element of SettingValueReqDto. type says
 * what code refers to, and editType and valueType describe the item. settingValue holds input-type
 * values, optionCodes holds chosen options and tabularViewDto holds table-type values.
 * isControlled governs whether lower levels may change the value, and children nests option
 * entries below this one.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import com.brasanor.yundt.cube.center.data.dto.TabularDto;

import java.util.List;

@ApiModel(value = "SettingValueDto", description = "设置配置值dto")
public class SettingValueDto extends BaseReqDto {

    /**
     * sendFlag is an Integer switch on whether a domain event sends a message; its allowed values
     * are not listed here.
     */
    @ApiModelProperty(name = "sendFlag", value = "领域事件是否发送消息")
    private Integer sendFlag;

    @ApiModelProperty(name = "tabularViewDto", value = "表格类型配置项的值")
    private TabularDto tabularViewDto;

    /**
     * children holds SettingOptionDto entries, so one value can carry nested option nodes.
     */
    @ApiModelProperty(name = "children", value = "子节点")
    private List<SettingOptionDto> children;

    @ApiModelProperty(name = "code", value = "关联的实体编码")
    private String code;

    /**
     * type selects the kind of entity that code names: 0 domain, 1 capability, 2 setting, 3
     * setting option. For example, type 1 means code is a capability code.
     */
    @ApiModelProperty(name = "type", value = "关联的实体类型：0 领域 1 能力 2 配置项 3 配置项候选项")
    private Integer type;

    @ApiModelProperty(name = "editType", value = "配置项的值编辑方式")
    private Integer editType;

    @ApiModelProperty(name = "valueType", value = "配置项的值类型")
    private Integer valueType;

    @ApiModelProperty(name = "settingValue", value = "输入类型配置项的值")
    private String settingValue;

    /**
     * isControlled has three states: 1 locks the value for lower levels, 0 leaves them free, and
     * null signals that the current level may not change this setting at all. Code that tests this
     * field must keep null apart from 0.
     */
    @ApiModelProperty(name = "isControlled", value = "表示是否控制下级，如果为 1，则下级不允许修改；0 否 1 是；返回null表示当前级别不能修改该配置项")
    private Integer isControlled;

    /**
     * optionCodes lists the codes of selected options when editing is by choice; both null and an
     * empty list are accepted.
     */
    @ApiModelProperty(name = "optionCodes", value = "已选择的候选项编码list")
    private List<String> optionCodes;

    public Integer getEditType() {
        return editType;
    }

    public void setEditType(Integer editType) {
        this.editType = editType;
    }

    public Integer getValueType() {
        return valueType;
    }

    public void setValueType(Integer valueType) {
        this.valueType = valueType;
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

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public Integer getIsControlled() {
        return isControlled;
    }

    public void setIsControlled(Integer isControlled) {
        this.isControlled = isControlled;
    }

    public List<String> getOptionCodes() {
        return optionCodes;
    }

    public void setOptionCodes(List<String> optionCodes) {
        this.optionCodes = optionCodes;
    }

    public Integer getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(Integer sendFlag) {
        this.sendFlag = sendFlag;
    }

    public TabularDto getTabularViewDto() {
        return tabularViewDto;
    }

    public void setTabularViewDto(TabularDto tabularViewDto) {
        this.tabularViewDto = tabularViewDto;
    }

    public List<SettingOptionDto> getChildren() {
        return children;
    }

    public void setChildren(List<SettingOptionDto> children) {
        this.children = children;
    }
}
