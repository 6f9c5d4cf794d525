package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>销售订单查询Eo对象</p>
 */
@ApiModel(value = "SaleOrderQueryReqDto", description = "销售订单查询Eo对象")
@Data
public class SaleOrderQueryReqDto extends SaleOrderReqDto {

    /**
     * 平台单id集合
     */
    @ApiModelProperty(name = "platformOrderIdList", value = "平台单id集合")
    private List<Long> platformOrderIdList;

    /**
     * 平台单号集合
     */
    @ApiModelProperty(name = "platformOrderNoList", value = "平台单号集合")
    private List<String> platformOrderNoList;

    /**
     * 状态集合
     */
    @ApiModelProperty(name = "orderStatusList", value = "状态集合")
    private List<String> orderStatusList;

    /**
     * 非状态集合
     */
    @ApiModelProperty(name = "notOrderStatusList", value = "非状态集合")
    private List<String> notOrderStatusList;

    /**
     * 内部销售单号
     */
    @ApiModelProperty(name = "saleOrderNoList", value = "内部销售单号")
    private List<String> saleOrderNoList;

    /**
     * 调拨类型集合
     */
    @ApiModelProperty(name = "allotTypeList", value = "调拨类型集合")
    private List<String> allotTypeList;

    /**
     * 订单层级
     */
    @ApiModelProperty(name = "orderLevelList", value = "订单层级集合")
    private List<Integer> orderLevelList;

}
