/*
 * Holds one summary entry for the document management home page: a name, a description, a type,
 * the total number of documents and how many of them are on the shelf.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 文档管理-首页展示dto
 */
@ApiModel(value = "DocOverviewDto", description = "文档管理-首页展示")
public class DocOverviewDto extends BaseRespDto {
	@ApiModelProperty(name = "name", value = "名称")
    private String name;

	@ApiModelProperty(name = "description", value = "描述")
    private String description;

	/**
	 * Type is 1 for a domain, 2 for a scenario and 3 for an API, per its annotation; the setter
	 * accepts any Integer, including null.
	 */
	@ApiModelProperty(name = "type", value = "类型：1 领域 ; 2 场景 ; 3 API")
    private Integer type;

	@ApiModelProperty(name = "total", value = "文档总数")
    private Integer total;

	/**
	 * ShelfNum counts the shelved documents among total, so for 10 documents of which 4 are
	 * shelved, total is 10 and shelfNum is 4.
	 */
	@ApiModelProperty(name = "shelfNum", value = "上架文档总数")
    private Integer shelfNum;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getShelfNum() {
		return shelfNum;
	}

	public void setShelfNum(Integer shelfNum) {
		this.shelfNum = shelfNum;
	}
}
