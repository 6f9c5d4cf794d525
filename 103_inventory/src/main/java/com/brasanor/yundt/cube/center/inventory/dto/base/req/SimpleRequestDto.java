/*
 * Lookup condition that identifies a single document by its number or its preceding business
 * number, plus category, business type and whether a miss should throw.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 简单的 单号类型查询条件
 */
@Data
public class SimpleRequestDto {

    @JSONField(name = "no")
    @ApiModelProperty(name = "no", value = "单据编号")
    private String no;

    @ApiModelProperty(name = "preNo", value = "前置业务单号")
    private String preNo;

    /**
     * A primitive boolean, so it defaults to false, meaning throw, when omitted.
     */
    @ApiModelProperty(name = "notThrowException", value = "true: 不抛异常，false：抛异常")
    private boolean notThrowException;

    @ApiModelProperty(name = "category", value = "101发货通知单/102发货结果单  201收货通知单/202收货结果单   301调整单")
    private String category;

    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;

}
