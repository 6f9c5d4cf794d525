/*
 * Returns one option of a configuration item, adding the source bundle's name and parent code to
 * the fields of SettingOptionBaseDto. Both fields go through plain accessors with no checks, so
 * either may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingOptionBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 新增配置项选项请求参数
 */
@ApiModel(value = "SettingOptionReqDto", description = "新增配置项选项请求参数")
public class SettingOptionRespDto extends SettingOptionBaseDto {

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

  public String getBundleName() {
    return bundleName;
  }

  public void setBundleName(String bundleName) {
    this.bundleName = bundleName;
  }

  public String getBundleParentCode() {
    return bundleParentCode;
  }

  /**
   * Stored independently of bundleName; nothing here derives one from the other.
   */
  public void setBundleParentCode(String bundleParentCode) {
    this.bundleParentCode = bundleParentCode;
  }

}
