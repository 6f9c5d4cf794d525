/*
 * Carries a form's id, module, page route, name, remark, metadata text and status. The annotation
 * says the id is left out when adding a form, and as a Long it stays null then. Module and route
 * must be non-null to pass validation, and the other fields are optional. The fields match
 * FormConditionDto plus the id.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "FormDto", description = "表单dto")
public class FormDto extends BaseDto {

  /**
   * This is a Long wrapper rather than a long, so a missing id stays null instead of defaulting to
   * 0.
   */
  @ApiModelProperty(name = "id", value = "表单id,新增不需要填id")
  private Long id;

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

  @ApiModelProperty(name = "metaText", value = "页面元数据")
  private String metaText;

  /**
   * Status is an unconstrained Integer, and no allowed values are enforced here.
   */
  @ApiModelProperty(name = "status", value = "状态")
  private Integer status;


  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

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
