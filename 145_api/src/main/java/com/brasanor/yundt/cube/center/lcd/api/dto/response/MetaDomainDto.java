/*
 * Describes a metadata domain: its id, code, name, remark and version, plus the entities it groups
 * and the gateway path used to reach them. Reading and writing go through plain getters and
 * setters with no checks. The entity list is the only field with a starting value, so a fresh
 * instance reports an empty list rather than null.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.response.MetaEntityDto;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 元数据领域定义Dto
  */
@ApiModel(value = "MetaDomainDto", description = "元数据领域定义Dto")
public class MetaDomainDto extends BaseDto {
    /**
	 * 领域id
	 */
    @ApiModelProperty(name = "id", value = "领域id,新增不需要填id")
    private Long id;

    /**
	 * 领域编码
	 */
    @ApiModelProperty(name = "code", value = "领域编码")
    private String code;

    /**
	 * 领域名称
	 */
    @ApiModelProperty(name = "name", value = "领域名称")
    private String name;

    /**
	 * 领域描述
	 */
    @ApiModelProperty(name = "remark", value = "领域描述")
    private String remark;




    /**
	 * 版本号
	 */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;

    /**
	 * 实体集合
	 */
    @ApiModelProperty(name = "entities", value = "实体集合")
    private List<MetaEntityDto> entities = new ArrayList<>();

	/**
	 * 获取实体信息的网关访问路径，例如用户中心urlPath为/api/user，由网关拼接urlPath访问用户中心获取实体信息
	 */
	@ApiModelProperty(name = "urlPath", value = "获取领域实体信息的网关访问路径，例如用户中心urlPath为/api/user，由网关拼接urlPath访问用户中心获取实体信息")
	private String urlPath;



    /**
     * The id is a nullable Long and, by its Swagger note, stays empty when a new domain is
     * created.
     */
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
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
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    /**
     * Returns the live list, not a copy, so adding to the result changes this DTO's entities
     * directly.
     */
    public List<MetaEntityDto> getEntities() {
        return entities;
    }

    /**
     * Stores the given reference as it is; passing null makes getEntities return null instead of
     * the empty list a fresh instance starts with.
     */
    public void setEntities(List<MetaEntityDto> entities) {
        this.entities = entities;
    }

	/**
	 * The path is returned exactly as stored, for example /api/user, with no leading-slash or
	 * trailing-slash handling here.
	 */
	public String getUrlPath() {
		return urlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}
}
