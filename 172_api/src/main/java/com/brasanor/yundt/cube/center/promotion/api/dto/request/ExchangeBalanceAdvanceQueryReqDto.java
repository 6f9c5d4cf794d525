/*
 * Extends the advance request with start and end dates for three time ranges and with paging
 * values, so one object holds both the filter and the page wanted.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;

/**
 * <p>
 * 预支额度Eo对象
 * </p>
 */
@ApiModel(value = "ExchangeBalanceAdvanceQueryReqDto", description = "预支额度Eo对象")
@Data
public class ExchangeBalanceAdvanceQueryReqDto extends ExchangeBalanceAdvanceReqDto {

    /**
     * Each range is a Start/End pair, and either bound may be left null.
     */
    @ApiModelProperty(name = "advanceGrantTimeStart", value = "额度发放时间(开始)")
    private Date advanceGrantTimeStart;

    @ApiModelProperty(name = "advanceGrantTimeEnd", value = "额度发放时间(结束)")
    private Date advanceGrantTimeEnd;

    @ApiModelProperty(name = "advanceSendBackTimeStart", value = "额度归还时间(开始)")
    private Date advanceSendBackTimeStart;

    @ApiModelProperty(name = "advanceSendBackTimeEnd", value = "额度归还时间(结束)")
    private Date advanceSendBackTimeEnd;

    @ApiModelProperty(name = "advanceTimeStart", value = "预支时间(开始)")
    private Date advanceTimeStart;

    @ApiModelProperty(name = "advanceTimeEnd", value = "预支时间(结束)")
    private Date advanceTimeEnd;

    /**
     * Without a setter call, paging is page number 1 with page size 10; setting null replaces
     * these defaults.
     */
    private Integer pageNum =1;

    private Integer pageSize = 10;


}
