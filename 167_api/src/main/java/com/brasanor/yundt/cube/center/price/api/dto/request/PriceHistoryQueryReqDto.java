/*
 * Holds a time window and a sku id for querying price history, as a Lombok bean; nothing checks
 * that start comes before end.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * PriceHistoryQueryReqDto
 */
@Data
@ApiModel(value = "PriceHistoryQueryReqDto", description = "PriceHistoryQueryReqDto")
public class PriceHistoryQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Both bounds may be null, and whether they are inclusive is up to the query that reads them.
     */
    @ApiModelProperty(name = "start", value = "start")
    private Date start;

    @ApiModelProperty(name = "end", value = "end")
    private Date end;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
}
