/*
 * Returns one flow status of a document type: the status field it belongs to, its code and display
 * name, a remark, an enable state, a node color and a read-only flag. All members are plain fields
 * behind getter and setter pairs with no validation or defaults, so unset values stay null. Unlike
 * FlwStatusNodeRespDto, its setters return void and cannot be chained.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 流程状态
 * </p>
 *
 */
@ApiModel(value="FlwStatusRespDto", description="流程状态返回DTO")
public class FlwStatusRespDto extends BaseDto {

    /**
     * 状态字段
     */
    @ApiModelProperty(value="状态字段")
    private String statusField;
    /**
     * 单据类型
     */
    @ApiModelProperty(value="单据类型")
    private String docType;
    /**
     * 状态编码
     */
    @ApiModelProperty(value="状态编码")
    private String code;
    /**
     * 名称
     */
    @ApiModelProperty(value="状态名称")
    private String name;
    /**
     * 备注
     */
    @ApiModelProperty(value="备注")
    private String remark;
    /**
     * 状态
     */
    @ApiModelProperty(value="0\u00a0禁用\u00a0\u00a01启用\u00a0\u00a02锁定\u00a0\u00a0冻结状态不允许引入到新的流程方案中,但老方案可用")
    private Integer status;

    /**
     * 节点颜色
     */
    @ApiModelProperty(value="节点颜色")
    private String color;

    /**
     * 状态名称不可以修改，仅查看
     */
    @ApiModelProperty(value="状态名称不可以修改，仅查看")
    private Integer readOnly;

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The color is a free String; no format is checked here.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * The read-only flag is a nullable Integer rather than a boolean, and nothing in this class
     * gives its numbers a meaning, so callers must agree on them.
     */
    public Integer getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(Integer readOnly) {
        this.readOnly = readOnly;
    }
}
