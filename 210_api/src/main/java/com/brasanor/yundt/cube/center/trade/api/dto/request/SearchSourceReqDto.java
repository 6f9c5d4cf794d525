/*
 * Identifies a sourcing order by id or number together with its sales order, and says whether
 * sourcing may split the order; Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 寻源对象
 * </p>
 *
 */
@Getter
@Setter
@Data
@ApiModel(value = "SearchSourceReqDto", description = "寻源对象")
public class SearchSourceReqDto extends RequestDto {

    @ApiModelProperty(name = "sgOrderId", value = "寻源单id")
    private Long sgOrderId;

    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * Integer flag, so it may also be null, which is neither documented value.
     */
    @ApiModelProperty(name = "sgSourceCanSplit", value = "是否允许拆单标识：0：不允许，1：允许")
    private Integer sgSourceCanSplit;
}
