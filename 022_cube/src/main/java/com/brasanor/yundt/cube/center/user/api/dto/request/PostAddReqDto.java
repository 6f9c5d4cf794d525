/*
 * Carries the input for creating a post: required name and code, an optional remark, a status, the
 * linked organization units and a parent given by id and by code. Bean Validation constraints sit
 * on name, code and remark and apply only when something validates the object. The remaining
 * fields are documented only through Swagger. All methods are plain accessors, and none of them
 * ties one field to another.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <p>
 * 岗位新增请求对象
 * </p>
 *
 */
@ApiModel(value="PostAddReqDto", description="岗位添加请求对象")
public class PostAddReqDto extends RequestDto {

    @NotNull(message = "岗位名称不能为空")
    @Size(message = "岗位名称字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("岗位名称")
    private String name;

    @NotNull(message = "岗位编码不能为空")
    @Size(message = "岗位编码字符长度为[1-50]", min = 1, max = 50)
    @ApiModelProperty("岗位编码")
    private String code;

    @Size(message = "备注最大不能超过200字符", max = 200)
    @ApiModelProperty("备注")
    private String remark;

    /**
     * allowableValues affects only the API documentation. No constraint here limits status to 0 or
     * 1, and it may be null.
     */
    @ApiModelProperty(value = "状态 [0禁用 1启用]",allowableValues="0,1")
    private Integer status;

    @ApiModelProperty("关联的组织单元")
    private List<OrgOrgDto> orgDtoList;
    
    /**
     * parentId and parentCode are stored independently, so nothing here keeps them pointing at the
     * same parent.
     */
    @ApiModelProperty("父级id")
    private Long parentId;
    
    @ApiModelProperty("父级编码")
    private String parentCode;
    
    /**
	 * @return the parentId
	 */
	public Long getParentId() {
		return parentId;
	}

	/**
	 * @param parentId
	 *            the parentId to set
	 */
	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	/**
	 * @return the parentCode
	 */
	public String getParentCode() {
		return parentCode;
	}

	/**
	 * @param parentCode
	 *            the parentCode to set
	 */
	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return this.name;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getRemark() {
        return this.remark;
    }
    
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public Integer getStatus() {
        return this.status;
    }

	/**
	 * Returns the stored list itself, so changes the caller makes to it are visible through this
	 * object.
	 */
	public List<OrgOrgDto> getOrgDtoList() {
		return orgDtoList;
	}

	public void setOrgDtoList(List<OrgOrgDto> orgDtoList) {
		this.orgDtoList = orgDtoList;
	}
}
