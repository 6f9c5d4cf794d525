/*
 * Carries one attribute of a metadata entity between services: the entity it belongs to, its code,
 * name, data type, length, primary-key, index and nullability flags, and its default value. The
 * class keeps no logic or defaults, so every field starts null until a setter fills it. The
 * Swagger annotations only describe each field in the generated API model.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 元数据属性定义Dto
  */
@ApiModel(value = "MetaAttributeDto", description = "元数据属性定义Dto")
public class MetaAttributeDto extends BaseDto {

    /**
	 * 属性id
	 */
    @ApiModelProperty(name = "id", value = "属性id,新增不需要填id")
    private String id;

	/**
	 * 所属实体id
	 */
	@ApiModelProperty(name = "entityId", value = "所属实体id")
	private Long entityId;

    /**
	 * 属性编码
	 */
    @ApiModelProperty(name = "code", value = "属性编码")
    private String code;

    /**
	 * 属性名称
	 */
    @ApiModelProperty(name = "name", value = "属性名称")
    private String name;

    /**
	 * 数据类型
	 */
    @ApiModelProperty(name = "dataType", value = "数据类型")
    private String dataType;

    /**
	 * 数据长度
	 */
    @ApiModelProperty(name = "length", value = "数据长度")
    private Integer length;

    /**
	 * 是否主键
	 */
    @ApiModelProperty(name = "isPk", value = "是否主键")
    private Integer isPk;

    /**
	 * 是否索引
	 */
    @ApiModelProperty(name = "isIdx", value = "是否索引")
    private Integer isIdx;

    /**
	 * 是否允许为空
	 */
    @ApiModelProperty(name = "isNullable", value = "是否允许为空")
    private Integer isNullable;

    /**
	 * 默认值
	 */
    @ApiModelProperty(name = "defaultValue", value = "默认值")
    private String defaultValue;

	/**
	 * The id is held as a String, while the owning entity's id is a Long, and by its Swagger note
	 * it stays empty when a new attribute is created.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getEntityId() {
		return entityId;
	}

	public void setEntityId(Long entityId) {
		this.entityId = entityId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	/**
	 * Length is a nullable Integer with no range check here, so an attribute without a length
	 * simply returns null.
	 */
	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	/**
	 * The primary-key, index and nullability flags are Integers rather than booleans; this class
	 * does not fix which numbers mean yes or no, and null means the flag was never set.
	 */
	public Integer getIsPk() {
		return isPk;
	}

	public void setIsPk(Integer isPk) {
		this.isPk = isPk;
	}

	public Integer getIsIdx() {
		return isIdx;
	}

	public void setIsIdx(Integer isIdx) {
		this.isIdx = isIdx;
	}

	public Integer getIsNullable() {
		return isNullable;
	}

	public void setIsNullable(Integer isNullable) {
		this.isNullable = isNullable;
	}

	/**
	 * The default value is kept as a String whatever the data type, and any conversion is left to
	 * whoever reads it.
	 */
	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
