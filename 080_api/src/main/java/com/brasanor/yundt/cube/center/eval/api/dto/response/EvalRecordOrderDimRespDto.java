/*
 * Groups evaluation records under one order for a response. The order ID, shop and evaluation time
 * sit once at the top, and each entry in the list carries its own full record detail. Lombok
 * generates the accessors.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

/**
 * @Description: 以订单为维度的评价记录响应DTO
 */

@Getter
@Setter
public class EvalRecordOrderDimRespDto extends BaseRespDto {

    /**
     * 评价主体订单ID
     */
    @ApiModelProperty(name = "evalSbjOrderId", value = "评价主体订单ID")
    private String evalSbjOrderId;

    /**
     * 评价商品店铺ID，评价主体是商品时使用
     */
    @ApiModelProperty(name = "evalShopId", value = "评价商品店铺ID，评价主体是商品时使用")
    private String evalShopId;

    /**
     * 评价主体店铺名称
     */
    @ApiModelProperty(name = "evalShopName", value = "评价主体店铺名称")
    private String evalShopName;

    /**
     * 评价时间
     */
    @ApiModelProperty(name = "evalTime", value = "评价时间")
    private Date evalTime;

    /**
     * Each entry is an EvalRecordRespDto, which can nest further records through its own
     * sub-record list. The list is null until set.
     */
    @ApiModelProperty(name = "evalRecordList", value = "评价记录列表")
    private List<EvalRecordRespDto> evalRecordList;

}
