/*
 * Reports the outcome of an organization add or update. It carries a result code and message, plus
 * the ids of the saved organization and its info record. The two-argument constructor fills only
 * the code and message, so orgId and orgInfoId stay null until their setters are called.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  <p>
 *  组织添加请求
 *  </p>
 *
 */
@ApiModel(value="OrgAdvOpRespDto",description="新增组织单元请求dto")
public class OrgAdvOpRespDto extends BaseDto {




    /**
     * The documented meaning is 1 for saved and 0 for failed. The field accepts any Integer,
     * including null.
     */
    @ApiModelProperty("新增或者修改是否成功: 1=保存成功 0=保存失败")
    private Integer resultCode;

    @ApiModelProperty("新增或者修改操作的返回信息")
    private String resultMsg;

	public Integer getResultCode() {
		return resultCode;
	}

	public void setResultCode(Integer resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	/**
	 * Declaring this constructor removes Java's implicit no-arg constructor, which is why one is
	 * declared explicitly further down.
	 */
	public OrgAdvOpRespDto(Integer resultCode, String resultMsg) {
		this.resultCode = resultCode;
		this.resultMsg = resultMsg;
	}

	public Long getOrgId() {
		return orgId;
	}

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}
    /**
     * This field is declared after its accessors, which has no effect on how it is accessed.
     */
    @ApiModelProperty("新增组织id")
	private Long orgId;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

	public OrgAdvOpRespDto() {
	}

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
