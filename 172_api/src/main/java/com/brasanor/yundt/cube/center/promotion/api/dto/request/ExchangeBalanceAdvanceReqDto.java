/*
 * Carries the fields of a quota-advance record as a request body, with Lombok @Data generating
 * accessors, plus paging values for list queries.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 预支额度Eo对象
 * </p>
 */
@ApiModel(value = "ExchangeBalanceAdvanceReqDto", description = "预支额度Eo对象")
@Data
public class ExchangeBalanceAdvanceReqDto extends RequestDto {
    /**
     * Fields use wrapper types, so any field left unset stays null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "exchangeAccountId", value = "换购额度账户id")
    private Long exchangeAccountId;
    @ApiModelProperty(name = "activityId", value = "活动id")
    private Long activityId;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    @ApiModelProperty(name = "customerCode", value = "客户编号")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "advanceTime", value = "预支时间")
    private Date advanceTime;
    @ApiModelProperty(name = "advanceNo", value = "预支单号")
    private String advanceNo;
    @ApiModelProperty(name = "advanceAmount", value = "预支额度(元)")
    private BigDecimal advanceAmount;
    @ApiModelProperty(name = "advanceGrantTime", value = "额度发放时间")
    private Date advanceGrantTime;
    /**
     * Holds 0 when no return is needed and 1 when it is, per the YesOrNoEnum named in the label.
     */
    @ApiModelProperty(name = "sendBack", value = "是否需要归还（0：否，1：是）YesOrNoEnum")
    private Integer sendBack;
    @ApiModelProperty(name = "advanceSendBackTime", value = "额度归还时间(元)")
    private Date advanceSendBackTime;
    /**
     * Status codes run 1 to 4: awaiting grant, awaiting return, returned, no return needed.
     */
    @ApiModelProperty(name = "status", value = "状态（1:待发放、2:待归还、3:已归还、4:无需归还 ExchangeAdvanceStatusEnum)")
    private Integer status;
    /**
     * 0 means a scheduled grant and 1 an immediate grant.
     */
    @ApiModelProperty(name = "advanceMode", value = "额度发放时间 0：定时发放， 1：立即发放")
    private Integer advanceMode;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Defaults to the first page when the caller sets nothing.
     */
    private Integer pageNum = 1;

    /**
     * Rows per page; at size 10, page 2 covers rows 11 to 20.
     */
    private Integer pageSize = 10;

}
