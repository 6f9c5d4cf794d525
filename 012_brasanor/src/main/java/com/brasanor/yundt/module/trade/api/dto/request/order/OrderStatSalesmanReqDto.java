/*
 * Paged, sorted query for salesman order statistics, filtered by customer name, a start time, an
 * end time and a statistics type.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

@Data
@ApiModel(value = "OrderStatSalesmanReqDto")
public class OrderStatSalesmanReqDto {

    @ApiModelProperty(name = "customerName")
    private String customerName;

    @ApiModelProperty(name = "endTime")
    private Date endTime;

    /**
     * pageNum and pageSize are boxed, so null is possible, and no range is enforced here.
     */
    @ApiModelProperty(name = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "sortFiled")
    private String sortFiled;

    @ApiModelProperty(name = "sortType")
    private String sortType;

    @ApiModelProperty(name = "startTime")
    private Date startTime;

    @ApiModelProperty(name = "statisticsType")
    private String statisticsType;
}
