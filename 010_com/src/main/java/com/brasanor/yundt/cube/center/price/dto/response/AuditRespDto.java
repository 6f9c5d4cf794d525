/*
 * Reports one approval record for either a price table or a discount table: relateType says which
 * kind, relateId holds that table's id, and the other fields give the reviewer, time, comments and
 * resulting status.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * description: Audit response object
 *
 */
@ApiModel(value = "AuditRespDto", description = "审批情况表返回Dto")
public class AuditRespDto extends BaseVo {

	/**
	 * 审核意见
	 */
	@ApiModelProperty(name = "auditComments", value = "审核意见")
	private String auditComments;

	/**
	 * 审核时间
	 */
	@ApiModelProperty(name = "auditTime", value = "审核时间")
	private Date auditTime;

    /**
     * 关联的id
     */
    @ApiModelProperty(name = "relateId", value = "价格表id/折扣表id")
	private Long relateId;

	/**
	 * 关联的id对应的状态
	 */
	@ApiModelProperty(name = "auditStatus", value = "关联的id对应的状态")
	private String auditStatus;

    /**
     * 审核人
     */
    @ApiModelProperty(name = "auditPerson", value = "审核人")
	private String auditPerson;

    /**
     * 关联类型（0：价格表；1：折扣表）
     */
    @ApiModelProperty(name = "relateType", value = "关联类型（0：价格表1：折扣表）")
	private String relateType;



	public void setAuditComments(String auditComments) {
        this.auditComments = auditComments;
    }

	/**
	 * The Date is stored by reference, so a caller that later mutates the same Date object changes
	 * the value this object reports.
	 */
	public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

	/**
	 * relateId has no meaning alone and must be read with relateType, where per the field comment
	 * "0" means a price table and "1" a discount table, so id 42 with type "1" is discount table
	 * 42.
	 */
	public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

	public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

	public void setAuditPerson(String auditPerson) {
        this.auditPerson = auditPerson;
    }

	public void setRelateType(String relateType) {
        this.relateType = relateType;
    }



	public String getAuditComments() {
        return this.auditComments;
    }

	public Date getAuditTime() {
        return this.auditTime;
    }

	public Long getRelateId() {
        return this.relateId;
    }

	public String getAuditStatus() {
        return this.auditStatus;
    }

	public String getAuditPerson() {
        return this.auditPerson;
    }

	public String getRelateType() {
        return this.relateType;
    }

}
