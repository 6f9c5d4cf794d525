/*
 * Describes a form to add or change, picked out by its module and page route rather than by an id.
 * Module and route carry @NotNull, so validation rejects a request without them, though an empty
 * string still passes. Name, remark, metadata text and status are optional and unchecked. The
 * fields match FormDto, minus the id.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "FormConditionDto", description = "根据 所属模块module+页面路由route 新增 表单 或修改表单 dto")
public class FormConditionDto extends BaseDto {

  /**
   * Module and route together pick the form the request targets, as the class annotation states.
   */
  @NotNull(message = "所属模块不能为空")
  @ApiModelProperty(name = "module", value = "所属模块")
  private String module;

  @NotNull(message = "页面路由不能为空")
  @ApiModelProperty(name = "route", value = "页面路由")
  private String route;

  @ApiModelProperty(name = "name", value = "页面名称")
  private String name;

  @ApiModelProperty(name = "remark", value = "页面描述")
  private String remark;

  /**
   * Page metadata is carried as raw text, with no parsing or format check here.
   */
  @ApiModelProperty(name = "metaText", value = "页面元数据")
  private String metaText;

  @ApiModelProperty(name = "status", value = "状态")
  private Integer status;

  public String getModule() {
    return module;
  }

  public void setModule(String module) {
    this.module = module;
  }

  public String getRoute() {
    return route;
  }

  public void setRoute(String route) {
    this.route = route;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getMetaText() {
    return metaText;
  }

  public void setMetaText(String metaText) {
    this.metaText = metaText;
  }

  public Integer getStatus() {
    return status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }
}
