package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.util.List;

/**
 * 销售单关联在途销售调拨单新增dto
 */
@Data
@ToString
@ApiModel(value = "SaleTransferExtUpdateReqDto", description = "销售单关联在途销售调拨单新增dto")
public class SaleTransferExtAddReqDto extends RequestDto {

    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "orderId", value = "销售订单id 必填")
    private Long orderId;
    /**
     * 新增List
     */
    @ApiModelProperty(name = "addList", value = "新增List")
    List<SaleTransferExtReqDto> addList;

}
