/*
 * Holds the filter and paging inputs for a price-configuration query as a Lombok bean, where
 * @Data, @EqualsAndHashCode and @ToString generate accessors, equality and toString over every
 * field.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;
import java.util.List;

@ApiModel(value = "PriceConfigQueryDto", description = "价格配置查询")
@Data
@EqualsAndHashCode
@ToString
public class PriceConfigQueryDto {

    @ApiModelProperty(name = "approvalNo", value = "oa审批单号")
    private String approvalNo;

    @ApiModelProperty(name = "remark", value = "报备描述")
    private String remark;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    /**
     * Both bounds of the creation-time window are boxed java.util.Date values, so either can be
     * left null.
     */
    @ApiModelProperty(name = "startCreateTime", value = "创建开始时间")
    private Date startCreateTime;

    @ApiModelProperty(name = "endCreateTime", value = "结束创建时间")
    private Date endCreateTime;

    /**
     * The annotation gives the codes 1 for domestic and 2 for overseas.
     */
    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;
    
    @ApiModelProperty(name = "approvalType", value = "审批类型 1 团购价  2基准价 3特殊分销价")
    private Integer approvalType;

    /**
     * The page number and page size are boxed Integers, so they may be null.
     */
    @ApiModelProperty(value = "页码",name = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(value = "页大小",name = "pageSize")
    private Integer pageSize;

    /**
     * The list of IDs for export, typed as Long values.
     */
    @ApiModelProperty(value = "idList",name = "导出id集合")
    private List<Long> idList;
}
