/*
 * Request for a link between an internal organization id and its id in a third-party system. The
 * link is scoped by third-party type and channel account.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ROrgThirdReqDto", description = "组织-第三方组织id关系表请求对象")
public class OrgThirdReqDto extends RequestDto {
    public OrgThirdReqDto(){
		super();
	}      
			
	@ApiModelProperty(name="id", value="主键")
	private Long id;
	
	@ApiModelProperty(name="orgId", value="组织id，对应us_organization表id")
	private Long orgId;
	
	/**
	 * Kept as a String while orgId is a Long, so the third party's id format is not limited to
	 * numbers.
	 */
	@ApiModelProperty(name="thirdOrgId", value="第三方组织id")
	private String thirdOrgId;
	
	/**
	 * A boxed Integer, so a request that leaves out the type has null here rather than 0.
	 */
	@ApiModelProperty(name="type", value="第三方类型，1企业微信")
	private Integer type;

	@ApiModelProperty("渠道账号")
	private String account;


	public void setId(Long  id) {
		this.id = id;
	}
	
	public Long getId() {
		return id;
	}
	
	public void setOrgId(Long  orgId) {
		this.orgId = orgId;
	}
	
	public Long getOrgId() {
		return orgId;
	}
	
	public void setThirdOrgId(String  thirdOrgId) {
		this.thirdOrgId = thirdOrgId;
	}
	
	public String getThirdOrgId() {
		return thirdOrgId;
	}
	
	public void setType(Integer  type) {
		this.type = type;
	}
	
	public Integer getType() {
		return type;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
