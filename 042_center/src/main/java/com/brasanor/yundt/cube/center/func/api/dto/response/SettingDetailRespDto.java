/*
 * Returns the detail of one configuration item, adding to the SettingBaseDto fields the owning
 * capability's code and name, the source bundle's name and parent code, the selectable options and
 * a table value. By the field comments, options are filled only when editType is 2 (choice) and
 * tabularViewDto holds the value of a table-type item, but this class enforces neither, so both
 * can be null. Every accessor stores or returns values unchanged.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import com.brasanor.yundt.cube.center.data.dto.TabularDto;

import java.util.List;

/**
 * 查询配置项详情返回参数
 */
@ApiModel(value = "SettingDetailRespDto", description = "查询配置项详情返回参数")
public class SettingDetailRespDto extends SettingBaseDto {

    /**
     * Carries the value when the item is of table type; other items may leave it null.
     */
    @ApiModelProperty(name = "tabularViewDto", value = "表格类型配置项的值")
    private TabularDto tabularViewDto;


  /**
   * 能力编码
   */
  @ApiModelProperty(name = "capabilityCode", value = "能力编码")
  private String capabilityCode;

  /**
   * 能力名称
   */
  @ApiModelProperty(name = "capabilityName", value = "能力名称")
  private String capabilityName;

  /**
   * 来源功能包名称
   */
  @ApiModelProperty(name = "bundleName", value = "来源功能包名称")
  private String bundleName;

  /**
   * 来源功能包父编码，为了与前端交互方便
   */
  @ApiModelProperty(name = "bundleParentCode", value = "来源功能包父编码，为了与前端交互方便")
  private String bundleParentCode;

  /**
   * 配置项选项列表，只有值编辑类型editType = 2 （选择），该options才有值
   */
  @ApiModelProperty(name = "options", value = "配置项选项列表，只有值编辑类型editType = 2 （选择），该options才有值")
  private List<SettingOptionRespDto> options;


  /**
   * Capability code and name are plain copies of the owning capability's data; nothing here looks
   * them up.
   */
  public String getCapabilityCode() {
    return capabilityCode;
  }

  public void setCapabilityCode(String capabilityCode) {
    this.capabilityCode = capabilityCode;
  }

  public String getCapabilityName() {
    return capabilityName;
  }

  public void setCapabilityName(String capabilityName) {
    this.capabilityName = capabilityName;
  }

  public String getBundleName() {
    return bundleName;
  }

  public void setBundleName(String bundleName) {
    this.bundleName = bundleName;
  }


  public List<SettingOptionRespDto> getOptions() {
    return options;
  }

  /**
   * Stores the given list as is; nothing checks it against editType, so options set for a
   * non-choice item are still kept.
   */
  public void setOptions(List<SettingOptionRespDto> options) {
    this.options = options;
  }

  public String getBundleParentCode() {
    return bundleParentCode;
  }

  /**
   * Stored independently of bundleName; neither is derived from the other here.
   */
  public void setBundleParentCode(String bundleParentCode) {
    this.bundleParentCode = bundleParentCode;
  }

    /**
     * Returns the stored TabularDto object itself, so changes made through it alter this response.
     */
    public TabularDto getTabularViewDto() {
        return tabularViewDto;
    }

    public void setTabularViewDto(TabularDto tabularViewDto) {
        this.tabularViewDto = tabularViewDto;
    }
}
