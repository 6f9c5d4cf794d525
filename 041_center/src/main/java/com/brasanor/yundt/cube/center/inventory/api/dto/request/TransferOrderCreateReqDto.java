/*
 * Carries the fields for creating a transfer order from an application: the application ID, the
 * source and destination warehouses, the transfer number, the title, an optional description and
 * remark, and the instance and tenant IDs. Required fields use @NotNull, which rejects only null,
 * so an empty title or transfer number still passes validation.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * 调拨单创建Dto
 *
 */
@ApiModel(value="TransferOrderCreateReqDto", description="调拨单创建Dto")
public class TransferOrderCreateReqDto extends BaseVo{
	private static final long serialVersionUID = 1L;

	/**
	 * 申请ID
	 */
	@ApiModelProperty(name="applyId", value="申请ID，必填")
	@NotNull(message="申请ID不能为空")
	private Long applyId;
	
	/**
	 * 调出仓库ID
	 */
	@ApiModelProperty(name="outWarehouseId", value="调出仓库ID，必填")
	@NotNull(message="调出仓库ID不能为空")
	private Long outWarehouseId;
	
	/**
	 * 调入仓库ID
	 */
	@ApiModelProperty(name="inWarehouseId", value="调入仓库ID，必填")
	@NotNull(message="调入仓库ID不能为空")
	private Long inWarehouseId;
	
	/**
	 * 调拨单号
	 */
	@ApiModelProperty(name="transferNo", value="调拨单号，必填")
	@NotNull(message="调拨单号不能为空")
	private String transferNo;
	
	/**
	 * 抬头
	 */
	@ApiModelProperty(name="title", value="抬头，必填")
	@NotNull(message="抬头不能为空")
	private String title;
	
	/**
	 * 描述
	 */
	@ApiModelProperty(name="statement", value="描述，选填")
	private String statement;
	
	/**
	 * 备注
	 */
	@ApiModelProperty(name="remark", value="备注，选填")
	private String remark;
	
	/**
	 * 应用实例ID
	 */
	@ApiModelProperty(name="instanceId", value="应用实例ID，必填")
	@NotNull(message="应用实例ID不能为空")
	private Long instanceId;
	
	/**
	 * 租户ID
	 */
	@ApiModelProperty(name="tenantId", value="租户ID，必填")
	@NotNull(message="租户ID不能为空")
	private Long tenantId;

	/**
	 * applyId links the transfer order to a transfer application by ID; this class does not check
	 * that the application exists or was approved.
	 */
	public Long getApplyId() {
		return applyId;
	}

	public void setApplyId(Long applyId) {
		this.applyId = applyId;
	}

	/**
	 * outWarehouseId and inWarehouseId are each checked only for null, so the same warehouse in
	 * both, for example 7 and 7, passes validation here.
	 */
	public Long getOutWarehouseId() {
		return outWarehouseId;
	}

	public void setOutWarehouseId(Long outWarehouseId) {
		this.outWarehouseId = outWarehouseId;
	}

	public Long getInWarehouseId() {
		return inWarehouseId;
	}

	public void setInWarehouseId(Long inWarehouseId) {
		this.inWarehouseId = inWarehouseId;
	}

	public String getTransferNo() {
		return transferNo;
	}

	public void setTransferNo(String transferNo) {
		this.transferNo = transferNo;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * statement and remark are optional and unconstrained; their setters store null, empty or text
	 * of any length unchanged.
	 */
	public String getStatement() {
		return statement;
	}

	public void setStatement(String statement) {
		this.statement = statement;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

}
