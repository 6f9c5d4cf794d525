/*
 * Describes the customer conditions attached to a price table or discount table: relateType and
 * relateId name the table, and the lists give the customer groups, levels, types, areas and
 * individual customers it applies to. Each kind of list has a companion count field, and
 * customerInfoDtos carries fuller customer details beside the bare customerIds. The counts are
 * separate fields rather than values computed from the lists, so whoever fills the object must
 * keep them in step.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * description: CustomerCondition response object
 *
 */
@ApiModel(value = "CustomerConditionRespDto", description = "CustomerCondition响应对象")
public class CustomerConditionRespDto extends BaseVo {

    /**
     * 客户分组
     */
    @ApiModelProperty(name = "customerGroupIds", value = "客户分组")
	private List<String> customerGroupIds;

    /**
     * 客户等级
     */
    @ApiModelProperty(name = "customerLevelIds", value = "客户等级")
	private List<String> customerLevelIds;

    /**
     * 客户类型
     */
    @ApiModelProperty(name = "customerTypeIds", value = "客户类型")
	private List<String> customerTypeIds;

    /**
     * 关联客户类型个数
     */
    @ApiModelProperty(name = "customerTypeIdNum", value = "关联客户类型个数")
	private Integer customerTypeIdNum;
	/**
	 * 客户区域扩展
	 */
    @ApiModelProperty(name = "customerAreaCodeExts", value = "客户区域扩展")
	private List<String> customerAreaCodeExts;

    /**
     * 价格表id/折扣表id
     */
    @ApiModelProperty(name = "relateId", value = "价格表id/折扣表id")
	private Long relateId;

    /**
     * 关联客户区域个数
     */
    @ApiModelProperty(name = "customerAreaCodeNum", value = "关联客户区域个数")
	private Integer customerAreaCodeNum;

    /**
     * 客户区域
     */
    @ApiModelProperty(name = "customerAreaCodes", value = "客户区域")
	private List<String> customerAreaCodes;

    /**
     * 关联类型（0：价格表；1：折扣表）
     */
    @ApiModelProperty(name = "relateType", value = "关联类型（0：价格表1：折扣表）")
	private String relateType;

    /**
     * 关联客户分组个数
     */
    @ApiModelProperty(name = "customerGroupIdNum", value = "关联客户分组个数")
	private Integer customerGroupIdNum;

    /**
     * 关联用户个数
     */
    @ApiModelProperty(name = "customerIdNum", value = "关联用户个数")
	private Integer customerIdNum;

    /**
     * 客户信息列表
     */
    @ApiModelProperty(name = "customerInfoDtos", value = "客户信息列表")
	private List<CustomerInfoDto> customerInfoDtos;

    /**
     * 用户ids
     */
    @ApiModelProperty(name = "customerIds", value = "用户ids")
	private List<String> customerIds;

	/**
	 * Kept apart from relateId; the two are set independently and neither is derived from the
	 * other.
	 */
	@ApiModelProperty(name = "id", value = "")
	private Long id;

	public void setCustomerGroupIds(List<String> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

	public void setCustomerLevelIds(List<String> customerLevelIds) {
        this.customerLevelIds = customerLevelIds;
    }

	public void setCustomerTypeIds(List<String> customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

	/**
	 * Stored as given and not computed from customerTypeIds, so a list of three ids can sit beside
	 * a count of zero unless the caller sets both.
	 */
	public void setCustomerTypeIdNum(Integer customerTypeIdNum) {
        this.customerTypeIdNum = customerTypeIdNum;
    }

	/**
	 * Area codes come in two lists, customerAreaCodes and customerAreaCodeExts; they are set
	 * independently, and customerAreaCodeNum is not derived from either.
	 */
	public void setCustomerAreaCodeExts(List<String> customerAreaCodeExts) {
        this.customerAreaCodeExts = customerAreaCodeExts;
    }

	public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

	public void setCustomerAreaCodeNum(Integer customerAreaCodeNum) {
        this.customerAreaCodeNum = customerAreaCodeNum;
    }

	/**
	 * The list reference is stored directly, so later changes the caller makes to that same list
	 * show through getCustomerAreaCodes.
	 */
	public void setCustomerAreaCodes(List<String> customerAreaCodes) {
        this.customerAreaCodes = customerAreaCodes;
    }

	/**
	 * Uses string codes, per the field comment "0" for a price table and "1" for a discount table;
	 * compare them with equals, not ==.
	 */
	public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

	public void setCustomerGroupIdNum(Integer customerGroupIdNum) {
        this.customerGroupIdNum = customerGroupIdNum;
    }

	public void setCustomerIdNum(Integer customerIdNum) {
        this.customerIdNum = customerIdNum;
    }

	/**
	 * customerInfoDtos and customerIds may describe the same customers in two forms, but nothing
	 * here ties one list to the other or keeps their order or size equal.
	 */
	public void setCustomerInfoDtos(List<CustomerInfoDto> customerInfoDtos) {
        this.customerInfoDtos = customerInfoDtos;
    }

	public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }

	public void setId(Long id) {
		this.id = id;
	}


	public List<String> getCustomerGroupIds() {
		return this.customerGroupIds;
	}

	public List<String> getCustomerLevelIds() {
		return this.customerLevelIds;
	}

	public List<String> getCustomerTypeIds() {
		return this.customerTypeIds;
	}

	public Integer getCustomerTypeIdNum() {
		return this.customerTypeIdNum;
	}

	public List<String> getCustomerAreaCodeExts() {
		return this.customerAreaCodeExts;
	}

	public Long getRelateId() {
		return this.relateId;
	}

	public Integer getCustomerAreaCodeNum() {
		return this.customerAreaCodeNum;
	}

	public List<String> getCustomerAreaCodes() {
		return this.customerAreaCodes;
	}

	public String getRelateType() {
		return this.relateType;
	}

	public Integer getCustomerGroupIdNum() {
		return this.customerGroupIdNum;
	}

	public Integer getCustomerIdNum() {
		return this.customerIdNum;
	}

	public List<CustomerInfoDto> getCustomerInfoDtos() {
		return this.customerInfoDtos;
	}

	public List<String> getCustomerIds() {
		return this.customerIds;
	}

	public Long getId() {
		return this.id;
	}

}
