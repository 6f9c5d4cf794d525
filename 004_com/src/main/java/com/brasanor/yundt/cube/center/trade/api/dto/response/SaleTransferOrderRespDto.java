package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>销售调拨Eo对象</p>
 *
 */
@ApiModel(value = "SaleTransferOrderRespDto", description = "销售调拨Eo对象")
@Data
public class SaleTransferOrderRespDto extends BaseRespDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /**
     * 内部销售单
     */
    @ApiModelProperty(name = "saleOrderNo", value = "内部销售单")
    private String saleOrderNo;
    /**
     * 调拨单号
     */
    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;
    /**
     * 调拨类型，SALE：销售调拨；SALE_REPLENISH：销售补货调拨
     */
    @ApiModelProperty(name = "transferType", value = "调拨类型，SALE：销售调拨；SALE_REPLENISH：销售补货调拨")
    private String transferType;
    /**
     * 调拨数量
     */
    @ApiModelProperty(name = "transferQuantity", value = "调拨数量")
    private BigDecimal transferQuantity;
    /**
     * 处理状态，0：未调拨（默认）；1：部分调拨；2：全部调拨
     */
    @ApiModelProperty(name = "disposeStatus", value = "处理状态，0：未调拨（默认）；1：部分调拨；2：全部调拨")
    private Integer disposeStatus;
    /**
     * 销售调拨明细
     */
    @ApiModelProperty(name = "saleTransferOrderDetailRespDtoList", value = "销售调拨明细")
    private List<SaleTransferOrderDetailRespDto> saleTransferOrderDetailRespDtoList;
}
