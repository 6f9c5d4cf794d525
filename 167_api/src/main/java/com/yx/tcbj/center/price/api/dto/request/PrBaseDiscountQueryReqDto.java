/*
 * Request for base discount rates, filtered by a list of customer ids. Paging travels as fields of
 * this object rather than as separate query parameters.
 */
package com.yx.tcbj.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 基础扣率查询对象
 */
@Data
@ApiModel(value = "PrBaseDiscountQueryReqDto", description = "基础扣率查询对象")
public class PrBaseDiscountQueryReqDto {

    @ApiModelProperty(name = "customerIdList", value = "客户id列表")
    private List<Long> customerIdList;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
