/*
 * Detail view of a delivery result, adding the linked order and result numbers and the list of
 * cargo lines to the fields inherited from TcbjDeliveryResRespDto. With callSuper = false,
 * generated equality compares only these two added fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.RelOrderAndResnosDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @description 出库结果单详情，含关联单据与货品明细
 *
 */
@ApiModel(value = "TcbjDeliveryResDetailRespDto", description = "返回信息Dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class TcbjDeliveryResDetailRespDto extends TcbjDeliveryResRespDto{

    @ApiModelProperty(name = "relOrderAndResnosDto", value = "关联单据&结果单据号s")
    private RelOrderAndResnosDto relOrderAndResnosDto;

    /**
     * Each element carries one cargo line of the result.
     */
    @ApiModelProperty(name = "cargos")
    private List<TcbjResDetailCargoRespDto> cargos;
}
