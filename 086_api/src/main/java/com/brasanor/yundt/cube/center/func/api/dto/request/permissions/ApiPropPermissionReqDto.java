/*
 * Carries one property-level permission entry in a request: which property of which response DTO
 * it covers, who holds it, four create/read/update/delete flags, a status and a remark. The class
 * only stores and returns values through plain getters and setters, with no validation or
 * defaults. Every field is a wrapper type, so anything not set stays null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.permissions;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ApiPropPermissionReqDto", description = "API属性权限Eo对象")
public class ApiPropPermissionReqDto extends RequestDto {

	@ApiModelProperty("主键")
	private Long id;

	/**
	 * The annotation describes this as the fully qualified class name of the response DTO, so it
	 * is paired with propertyCode to pick one property of that class.
	 */
	@ApiModelProperty("API响应DTO编码[DTO全限定名]")
	private String dtoCode;
	
	/**
	 * By its annotation, the id of another property permission entry of this same kind; nothing
	 * here checks that such an entry exists or that the links form no cycle.
	 */
	@ApiModelProperty("父属性权限id")
	private Long parentId;

	@ApiModelProperty("API响应DTO属性编码")
	private String propertyCode;

	/**
	 * The four operation flags are documented as 0 = none and 1 = granted, but they are Integers,
	 * so an unset flag is null rather than 0, and a value such as 2 is stored as is.
	 */
	@ApiModelProperty("创建操作权限[0:无 1:有]")
	private Integer createOp;

	@ApiModelProperty("读操作权限[0:无 1:有]")
	private Integer readOp;

	@ApiModelProperty("更新操作权限[0:无 1:有]")
	private Integer updateOp;

	@ApiModelProperty("删除操作权限[0:无 1:有]")
	private Integer deleteOp;

	/**
	 * Documented codes are 0 for a business space, 1 for a business identity and 2 for an
	 * application; holderCode should be read according to this type.
	 */
	@ApiModelProperty("权限持有者类型[0:业务空间、1:业务身份、2:应用（多个实例对应一个应用）]")
	private Integer holderType;

	@ApiModelProperty("权限持有者编码")
	private String holderCode;

	/**
	 * Documented as 0 disabled and 1 enabled; the setter accepts any Integer, including null.
	 */
	@ApiModelProperty("状态 0 禁用  1启用")
	private Integer status;

	@ApiModelProperty("备注")
	private String remark;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setDtoCode(String dtoCode) {
		this.dtoCode = dtoCode;
	}

	public String getDtoCode() {
		return dtoCode;
	}

	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}

	public String getPropertyCode() {
		return propertyCode;
	}

	public void setCreateOp(Integer createOp) {
		this.createOp = createOp;
	}

	public Integer getCreateOp() {
		return createOp;
	}

	public void setReadOp(Integer readOp) {
		this.readOp = readOp;
	}

	public Integer getReadOp() {
		return readOp;
	}

	public void setUpdateOp(Integer updateOp) {
		this.updateOp = updateOp;
	}

	public Integer getUpdateOp() {
		return updateOp;
	}

	public void setDeleteOp(Integer deleteOp) {
		this.deleteOp = deleteOp;
	}

	public Integer getDeleteOp() {
		return deleteOp;
	}

	public void setHolderType(Integer holderType) {
		this.holderType = holderType;
	}

	public Integer getHolderType() {
		return holderType;
	}

	public void setHolderCode(String holderCode) {
		this.holderCode = holderCode;
	}

	public String getHolderCode() {
		return holderCode;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * The parentId accessors come after the others but behave the same way, a direct read and
	 * write of the field.
	 */
	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}
}
