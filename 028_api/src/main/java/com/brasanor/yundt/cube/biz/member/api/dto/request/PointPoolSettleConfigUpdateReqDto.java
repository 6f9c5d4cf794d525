/*
 * Edits an existing settlement schedule, identified by id, with a new type, month and day. Only id
 * is constrained.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * @description: 结算配置修改
 */
@ApiModel(value = "PointPoolSettleConfigUpdateReqDto", description = "结算配置编辑")
public class PointPoolSettleConfigUpdateReqDto {

    /**
     * Null ids are rejected with the message that the ID must not be empty. The other fields may
     * be null.
     */
    @ApiModelProperty(name = "id", value = "id")
    @NotNull(message = "ID不允许为空")
    private Long id;

    /**
     * Documented values are 1 for every quarter and 2 for every month. They are not checked here.
     */
    @ApiModelProperty(name = "type", value = "类型,1：每季度，2：每月")
    private Integer type;

    /**
     * Neither settleMonth nor settleDay has a range constraint. Month 13 or day 0 would reach the
     * caller unchanged.
     */
    @ApiModelProperty(name = "settleMonth", value = "月")
    private Integer settleMonth;

    @ApiModelProperty(name = "settleMonth", value = "日")
    private Integer settleDay;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getSettleMonth() {
        return settleMonth;
    }

    public void setSettleMonth(Integer settleMonth) {
        this.settleMonth = settleMonth;
    }

    public Integer getSettleDay() {
        return settleDay;
    }

    public void setSettleDay(Integer settleDay) {
        this.settleDay = settleDay;
    }
}
