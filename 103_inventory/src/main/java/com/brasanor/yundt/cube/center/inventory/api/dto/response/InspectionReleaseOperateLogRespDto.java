/*
 * Records one operation in the release log for a SKU batch. It stores the operation name, a text
 * describing what was done and a remark, each reached through plain getters and setters.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 放行操作日志E对象
 * </p>
 *
 */
@ApiModel(value = "InspectionReleaseOperateLogRespDto", description = "放行操作日志Eo对象")
public class InspectionReleaseOperateLogRespDto extends BaseRespDto {

	/**
	 * Primary key of the log entry.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	@ApiModelProperty(name = "skuCode", value = "SKU code")
	private String skuCode;

	@ApiModelProperty(name = "skuName", value = "SKU 名称")
	private String skuName;

	/**
	 * Batch that the logged operation applied to, together with skuCode.
	 */
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;

	/**
	 * Name of the operation, as free text.
	 */
	@ApiModelProperty(name = "operate", value = "操作")
	private String operate;

	/**
	 * Content of the operation, meaning what was done. Its JSON name is "desc".
	 */
	@ApiModelProperty(name = "desc", value = "操作内容")
	private String desc;

	/**
	 * Optional remark on the operation.
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * The accessors assign and return fields without validation.
	 */
	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return this.id;
	}
	public void setSkuCode(String skuCode){
		this.skuCode=skuCode;
	}
	public String getSkuCode(){
		return this.skuCode;
	}
	public void setSkuName(String skuName){
		this.skuName=skuName;
	}
	public String getSkuName(){
		return this.skuName;
	}
	public void setBatch(String batch){
		this.batch=batch;
	}
	public String getBatch(){
		return this.batch;
	}
	public void setOperate(String operate){
		this.operate=operate;
	}
	public String getOperate(){
		return this.operate;
	}
	public void setDesc(String desc){
		this.desc=desc;
	}
	public String getDesc(){
		return this.desc;
	}
	public void setRemark(String remark){
		this.remark=remark;
	}
	public String getRemark(){
		return this.remark;
	}

}
