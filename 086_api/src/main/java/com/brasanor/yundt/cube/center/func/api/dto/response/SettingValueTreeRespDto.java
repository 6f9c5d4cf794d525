/*
 * Describes one setting node in the setting-value tree returned by a query, adding value, editing
 * and control details to the fields of ViewSettingTreeDto. A value may arrive as free text in
 * settingValue, as selected option codes in optionCodes, or as a table in tabularViewDto. editType
 * and valueType describe which applies, though no method here chooses among them. Most flags are
 * Integers holding 0 or 1 according to their docs, so null is a separate third state. Accessors
 * store and return the fields directly.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.data.dto.TabularDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 设置配置值查询返回dto
 */
@ApiModel(value = "SettingValueTreeRespDto", description = "设置配置值查询返回dto")
public class SettingValueTreeRespDto extends ViewSettingTreeDto {

    @ApiModelProperty("配置项的值编辑方式")
    private Integer editType;

    @ApiModelProperty("配置项的值类型")
    private Integer valueType;

    /**
     * According to the doc, 0 forbids and 1 allows more than one entry in optionCodes. The list
     * size is not checked against this flag here.
     */
    @ApiModelProperty("是否允许多选  0 不允许  1 允许")
    private Integer isMultiChoice;

    @ApiModelProperty("输入类型配置项的值")
    private String settingValue;

    /**
     * Has three states: 1 locks the value for lower levels, 0 leaves them free, and null means
     * this level cannot change the setting. Compare it with equals, because unboxing a null
     * Integer throws a NullPointerException.
     */
    @ApiModelProperty("表示是否控制下级，如果为 1，则下级不允许修改；0 否 1 是；返回null表示当前级别不能修改该配置项")
    private Integer isControlled;

    @ApiModelProperty("领域事件发送开关，0 关闭，1打开，关闭时则不会发送领域事件")
    private Integer sendFlag;

    @ApiModelProperty("配置项已选中的候选项编码")
    private List<String> optionCodes;

    @ApiModelProperty("视图页面的表格类型配置项提交")
    private TabularDto tabularViewDto;

    @ApiModelProperty("简介")
    private String remark;

    @ApiModelProperty("标记配置项选项是否有引用其他配置项: 1 表示有联动配置项  0 表示无联动配置项")
    private Integer withDepdSetting;

    @ApiModelProperty("业务参数类型的配置项（非扩展点）的子类型：0 表示非形参  1 表示形参")
    private Integer paramSettingSubType;

    /**
     * Applies to non-formal parameters, which are paramSettingSubType 0. A value of 1 means other
     * settings refer to this one.
     */
    @ApiModelProperty("是否是非形参且被其他配置项引用： 0 否 1 是")
    private Integer isRefForOtherSetting;

    @ApiModelProperty("配置项参数，例如领域事件的topic、tag、dto编码等")
    private String parameter;

    public Integer getIsRefForOtherSetting() {
        return isRefForOtherSetting;
    }

    public void setIsRefForOtherSetting(Integer isRefForOtherSetting) {
        this.isRefForOtherSetting = isRefForOtherSetting;
    }

    /**
     * These remark accessors override the parent's, so reads and writes through them use the
     * remark field declared in this class.
     */
    @Override
    public String getRemark() {
        return remark;
    }

    @Override
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getOptionCodes() {
        return optionCodes;
    }

    public void setOptionCodes(List<String> optionCodes) {
        this.optionCodes = optionCodes;
    }

    public Integer getIsMultiChoice() {
        return isMultiChoice;
    }

    public void setIsMultiChoice(Integer isMultiChoice) {
        this.isMultiChoice = isMultiChoice;
    }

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

    public Integer getWithDepdSetting() {
        return withDepdSetting;
    }

    public void setWithDepdSetting(Integer withDepdSetting) {
        this.withDepdSetting = withDepdSetting;
    }

    public Integer getParamSettingSubType() {
        return paramSettingSubType;
    }

    public void setParamSettingSubType(Integer paramSettingSubType) {
        this.paramSettingSubType = paramSettingSubType;
    }

    public TabularDto getTabularViewDto() {
        return tabularViewDto;
    }

    public void setTabularViewDto(TabularDto tabularViewDto) {
        this.tabularViewDto = tabularViewDto;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public Integer getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(Integer sendFlag) {
        this.sendFlag = sendFlag;
    }

}
