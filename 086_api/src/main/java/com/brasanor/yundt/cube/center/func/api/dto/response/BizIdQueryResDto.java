/*
 * Plain response bean for one record with a numeric id, a code, a name, a type, a priority, a
 * status and a remark; it has no superclass and every accessor stores or returns the field
 * unchanged.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizIdQueryResDto", description = "业务身份")
public class BizIdQueryResDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "业务身份编码")
    private String code;

    @ApiModelProperty(name = "name", value = "业务身份名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型")
    private Integer type;

    /**
     * Boxed Integer, so an unset priority reads as null, not 0; comparing or unboxing it needs a
     * null check first.
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

    /**
     * Boxed, so null is possible alongside the documented 0 for disabled and 1 for enabled;
     * nothing here rejects other numbers.
     */
    @ApiModelProperty(name = "status", value = "状态：0 禁用 1 启用")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
