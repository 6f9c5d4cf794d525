/*
 * Response data for a delivery result, holding the business type code, quantity, preceding
 * document, originating notice number and shipping carrier and tracking number.
 * TcbjDeliveryResDetailRespDto extends it to add linked documents and cargo lines.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.BaseOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 出库结果单返回实体
 *
 */
@ApiModel(value = "TcbjDeliveryResRespDto", description = "返回信息Dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class TcbjDeliveryResRespDto extends BaseOrderRespDto {
    /**
     * Unlike the notice DTO, no label getter is defined here, so only the raw code is returned.
     */
    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;

    @ApiModelProperty(name = "num", value = "商品数量")
    private String num;

    @ApiModelProperty(name = "preNo", value = "前置业务单据")
    private String preNo;

    /**
     * Links this result back to the delivery notice it fulfils.
     */
    @ApiModelProperty(name = "notiNo", value = "通知单据")
    private String notiNo;

    @ApiModelProperty(name = "expressCo", value = "物流公司")
    private String expressCo;

    @ApiModelProperty(name = "expressNo", value = "物流单号")
    private String expressNo;

}
