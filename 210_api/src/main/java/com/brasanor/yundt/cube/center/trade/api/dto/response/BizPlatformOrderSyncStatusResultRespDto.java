/*
 * Carries the outcome of syncing one platform order's status, keyed by the platform order number,
 * as a list of per-sale-order results. Lombok @Data generates the accessors, equals and hashCode,
 * and Swagger annotations describe the fields for the API docs. The nested type holds one entry of
 * that list.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/***
 * @description: 平台订单同步状态结果响应实体
 ***/
@Data
@ApiModel(value = "BizPlatformOrderSyncStatusResultRespDto", description = "平台订单同步状态结果")
public class BizPlatformOrderSyncStatusResultRespDto extends BaseRespDto {
    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 平台订单同步状态结果集合
     */
    @ApiModelProperty(name = "saleOrderSyncStatusResultRespDtoList", value = "平台订单同步状态结果集合")
    private List<BizSaleOrderSyncStatusResultRespDto> saleOrderSyncStatusResultRespDtoList;

    /**
     * Holds one sale order's sync outcome, identified by its id and number, with a success flag
     * and an error message. Lombok builds the accessors from the Java field names, such as
     * getSyncResultFlag and getSyncErrorMsg.
     */
    @Data
    @ApiModel(value = "BizSaleOrderSyncStatusResultRespDto", description = "平台订单同步状态结果集合")
    public static class BizSaleOrderSyncStatusResultRespDto extends BaseRespDto{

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
        private Boolean syncResultFlag;

        /**
         * 修改异常结果
         */
        @ApiModelProperty(name = "updateInfoErrorMsg", value = "修改异常结果")
        private String syncErrorMsg;
    }
}
