package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerGroupRespDto", description = "客户分组RespDto对象")
public class CustomerGroupRespDto extends BaseRespDto {

    private Long   id;
	/**
	 * 分组名称
	 */
	@ApiModelProperty("分组名称")
	private String groupName;

	/**
	 * 上级分组
	 */
	@ApiModelProperty("上级分组")
	private Long   parentGroupId;

	/**
	 * @param groupName the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return this.groupName;
	}

	/**
	 * @param parentGroupId the parentGroupId to set
	 */
	public void setParentGroupId(Long parentGroupId) {
		this.parentGroupId = parentGroupId;
	}

	/**
	 * @return the parentGroupId
	 */
	public Long getParentGroupId() {
		return this.parentGroupId;
	}

    /**
     * Overrides the inherited accessors so that id is kept in this class's own field. Code that
     * reads the id through these methods sees only this field.
     */
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id=id;
    }

}
