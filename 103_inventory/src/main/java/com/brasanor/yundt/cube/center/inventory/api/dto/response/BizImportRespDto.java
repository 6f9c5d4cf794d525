/*
 * Carries the result of a batch import back to the caller: the organization ID, the total row
 * count, the success and failure counts, a URL for a file of failed rows, and the parsed rows
 * typed by T. Values come in through the setters or the four-argument constructor and are returned
 * unchanged. Nothing checks that the success and failure counts add up to the total.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "BizImportRespDto", description = "导出结果")
public class BizImportRespDto<T> {

	/**
	 * 组织主键
	 */
	@ApiModelProperty(name = "orgId", value = "组织ID")
	private Long orgId;

	/**
	 * 导入总数
	 */
	@ApiModelProperty(name = "total", value = "导入总数")
	private Integer total;
	/**
	 * 导入成功数
	 */
	@ApiModelProperty(name = "importSuccessTotal", value = "导入成功数")
	private Integer importSuccessTotal;
	/**
	 * 导入失败数
	 */
	@ApiModelProperty(name = "importFailTotal", value = "导入失败数")
	private Integer importFailTotal;

	/**
	 * 导入失败数据文件url
	 */
	@ApiModelProperty(name = "导入失败数据文件url", value = "url")
	private String url;

	/**
	 * 导入数据集合
	 */
	@ApiModelProperty(name = "导入解析结果集", value = "objects")
	private List<T> objects;

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Integer getTotal() {
		return total;
	}

	public void setTotal(Integer total) {
		this.total = total;
	}

	public Integer getImportSuccessTotal() {
		return importSuccessTotal;
	}

	public void setImportSuccessTotal(Integer importSuccessTotal) {
		this.importSuccessTotal = importSuccessTotal;
	}

	public Integer getImportFailTotal() {
		return importFailTotal;
	}

	public void setImportFailTotal(Integer importFailTotal) {
		this.importFailTotal = importFailTotal;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public List<T> getObjects() {
		return objects;
	}

	public void setObjects(List<T> objects) {
		this.objects = objects;
	}

	public BizImportRespDto() {
		super();
	}

	/**
	 * Sets only the three counts and the URL. orgId and objects stay null until their setters are
	 * called, so readers of this object must handle null there.
	 */
	public BizImportRespDto(Integer total, Integer importSuccessTotal, Integer importFailTotal, String url) {
		super();
		this.total = total;
		this.importSuccessTotal = importSuccessTotal;
		this.importFailTotal = importFailTotal;
		this.url = url;
	}

}
