/*
 * Response payload that lists, for one response DTO, which properties each operation type may use.
 * Each Property holds a code, a boolean array indexed by PermissionTypeEnum ordinal, and optional
 * child properties, so the properties form a tree.
 */
package com.brasanor.yundt.cube.center.data.dto;

import com.brasanor.yundt.cube.center.data.enums.PermissionTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * API响应权限响应结果
 * 
 */
@ApiModel(value = "RespPropPermissionRespDto", description = "API响应权限响应结果")
public class RespPermissionRespDto implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@ApiModelProperty(name = "dtoCode", value = "响应DTO编码")
    private String dtoCode;
	@ApiModelProperty(name = "properties", value = "属性权限集")
    private List<Property> properties;
	
	/**
     * 属性权限
     * 
     */
	@ApiModel(value = "Property", description = "属性权限")
    public static class Property implements Serializable {
		private static final long serialVersionUID = 1L;
		@ApiModelProperty(name = "propertyCode", value = "响应DTO属性编码")
		private String propertyCode;
		@ApiModelProperty(name = "permissions", value = "响应DTO属性操作权限集[增删改查],空代表具有一切操作权限,PermissionTypeEnum")
		private boolean[] permissions = new boolean[PermissionTypeEnum.values().length];
		@ApiModelProperty(name = "childrens", value = "子属性权限")
		private List<Property> childrens;
		
		public String getPropertyCode() {
			return propertyCode;
		}
		public void setPropertyCode(String propertyCode) {
			this.propertyCode = propertyCode;
		}
		public boolean[] getPermissions() {
			return permissions;
		}
		public void setPermissions(boolean[] permissions) {
			this.permissions = permissions;
		}
		public List<Property> getChildrens() {
			return childrens;
		}
		public void setChildrens(List<Property> childrens) {
			this.childrens = childrens;
		}
		
		/**
		 * Sets each given index to true and returns this for chaining. For example,
		 * appendPermissions(0, 2) on a four-element array gives [true, false, true, false]. An
		 * index outside the array throws ArrayIndexOutOfBoundsException, and a null element throws
		 * NullPointerException on unboxing.
		 */
		public Property appendPermissions(Integer... permissions) {
			for (Integer permission : permissions) {
				this.permissions[permission] = true;
			}
			return this;
		}
		
	}
	
	public String getDtoCode() {
		return dtoCode;
	}
	public void setDtoCode(String dtoCode) {
		this.dtoCode = dtoCode;
	}
	public List<Property> getProperties() {
		return properties;
	}
	public void setProperties(List<Property> properties) {
		this.properties = properties;
	}
    
}
