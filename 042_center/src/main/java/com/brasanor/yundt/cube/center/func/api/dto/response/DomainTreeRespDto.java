/*
 * Carries one domain node of a capability tree in a response: the domain's code and name plus the
 * list of capabilities under it. Callers fill it through the setters and read it back through the
 * getters; no field is checked or defaulted, so any of them may stay null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 获取能力树的领域列表返回参数
 */
@ApiModel(value = "DomainTreeRespDto", description = "获取能力树的领域列表返回参数")
public class DomainTreeRespDto extends BaseReqDto {

  /**
   * 领域编码
   */
  @ApiModelProperty(name = "domainCode", value = "领域编码")
  private String domainCode;

  /**
   * 领域名称
   */
  @ApiModelProperty(name = "domainName", value = "领域名称")
  private String domainName;

  /**
   * 领域下的能力列表
   */
  @ApiModelProperty(name = "children", value = "领域下的能力列表")
  private List<CapabilityRespDto> children;

  public String getDomainCode() {
    return domainCode;
  }

  public void setDomainCode(String domainCode) {
    this.domainCode = domainCode;
  }

  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String domainName) {
    this.domainName = domainName;
  }

  /**
   * Returns the same list object that was set, not a copy, so a caller that changes it changes
   * this node's children.
   */
  public List<CapabilityRespDto> getChildren() {
    return children;
  }

  /**
   * Keeps the given list reference as is, so later changes to that list show through getChildren;
   * null is accepted.
   */
  public void setChildren(List<CapabilityRespDto> children) {
    this.children = children;
  }
}
