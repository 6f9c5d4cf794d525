/*
 * Describes one status node of a document type for responses: its node code, name, the status
 * field it belongs to, the status value, a remark and an enable state. The setters for docType,
 * code and field return this and can be chained, while the other setters return void. A chain must
 * therefore end before name, remark, status or value is set.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="FlwStatusNodeRespDto", description="状态节点响应DTO")
public class FlwStatusNodeRespDto extends BaseDto {

    @ApiModelProperty(value="单据类型")
    private String docType;

    @ApiModelProperty(value ="状态节点编码")
    private String code;

    @ApiModelProperty(value = "状态名称")
    private String name;

    @ApiModelProperty(value = "状态对应的字段")
    private String field;

    /**
     * Per its description this value matches a status_code in flw_status; the status field below
     * is the node's own enable or lock state, not this value.
     */
    @ApiModelProperty(value = "状态值[对应flw_status的status_code]")
    private String value;

    @ApiModelProperty(value="备注")
    private String remark;

    @ApiModelProperty(value="0禁用 1启用 2锁定 冻结状态不允许引入到新的流程方案中,但老方案可用")
    private Integer status;


    public String getDocType() {
        return docType;
    }

    public FlwStatusNodeRespDto setDocType(String docType) {
        this.docType = docType;
        return this;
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

    public String getCode() {
        return code;
    }

    public FlwStatusNodeRespDto setCode(String code) {
        this.code = code;
        return this;
    }

    public String getField() {
        return field;
    }

    public FlwStatusNodeRespDto setField(String field) {
        this.field = field;
        return this;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
