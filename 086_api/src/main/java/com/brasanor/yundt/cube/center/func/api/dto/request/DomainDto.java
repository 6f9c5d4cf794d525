/*
 * Describes a domain for create or update requests: its id, code, name, gateway path, remark,
 * version, metadata flag and a free-form map of extra fields. It extends BaseDto and only stores
 * values through getters and setters, with no validation.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "DomainDto", description = "领域dto")
public class DomainDto extends BaseDto {

    /**
     * Open-ended key/value bag for attributes beyond the fixed fields; the setter keeps the
     * caller's map reference, so later changes to that map show through the getter.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;


	@ApiModelProperty("领域id,新增不需要填id")
	private Long id;
	
	@ApiModelProperty("领域编码")
	private String code;
	
	@ApiModelProperty("领域名称")
	private String name;
	
	/**
	 * Holds only a path such as /api/user; per its annotation, the gateway builds the full address
	 * from it to reach the domain's entity data.
	 */
	@ApiModelProperty("获取领域实体信息的网关访问路径，例如用户中心urlPath为/api/user，由网关拼接urlPath访问用户中心获取实体信息")
	private String urlPath;
	
	@ApiModelProperty("领域描述")
	private String remark;
	
	@ApiModelProperty("版本号")
	private String version;
	
	@ApiModelProperty("是否接入元数据，0未接入，1已接入")
	private Integer hasMetaSchema;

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

	public String getUrlPath() {
		return urlPath;
	}

	public void setUrlPath(String urlPath) {
		this.urlPath = urlPath;
	}

	public Integer getHasMetaSchema() {
		return hasMetaSchema;
	}

	public void setHasMetaSchema(Integer hasMetaSchema) {
		this.hasMetaSchema = hasMetaSchema;
	}

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
