/*
 * Returns one operation-log entry for an inventory sharing configuration, identified by its shared
 * code and name, with the operation and its content held as free text. The class has only plain
 * hand-written accessors and no logic.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Every field is a nullable wrapper or String with no default, so an unset value is serialized as
 * null.
 */
@ApiModel(value="InventorySharedOperationLogRespDto", description="库存共享配置的操作日志Eo对象")
public class InventorySharedOperationLogRespDto extends BaseRespDto {

	/**
	 * 主键id
	 */
	@ApiModelProperty(name = "id", value = "主键id")
	private Long id;
	
	/**
	 * 共享配置编码
	 */
	@ApiModelProperty(name = "sharedCode", value = "共享配置编码")
	private String sharedCode;
	
	/**
	 * 共享配置名称
	 */
	@ApiModelProperty(name = "sharedName", value = "共享配置名称")
	private String sharedName;
	
	/**
	 * 操作
	 */
	@ApiModelProperty(name = "operation", value = "操作")
	private String operation;
	
	/**
	 * 操作内容
	 */
	@ApiModelProperty(name = "opetationContent", value = "操作内容")
	private String opetationContent;

	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getId() {
		return id;
	}

	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}
	
	public String getSharedCode() {
		return sharedCode;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}
	
	public String getSharedName() {
		return sharedName;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
	
	public String getOperation() {
		return operation;
	}

	/**
	 * The property name opetationContent is used as it stands in the field, the accessors and
	 * ApiModelProperty. A rename has to change all three together, or the documented name and the
	 * bean property name diverge.
	 */
	public void setOpetationContent(String opetationContent) {
		this.opetationContent = opetationContent;
	}
	
	public String getOpetationContent() {
		return opetationContent;
	}

}
