package com.brasanor.yundt.cube.center.data.api.dto.request.permissions;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Carries the create, read, update and delete flags for one property of an API response DTO,
 * granted to one holder. No validation annotations are present, so the ranges given in the field
 * descriptions are not enforced by this class.
 */
@ApiModel(value = "ApiPropPermissionReqDto", description = "API属性权限Eo对象")
public class ApiPropPermissionReqDto extends RequestDto {

	@ApiModelProperty(name = "id", value = "主键")
	private Long id;
	@ApiModelProperty(name = "dtoCode", value = "API响应DTO编码[DTO全限定名]")
	private String dtoCode;
	/**
	 * Points at another property permission record, which allows nested properties to carry their
	 * own entries.
	 */
	@ApiModelProperty(name="parentId", value="父属性权限id")
	private Long parentId;
	@ApiModelProperty(name = "propertyCode", value = "API响应DTO属性编码")
	private String propertyCode;
	/**
	 * The four operation flags are documented as 0 or 1, but any Integer, including null, is
	 * accepted here. Each flag is stored and read independently of the others.
	 */
	@ApiModelProperty(name = "createOp", value = "创建操作权限[0:无 1:有]")
	private Integer createOp;
	@ApiModelProperty(name = "readOp", value = "读操作权限[0:无 1:有]")
	private Integer readOp;
	@ApiModelProperty(name = "updateOp", value = "更新操作权限[0:无 1:有]")
	private Integer updateOp;
	@ApiModelProperty(name = "deleteOp", value = "删除操作权限[0:无 1:有]")
	private Integer deleteOp;
	/**
	 * How holderCode is interpreted depends on this value: 0, 1 and 2 select a business space, a
	 * business identity or an application.
	 */
	@ApiModelProperty(name = "holderType", value = "权限持有者类型[0:业务空间、1:业务身份、2:应用（多个实例对应一个应用）]")
	private Integer holderType;
	@ApiModelProperty(name = "holderCode", value = "权限持有者编码")
	private String holderCode;
	@ApiModelProperty(name = "status", value = "状态 0 禁用  1启用")
	private Integer status;
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;
	
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	
	/**
	 * @param dtoCode the dtoCode to set
	 */
	public void setDtoCode(String dtoCode) {
		this.dtoCode = dtoCode;
	}
	
	/**
	 * @return the dtoCode
	 */
	public String getDtoCode() {
		return dtoCode;
	}
	
	/**
	 * @param propertyCode the propertyCode to set
	 */
	public void setPropertyCode(String propertyCode) {
		this.propertyCode = propertyCode;
	}
	
	/**
	 * @return the propertyCode
	 */
	public String getPropertyCode() {
		return propertyCode;
	}
	
	/**
	 * @param createOp the createOp to set
	 */
	public void setCreateOp(Integer createOp) {
		this.createOp = createOp;
	}
	
	/**
	 * @return the createOp
	 */
	public Integer getCreateOp() {
		return createOp;
	}
	
	/**
	 * @param readOp the readOp to set
	 */
	public void setReadOp(Integer readOp) {
		this.readOp = readOp;
	}
	
	/**
	 * @return the readOp
	 */
	public Integer getReadOp() {
		return readOp;
	}
	
	/**
	 * @param updateOp the updateOp to set
	 */
	public void setUpdateOp(Integer updateOp) {
		this.updateOp = updateOp;
	}
	
	/**
	 * @return the updateOp
	 */
	public Integer getUpdateOp() {
		return updateOp;
	}
	
	/**
	 * @param deleteOp the deleteOp to set
	 */
	public void setDeleteOp(Integer deleteOp) {
		this.deleteOp = deleteOp;
	}
	
	/**
	 * @return the deleteOp
	 */
	public Integer getDeleteOp() {
		return deleteOp;
	}
	
	/**
	 * @param holderType the holderType to set
	 */
	public void setHolderType(Integer holderType) {
		this.holderType = holderType;
	}
	
	/**
	 * @return the holderType
	 */
	public Integer getHolderType() {
		return holderType;
	}
	
	/**
	 * @param holderCode the holderCode to set
	 */
	public void setHolderCode(String holderCode) {
		this.holderCode = holderCode;
	}
	
	/**
	 * @return the holderCode
	 */
	public String getHolderCode() {
		return holderCode;
	}
	
	/**
	 * @param status the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	/**
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}
	
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

}
