package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 销售订单更新请求对象
 * </p>
 *
 */
@Data
@ApiModel(value="DgBizPerformOrderUpdateDto", description="销售订单更新请求对象")
public class DgBizPerformOrderUpdateDto extends BaseDto {


    /**
     * 修改物流信息
     */
    @ApiModelProperty(name = "arrangeShipmentEnterpriseReqDto", value = "修改物流信息")
    private DgArrangeShipmentEnterpriseReqDto arrangeShipmentEnterpriseReqDto;

    /**
     * 修改发货仓
     */
    @ApiModelProperty(name = "arrangeWarehouseReqDto", value = "修改发货仓")
    private DgArrangeWarehouseReqDto arrangeWarehouseReqDto;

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

    /**
     * 修改收货地址
     */
    @ApiModelProperty(name = "modifySaleOrderAddrReqDto", value = "修改收货地址")
    private DgPerformOrderAddrReqDto modifySaleOrderAddrReqDto;

    /**
     * 修改商品/赠品
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "修改商品/赠品")
    private List<DgModifyOrderItemReqDto> modifyOrderItemReqDtoList;

    /**
     * 新增商品/赠品
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "新增商品/赠品")
    private List<DgPerformOrderItemReqDto> addOrderItemList;

    /**
     * 删除商品/赠品
     */
    @ApiModelProperty(name = "modifyOrderItemReqDto", value = "删除商品/赠品")
    private List<DgPerformOrderItemReqDto> deleteOrderItemList;

    /**
     * 替换商品
     */
    @ApiModelProperty(name = "modifyOrderItemForDifferenceReqDto", value = "替换商品")
    private DgModifyOrderItemForDifferenceReqDto modifyOrderItemForDifferenceReqDto;

    /**
     * 批量替换商品
     */
    @ApiModelProperty(name = "modifyOrderItemForDifferenceReqDtoList", value = "批量替换商品")
    private List<DgModifyOrderItemForDifferenceReqDto> modifyOrderItemForDifferenceReqDtoList;


}
