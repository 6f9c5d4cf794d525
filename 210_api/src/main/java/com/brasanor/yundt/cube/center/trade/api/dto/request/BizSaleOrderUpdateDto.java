/*
 * Gathers the changes that can be requested for an existing sale order: logistics, shipping
 * warehouse, planned delivery date, remark, address, and item or gift edits, additions and
 * removals. It extends RequestDto, and Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@ApiModel(value = "BizSaleOrderUpdateDto",description = "销售订单更新请求对象")
@Data
public class BizSaleOrderUpdateDto extends RequestDto{

    /**
     * 修改物流信息
     */
    @ApiModelProperty(name = "arrangeShipmentEnterpriseReqDto", value = "修改物流信息")
    private ArrangeShipmentEnterpriseReqDto arrangeShipmentEnterpriseReqDto;

    /**
     * 修改指定仓库
     */
    @ApiModelProperty(name = "arrangeWarehouseReqDto", value = "修改发货仓")
    private ArrangeWarehouseReqDto arrangeWarehouseReqDto;


    /**
     * 修改预计发货时间
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "修改预计发货时间")
    private Date modifyPlanDeliveryDate;

    /**
     * 修改订单备注
     */
    @ApiModelProperty(name = "modifyOrderRemark", value = "修改订单备注")
    private String modifyOrderRemark;

    @ApiModelProperty(name = "modifySaleOrderAddrReqDto", value = "修改收货地址")
    private SaleOrderAddrReqDto modifySaleOrderAddrReqDto;

    /**
     *  修改商品/赠品
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "修改商品/赠品")
    private List<ModifyOrderItemReqDto> modifyOrderItemReqDtoList;

    /**
     *  新增商品/赠品
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "新增商品/赠品")
    private List<SaleOrderItemReqDto> addOrderItemList;

    /**
     *  删除商品/赠品
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "删除商品/赠品")
    private List<SaleOrderItemReqDto> deleteOrderItemList;

}
