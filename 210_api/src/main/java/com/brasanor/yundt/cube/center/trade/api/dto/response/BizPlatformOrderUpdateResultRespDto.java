package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/***
 * @description: 修改平台订单信息结果响应实体
 ***/
@Data
@ApiModel(value = "BizPlatformOrderUpdateResultRespDto", description = "修改平台订单信息结果")
public class BizPlatformOrderUpdateResultRespDto extends BaseRespDto {
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 销售订单修改结果集合
     */
    @ApiModelProperty(name = "saleOrderUpdateResultRespDtoList", value = "销售订单修改结果集合")
    private List<BizSaleOrderUpdateResultRespDto> saleOrderUpdateResultRespDtoList;
}
