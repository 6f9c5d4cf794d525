/*
 * Describes one status node of a document type: its status field, code, name, enablement, color,
 * remark, and flags for read-only and preset. All fields are boxed or strings and start null. Only
 * setStatusField returns this for chaining; the other setters return void.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.export;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "交易流程方案")
public class FlowStatusDto {

    @ApiModelProperty(value = "id")
    private Long id;

    @ApiModelProperty(value = "关联的单据类型,\u00a0采用\u00a0领域+单据两级编码")
    private String docType;

    @ApiModelProperty(value = "状态类型编码[例如交易状态的trade_status、业务状态biz_status]")
    private String statusField;

    @ApiModelProperty("状态编码,\u00a0同一个流程方案中,状态节点的编码不允许重复")
    private String statusCode;

    @ApiModelProperty("状态名称,\u00a0同一个流程方案中,状态节点的名称不允许重复")
    private String statusName;

    @ApiModelProperty(value = "状态[0\u00a0禁用\u00a0\u00a01启用\u00a0\u00a02草稿]")
    private Integer status;

    @ApiModelProperty(value = "颜色rgb值")
    private String color;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "仅查看，不可编辑其名称")
    private Integer readOnly;

    @ApiModelProperty(value = "是否预设")
    private Integer preSet;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getPreSet() {
		return preSet;
	}

	public void setPreSet(Integer preSet) {
		this.preSet = preSet;
	}

	public Integer getReadOnly() {
		return readOnly;
	}
	public void setReadOnly(Integer readOnly) {
		this.readOnly = readOnly;
	}
	public void setDocType(String docType) {
        this.docType = docType;
    }
    public String getDocType() {
        return docType;
    }


    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
    public String getStatusName() {
        return statusName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getStatus() {
        return status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public String getStatusField() {
        return statusField;
    }

    /**
     * Returns this, so new FlowStatusDto().setStatusField("biz_status") can be used directly as an
     * expression, which the void setters do not allow.
     */
    public FlowStatusDto setStatusField(String statusField) {
        this.statusField = statusField;
        return this;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
