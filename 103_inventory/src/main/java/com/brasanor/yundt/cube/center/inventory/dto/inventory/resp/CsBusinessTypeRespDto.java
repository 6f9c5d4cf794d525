/*
 * Response payload for one business-type record. It extends BaseRespDto and holds a name, a type
 * code, an enable flag and a deletability flag, each read and written through a plain getter and
 * setter with no checks or derived values.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CsBusinessTypeRespDto", description = "业务类型表Eo对象")
public class CsBusinessTypeRespDto extends BaseRespDto {
	
	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	
	@ApiModelProperty(name = "businessTypeName", value = "业务名称")
	private String businessTypeName;

	/**
	 * Stored exactly as given. The annotation lists other_out and other_in as the expected codes,
	 * but nothing here rejects other strings.
	 */
	@ApiModelProperty(name = "type", value = "类型 other_out:其他出库 other_in:其他入库", required = true)
	private String type;
	
	@ApiModelProperty(name = "status", value = "状态 0启用 1停用", required = true)
	private Integer status;

	@ApiModelProperty(name = "canDelete", value = "状态 0能删除 1不能删除")
	private Integer canDelete;

	public Integer getCanDelete() {
		return canDelete;
	}

	public void setCanDelete(Integer canDelete) {
		this.canDelete = canDelete;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getBusinessTypeName() {
		return businessTypeName;
	}

	public void setBusinessTypeName(String businessTypeName) {
		this.businessTypeName = businessTypeName;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	
	
}
