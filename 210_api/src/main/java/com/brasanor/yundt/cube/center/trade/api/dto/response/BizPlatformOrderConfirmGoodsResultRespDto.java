/*
 * Reports the result of confirming receipt for one platform order, broken down per sale order
 * created from it. The outer object holds the platform order number and a list of per-sale-order
 * results. Each nested entry names a sale order by id and number and pairs a success flag with an
 * error message. Both levels extend BaseRespDto, so each also carries that base's response fields.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "BizPlatformOrderConfirmGoodsResultRespDto", description = "平台订单确认收货")
@Data
public class BizPlatformOrderConfirmGoodsResultRespDto extends BaseRespDto {

    @ApiModelProperty(name = "platformOrderNo", value ="平台订单号")
    private String platformOrderNo;

    @ApiModelProperty(name = "saleOrderConfirmGoodsResultRespDtos", value ="平台订单确认收货结果集合")
    private List<BizSaleOrderConfirmGoodsResultRespDto> saleOrderConfirmGoodsResultRespDtos;


    @ApiModel(value = "BizSaleOrderConfirmGoodsResultRespDto", description = "平台订单确认收货结果集合")
    @Data
    public static class BizSaleOrderConfirmGoodsResultRespDto extends BaseRespDto {

        @ApiModelProperty(name = "saleOrderId", value ="销售订单id")
        private Long saleOrderId;

        @ApiModelProperty(name = "saleOrderNo", value ="销售订单号")
        private String saleOrderNo;

        /**
         * A Boolean wrapper, so it can be null as well as true or false.
         */
        @ApiModelProperty(name = "updateResultFlag", value ="修改成功标识")
        private Boolean updateResultFlag;

        @ApiModelProperty(name = "updateInfoErrorMsg", value ="修改异常结果")
        private String updateInfoErrorMsg;

    }


}
