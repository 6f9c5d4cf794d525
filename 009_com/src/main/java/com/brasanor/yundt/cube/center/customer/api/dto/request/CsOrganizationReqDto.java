/*
 * Carries organization fields in a request: code, names, type, parent link, status, contact data
 * and links to a shop, an account and a person. Each field is set and read through a setter and
 * getter pair that only assigns or returns it, with no checks, defaults or conversion, so any
 * field the caller does not set stays null. The swagger annotations only describe fields for API
 * documentation.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="CsOrganizationReqDto", description="客户组织Eo对象")
public class CsOrganizationReqDto extends RequestDto{
	
	/**
	 * The id has an empty description; it is a boxed Long and is null until set.
	 */
	@ApiModelProperty(name="id", value="")
	private Long id;
	
	@ApiModelProperty(name="code", value="组织代码")
	private String code;
	
	@ApiModelProperty(name="name", value="组织名称")
	private String name;
	
	@ApiModelProperty(name="nameI1", value="组织名称1")
	private String nameI1;

    @ApiModelProperty(name = "nameI2", value = "组织名称2")
    private String nameI2;

    @ApiModelProperty(name = "description", value = "组织的描述说明")
    private String description;

    /**
     * Type is a String, so codes such as the ORG_TYPE constants in OrgUserConstants match only by
     * equals.
     */
    @ApiModelProperty(name = "type", value = "组织类型[开放应用自定义(2020-04-22 用户组织功能包需求-产品中心的定义 0：公司 1：部门)]")
    private String type;

    /**
     * A boxed Long: checking it against OrgUserConstants.ORG_ROOT_ID (-1L) needs equals, since ==
     * on two Long objects compares references.
     */
    @ApiModelProperty(name = "parentId", value = "上级id")
    private Long parentId;

    /**
     * Status is a String here, while OrgUserConstants.ENABLED and DISABLED are ints, so an int
     * flag such as 1 needs converting to a String such as "1" before it is stored.
     */
    @ApiModelProperty(name = "status", value = "状态(0禁用,1启用)")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "principal", value = "负责人")
    private String principal;

    @ApiModelProperty(name = "telephone", value = "电话")
    private String telephone;

    @ApiModelProperty(name = "companyOrgCode", value = "公司组织机构码")
    private String companyOrgCode;

    @ApiModelProperty(name = "companyOrgName", value = "公司组织机构名称")
    private String companyOrgName;

    /**
     * Entity property codes are free Strings; OrgUserConstants names company and department as
     * such codes.
     */
    @ApiModelProperty(name = "entityPropCode", value = "实体属性编码")
    private String entityPropCode;

    /**
     * parentCode and parentId are set independently and nothing here keeps them in step, so a
     * caller may send one, both or neither.
     */
    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    /**
     * Integer sort number; unboxing it to int while it is null throws NullPointerException.
     */
    @ApiModelProperty(name = "sortno", value = "序号")
    private Integer sortno;
    /**
     * Unlike the other ids, shopId is a String.
     */
    @ApiModelProperty(name = "shopId",value = "(LP)店铺id")
    private String shopId;

	@ApiModelProperty(name = "userId", value = "关联账号")
	private Long userId;

	@ApiModelProperty(name = "personId", value = "关联个人")
	private Long personId;

	/**
	 * Each setter stores the reference as given; null is accepted.
	 */
	public void setId(Long id){
		this.id=id;
	}

	public Long getId() {
		return id;
	}
	public void setCode(String code){
		this.code=code;
	}

	public String getCode() {
		return code;
	}
	public void setName(String name){
		this.name=name;
	}

	public String getName() {
		return name;
	}
	public void setNameI1(String nameI1){
		this.nameI1=nameI1;
	}

	public String getNameI1() {
		return nameI1;
	}

    public void setNameI2(String nameI2) {
        this.nameI2 = nameI2;
    }

    public String getNameI2() {
        return nameI2;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getPrincipal() {
        return principal;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setCompanyOrgCode(String companyOrgCode) {
        this.companyOrgCode = companyOrgCode;
    }

    public String getCompanyOrgCode() {
        return companyOrgCode;
    }

    public void setCompanyOrgName(String companyOrgName) {
        this.companyOrgName = companyOrgName;
    }

    public String getCompanyOrgName() {
        return companyOrgName;
    }

    public void setEntityPropCode(String entityPropCode) {
        this.entityPropCode = entityPropCode;
    }

    public String getEntityPropCode() {
        return entityPropCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setSortno(Integer sortno) {
        this.sortno = sortno;
    }

    public Integer getSortno() {
        return sortno;
    }

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getShopId() {
		return shopId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public Long getPersonId() {
		return personId;
	}
}
