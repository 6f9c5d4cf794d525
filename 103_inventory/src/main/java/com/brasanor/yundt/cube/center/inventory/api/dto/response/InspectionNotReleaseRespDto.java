/*
 * Holds one "no release needed" inspection record for a business document. It identifies the
 * document by business number and type, and the goods by SKU and batch. It stores the quantity
 * that needs no release, a validity flag and a remark, with plain accessors.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 待检无需放行E对象
 * </p>
 *
 */
@ApiModel(value = "InspectionNotReleaseRespDto", description = "待检无需放行Eo对象")
public class InspectionNotReleaseRespDto extends BaseRespDto {

	/**
	 * Primary key of the record.
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;

	/**
	 * Business document number, read together with businessType.
	 */
	@ApiModelProperty(name = "businessNo", value = "业务单号")
	private String businessNo;

	@ApiModelProperty(name = "businessType", value = "业务类型")
	private String businessType;

	@ApiModelProperty(name = "skuCode", value = "SKU Code")
	private String skuCode;

	/**
	 * Batch of the SKU; SKU and batch together identify the stock concerned.
	 */
	@ApiModelProperty(name = "batch", value = "批次")
	private String batch;

	/**
	 * Quantity of that SKU and batch that needs no release, as BigDecimal.
	 */
	@ApiModelProperty(name = "notReleaseNum", value = "无需放行数量")
	private BigDecimal notReleaseNum;

	/**
	 * Text flag: "enable" means valid and "disable" means invalid. Compare as strings, because any
	 * other text is accepted as well.
	 */
	@ApiModelProperty(name = "valid", value = "enable有效,disable无效")
	private String valid;

	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * The accessors assign and return fields directly, with no checks.
	 */
	public void setId(Long id){
		this.id=id;
	}
	public Long getId(){
		return this.id;
	}
	public void setBusinessNo(String businessNo){
		this.businessNo=businessNo;
	}
	public String getBusinessNo(){
		return this.businessNo;
	}
	public void setBusinessType(String businessType){
		this.businessType=businessType;
	}
	public String getBusinessType(){
		return this.businessType;
	}
	public void setSkuCode(String skuCode){
		this.skuCode=skuCode;
	}
	public String getSkuCode(){
		return this.skuCode;
	}
	public void setBatch(String batch){
		this.batch=batch;
	}
	public String getBatch(){
		return this.batch;
	}
	public void setNotReleaseNum(BigDecimal notReleaseNum){
		this.notReleaseNum=notReleaseNum;
	}
	public BigDecimal getNotReleaseNum(){
		return this.notReleaseNum;
	}
	public void setValid(String valid){
		this.valid=valid;
	}
	public String getValid(){
		return this.valid;
	}
	public void setRemark(String remark){
		this.remark=remark;
	}
	public String getRemark(){
		return this.remark;
	}

}
