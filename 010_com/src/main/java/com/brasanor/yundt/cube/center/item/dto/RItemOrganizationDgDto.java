/*
 * Carries one link between a product and an organization. The organization is identified by type,
 * id, name and code, and the object also holds an optional data limit id, a typed extension
 * object, a free-text extension and the common audit columns. Four fields carry @NotNull, but
 * those constraints are checked only when a Bean Validation validator runs on the object, for
 * example through @Valid on a request body. The setters themselves accept null. All other access
 * goes through plain setters and getters that neither copy nor default values.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

@ApiModel(value = "RItemOrganizationDgDto", description = "商品和销售组织关系表传输对象")
public class RItemOrganizationDgDto {

	@ApiModelProperty(name = "itemId", value = "商品spuID")
	private Long itemId;

	@ApiModelProperty(name = "itemCode", value = "商品spu编码")
	private String itemCode;

	@NotNull
	@ApiModelProperty(name = "organizationType", value = "组织类型,0-销售组织,1-销售工厂组织")
	private Integer organizationType;

	@NotNull
	@ApiModelProperty(name = "organizationId", value = "组织Id")
	private Long organizationId;

	@NotNull
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * dataLimitId has no constraint and may stay null.
	 */
	@ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
	private Long dataLimitId;

	@NotNull
	@ApiModelProperty(name = "organizationCode", value = "组织编码")
	private String organizationCode;

	/**
	 * extensionDto is a typed object separate from the String extension field further down, and
	 * the class never fills one from the other.
	 */
	@ApiModelProperty(name = "extensionDto", value = "商品和销售组织关系表传输对象扩展类")
	private RItemOrganizationDgDtoExtension extensionDto;

	@ApiModelProperty(name = "id", value = "ID主键")
	private Long id;

	@ApiModelProperty(name = "tenantId", value = "租户id")
	private Long tenantId;

	@ApiModelProperty(name = "instanceId", value = "实例id")
	private Long instanceId;

	@ApiModelProperty(name = "createPerson", value = "创建人")
	private String createPerson;

	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;

	@ApiModelProperty(name = "updatePerson", value = "更新人")
	private String updatePerson;

	@ApiModelProperty(name = "updateTime", value = "更新时间")
	private Date updateTime;

	@ApiModelProperty(name = "dr", value = "逻辑删除标识")
	private Integer dr;

	@ApiModelProperty(name = "extension", value = "业务扩展字段")
	private String extension;




	/**
	 * Like every setter here, this stores the argument directly and does no validation of its own.
	 */
	public void setItemId(Long itemId){
		this.itemId = itemId;
	}
	public void setItemCode(String itemCode){
		this.itemCode = itemCode;
	}
	public void setOrganizationType(Integer organizationType){
		this.organizationType = organizationType;
	}
	public void setOrganizationId(Long organizationId){
		this.organizationId = organizationId;
	}
	public void setOrganizationName(String organizationName){
		this.organizationName = organizationName;
	}
	public void setDataLimitId(Long dataLimitId){
		this.dataLimitId = dataLimitId;
	}
	public void setOrganizationCode(String organizationCode){
		this.organizationCode = organizationCode;
	}
	public void setExtensionDto(RItemOrganizationDgDtoExtension extensionDto){
		this.extensionDto = extensionDto;
	}
	public void setId(Long id){
		this.id = id;
	}
	public void setTenantId(Long tenantId){
		this.tenantId = tenantId;
	}
	public void setInstanceId(Long instanceId){
		this.instanceId = instanceId;
	}
	public void setCreatePerson(String createPerson){
		this.createPerson = createPerson;
	}
	public void setCreateTime(Date createTime){
		this.createTime = createTime;
	}
	public void setUpdatePerson(String updatePerson){
		this.updatePerson = updatePerson;
	}
	public void setUpdateTime(Date updateTime){
		this.updateTime = updateTime;
	}
	public void setDr(Integer dr){
		this.dr = dr;
	}
	public void setExtension(String extension){
		this.extension = extension;
	}

	public Long getItemId(){
		return itemId;
	}
	public String getItemCode(){
		return itemCode;
	}
	public Integer getOrganizationType(){
		return organizationType;
	}
	public Long getOrganizationId(){
		return organizationId;
	}
	public String getOrganizationName(){
		return organizationName;
	}
	public Long getDataLimitId(){
		return dataLimitId;
	}
	public String getOrganizationCode(){
		return organizationCode;
	}
	/**
	 * Returns the stored extension object itself, so changes made through it show up in this
	 * object.
	 */
	public RItemOrganizationDgDtoExtension getExtensionDto(){
		return extensionDto;
	}
	public Long getId(){
		return id;
	}
	public Long getTenantId(){
		return tenantId;
	}
	public Long getInstanceId(){
		return instanceId;
	}
	public String getCreatePerson(){
		return createPerson;
	}
	public Date getCreateTime(){
		return createTime;
	}
	public String getUpdatePerson(){
		return updatePerson;
	}
	public Date getUpdateTime(){
		return updateTime;
	}
	public Integer getDr(){
		return dr;
	}
	public String getExtension(){
		return extension;
	}

}
