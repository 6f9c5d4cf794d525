package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/***
 * @description: 销售订单修改结果
 ***/
@Data
@ApiModel(value = "BizSaleOrderUpdateResultRespDto", description = "销售订单修改结果集合")
public class BizSaleOrderUpdateResultRespDto extends BaseRespDto {

    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    /**
     * 销售订单号
     */
    @ApiModelProperty(name = "saleOrderNo", value = "销售订单号")
    private String saleOrderNo;

    /**
     * 修改成功标识
     */
    @ApiModelProperty(name = "updateResultFlag", value = "修改成功标识")
    private Boolean updateResultFlag;

    /**
     * 修改异常结果
     */
    @ApiModelProperty(name = "updateInfoErrorMsg", value = "修改异常结果")
    private String updateInfoErrorMsg;
}
