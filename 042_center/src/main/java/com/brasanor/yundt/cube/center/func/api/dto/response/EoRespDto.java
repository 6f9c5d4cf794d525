/*
 * Describes one EO in a response: its code, table name, description, domain, the bundle it comes
 * from (code, group id, artifact id and version) and the list of its attributes. The attribute
 * entries name this EO through their own eoCode, but nothing here makes them match code. Every
 * accessor stores or returns the value unchanged, with no checks or defaults, so any field may be
 * null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * EO实体
 */
@ApiModel(value = "EoRespDto", description = "EO实体")
public class EoRespDto extends BaseReqDto {

  /**
   * EO编码，类全限定名，例如com.brasanor.yundt.cube.center.user.dao.eo.UserEo
   */
  @ApiModelProperty(name = "code", value = "EO编码，类全限定名，例如com.brasanor.yundt.cube.center.user.dao.eo.UserEo")
  private String code;

  /**
   * EO数据表名称，例如us_user
   */
  @ApiModelProperty(name = "name", value = "EO数据表名称，例如us_user")
  private String name;

  /**
   * EO描述
   */
  @ApiModelProperty(name = "descr", value = "EO描述")
  private String descr;

  /**
   * 领域编码
   */
  @ApiModelProperty(name = "domain", value = "领域编码")
  private String domain;

  /**
   * 功能包版本
   */
  @ApiModelProperty(name = "bundleCode", value = "功能包版本")
  private String bundleCode;

  /**
   * 功能包分组名
   */
  @ApiModelProperty(name = "bundleGroupId", value = "功能包分组名")
  private String bundleGroupId;

  /**
   * 功能包项目名
   */
  @ApiModelProperty(name = "bundleArtifactId", value = "功能包项目名")
  private String bundleArtifactId;

  /**
   * 功能包版本号
   */
  @ApiModelProperty(name = "bundleVersion", value = "功能包版本号")
  private String bundleVersion;

  /**
   * Holds the EO's attribute entries; the list may be null or empty, and its entries are not
   * checked against this EO's code.
   */
  @ApiModelProperty(name = "eoAttributeRespDtoList", value = "EO属性信息")
  private List<EoAttributeRespDto> eoAttributeRespDtoList;

  public void setCode(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setDescr(String descr) {
    this.descr = descr;
  }

  public String getDescr() {
    return descr;
  }

  public void setDomain(String domain) {
    this.domain = domain;
  }

  public String getDomain() {
    return domain;
  }

  /**
   * Group id, artifact id and version are kept as three separate strings; nothing here joins them
   * or checks them against bundleCode.
   */
  public void setBundleGroupId(String bundleGroupId) {
    this.bundleGroupId = bundleGroupId;
  }

  public String getBundleGroupId() {
    return bundleGroupId;
  }

  public void setBundleArtifactId(String bundleArtifactId) {
    this.bundleArtifactId = bundleArtifactId;
  }

  public String getBundleArtifactId() {
    return bundleArtifactId;
  }

  public void setBundleVersion(String bundleVersion) {
    this.bundleVersion = bundleVersion;
  }

  public String getBundleVersion() {
    return bundleVersion;
  }

  /**
   * Returns the list object itself, so changes made through it alter this EO's attributes.
   */
  public List<EoAttributeRespDto> getEoAttributeRespDtoList() {
    return eoAttributeRespDtoList;
  }

  /**
   * Stores the caller's list directly rather than a copy, so later changes to that list show here.
   */
  public void setEoAttributeRespDtoList(List<EoAttributeRespDto> eoAttributeRespDtoList) {
    this.eoAttributeRespDtoList = eoAttributeRespDtoList;
  }

  /**
   * These bundleCode accessors work the same way as the other bundle fields' accessors even though
   * they sit apart from them.
   */
  public String getBundleCode() {
    return bundleCode;
  }

  public void setBundleCode(String bundleCode) {
    this.bundleCode = bundleCode;
  }
}
