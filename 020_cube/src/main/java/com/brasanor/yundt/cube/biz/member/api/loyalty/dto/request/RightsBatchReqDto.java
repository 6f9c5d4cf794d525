/*
 * Carries a batch operation on rights: a list of right ids and one operation code for the whole
 * list. It does not extend RequestDto. Where a javax.validation validator runs on it, ids fails
 * when null or empty and operateType fails when null. The code value itself is not range-checked,
 * and duplicate or null ids inside the list are not rejected.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * @description 权益批量操作入参ReqDto
 */
@ApiModel(value = "RightsBatchReqDto", description = "权益批量操作入参ReqDto")
public class RightsBatchReqDto {

    /**
     * @field ids : 权益id数组
     */
    @NotEmpty
    @ApiModelProperty(name = "ids", value = "权益id数组")
    private List<Long> ids;
    /**
     * @field operateType : 操作类型：0批量禁用，1批量启用，3批量展示，4批量屏蔽，5批量删除
     */
    @NotNull
    @ApiModelProperty(name = "operateType", value = "操作类型：0批量禁用，1批量启用，3批量展示，4批量屏蔽，5批量删除")
    private Integer operateType;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }
}
