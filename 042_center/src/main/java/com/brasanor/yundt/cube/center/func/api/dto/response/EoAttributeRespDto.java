/*
 * Describes one attribute of an EO in a response, linked to its EO by eoCode instead of by an
 * object reference, with its code, name, Java data type name, length and primary-key and nullable
 * flags. All fields are set and read through plain accessors with no checks, so each may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * EO的属性定义
 */
@ApiModel(value = "EoAttributeRespDto", description = "EO的属性定义")
public class EoAttributeRespDto extends BaseReqDto {

  /**
   * 所属EO的Code
   */
  @ApiModelProperty(name = "eoCode", value = "所属EO编码")
  private String eoCode;

  /**
   * 属性编码，例如用户名user_name
   */
  @ApiModelProperty(name = "code", value = "属性编码，例如用户名user_name")
  private String code;

  /**
   * 属性名称，例如用户名
   */
  @ApiModelProperty(name = "name", value = "属性名称，例如用户名")
  private String name;

  /**
   * Java数据类型，例如String、Integer、Long等
   */
  @ApiModelProperty(name = "dataType", value = "Java数据类型，例如String、Integer、Long等")
  private String dataType;

  /**
   * 数据长度
   */
  @ApiModelProperty(name = "length", value = "数据长度")
  private Integer length;

  /**
   * 是否主键（0=否 1=是）
   */
  @ApiModelProperty(name = "isPk", value = "是否主键（0=否 1=是）")
  private Integer isPk;

  /**
   * 是否允许为空（0=否 1=是）
   */
  @ApiModelProperty(name = "isNullable", value = "是否允许为空（0=否 1=是）")
  private Integer isNullable;

  /**
   * eoCode is matched to EoRespDto.code only by value; nothing here checks that the two agree.
   */
  public void setEoCode(String eoCode) {
    this.eoCode = eoCode;
  }

  public String getEoCode() {
    return eoCode;
  }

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

  /**
   * dataType is held as a type name string such as String or Long, not as a Class, so nothing
   * checks that it names a real type.
   */
  public void setDataType(String dataType) {
    this.dataType = dataType;
  }

  public String getDataType() {
    return dataType;
  }

  public void setLength(Integer length) {
    this.length = length;
  }

  public Integer getLength() {
    return length;
  }

  /**
   * Stored as given, so values other than 0 and 1, or null, pass through; a reader must handle
   * null before unboxing.
   */
  public void setIsPk(Integer isPk) {
    this.isPk = isPk;
  }

  public Integer getIsPk() {
    return isPk;
  }

  public void setIsNullable(Integer isNullable) {
    this.isNullable = isNullable;
  }

  public Integer getIsNullable() {
    return isNullable;
  }


}
