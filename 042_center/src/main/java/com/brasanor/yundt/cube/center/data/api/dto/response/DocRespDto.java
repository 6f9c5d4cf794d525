/*
 * Describes one document in a query result: its id, document name, the names of the scenario and
 * domain it belongs to, how many APIs relate to it, and whether it is on or off the shelf.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description 文档查询结果dto
 */
@ApiModel(value = "DocRespDto", description = "文档查询结果dto")
public class DocRespDto extends BaseRespDto {
	@ApiModelProperty(name = "id", value = "id")
	private Long id;

	/**
	 * RelateNum counts the APIs linked to this document; as an Integer it stays null until
	 * setRelateNum runs.
	 */
	@ApiModelProperty(name = "relateNum", value = "关联api数量")
	private Integer relateNum;

	@ApiModelProperty(name = "scenario", value = "所属场景名称")
	private String scenario;

	@ApiModelProperty(name = "realmName", value = "所属领域名称")
	private String realmName;

	@ApiModelProperty(name = "docName", value = "文档名称")
	private String docName;

	/**
	 * Status is 0 when the document is off the shelf and 1 when it is on, per its annotation.
	 */
	@ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

	public Integer getRelateNum() {
		return relateNum;
	}

	public void setRelateNum(Integer relateNum) {
		this.relateNum = relateNum;
	}

	public String getScenario() {
		return scenario;
	}

	public void setScenario(String scenario) {
		this.scenario = scenario;
	}

	public String getRealmName() {
		return realmName;
	}

	public void setRealmName(String realmName) {
		this.realmName = realmName;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String docName) {
		this.docName = docName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
