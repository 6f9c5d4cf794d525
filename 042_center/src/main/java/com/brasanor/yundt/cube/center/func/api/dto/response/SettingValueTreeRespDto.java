/*
 * Extends a settings tree node with a configuration item's value: how it is edited, its value
 * type, whether several options may be chosen, the typed-in value, the chosen option codes,
 * whether it locks lower levels, a remark and whether its options link to other items. All are
 * plain fields with accessors and no logic, so every rule on their values lives with the callers.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 设置配置值查询返回dto
 */
@ApiModel(value = "SettingValueTreeRespDto", description = "设置配置值查询返回dto")
public class SettingValueTreeRespDto extends ViewSettingTreeDto {

  @ApiModelProperty(name = "editType", value = "配置项的值编辑方式")
  private Integer editType;

  @ApiModelProperty(name = "valueType", value = "配置项的值类型")
  private Integer valueType;

  /**
   * Nothing here ties the size of optionCodes to this flag; a list with two codes is kept even
   * when the flag is 0.
   */
  @ApiModelProperty(name = "isMultiChoice", value = "是否允许多选  0 不允许  1 允许")
  private Integer isMultiChoice;

  /**
   * settingValue holds the value of an input-type item, while optionCodes holds chosen options;
   * this class does not stop both from being set.
   */
  @ApiModelProperty(name = "settingValue", value = "输入类型配置项的值")
  private String settingValue;

  /**
   * Three states matter: 1 locks the item for lower levels, 0 does not, and null means the current
   * level may not change it, so readers must check for null before unboxing.
   */
  @ApiModelProperty(name = "isControlled", value = "表示是否控制下级，如果为 1，则下级不允许修改；0 否 1 是；返回null表示当前级别不能修改该配置项")
  private Integer isControlled;

  @ApiModelProperty(name = "optionCodes", value = "配置项已选中的候选项编码")
  private List<String> optionCodes;

  @ApiModelProperty(name = "remark", value = "简介")
  private String remark;

  /**
   * 1 marks that some option refers to another setting and 0 that none does; being boxed, it can
   * also be null when unset.
   */
  @ApiModelProperty(name = "withDepdSetting", value = "标记配置项选项是否有引用其他配置项: 1 表示有联动配置项  0 表示无联动配置项")
  private Integer withDepdSetting;

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public List<String> getOptionCodes() {
    return optionCodes;
  }

  /**
   * Keeps the caller's list reference, so later changes to it show here; null and empty are both
   * accepted.
   */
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
}
