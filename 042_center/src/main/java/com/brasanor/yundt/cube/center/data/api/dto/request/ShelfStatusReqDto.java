/*
 * Request to put a domain document, scene document or API on or off shelf. It names the record by
 * id and gives the target status and an optional confirmation flag.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ShelfStatusReqDto", description = "领域文档、场景文档、API上下架")
public class ShelfStatusReqDto extends BaseReqDto {

    @NotNull
    @ApiModelProperty(name = "id", value = " 主键id", required = true)
    private Long id;

    @NotNull
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架", required = true)
    private Integer status;

    /**
     * Per the property text, 0 means yes and 1 means no, the reverse of status, where 1 means on.
     * It has no NotNull, so null is allowed.
     */
    @ApiModelProperty(name = "confirm", value = "二次确认 0 是 1 否")
    private Integer confirm;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getConfirm() {
        return confirm;
    }

    public void setConfirm(Integer confirm) {
        this.confirm = confirm;
    }
}
