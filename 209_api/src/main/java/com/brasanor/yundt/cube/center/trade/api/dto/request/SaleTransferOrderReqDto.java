package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * <p>
 * 销售调拨Eo对象
 * </p>
 *
 */
@Data
@ApiModel(value="SaleTransferOrderReqDto", description="销售调拨Eo对象")
public class SaleTransferOrderReqDto extends RequestDto {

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
     * 内部销售单集合
     */
    @ApiModelProperty(name = "saleOrderNos", value = "内部销售单集合")
    private List<String> saleOrderNos;

    /**
     * 调拨单号
     */
    @ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
    private String transferOrderNo;

    /**
     * 平台单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台单号")
    private String platformOrderNo;

    /**
     * 调拨类型，SALE：销售调拨；SALE_REPLENISH：销售补货调拨
     * 调拨类型：
     * maiyou_cc_allot: cc跨组织调拨
     * maiyou_bc_allot: bc跨组织调拨
     */
    @ApiModelProperty(name = "transferType", value = "调拨类型，SALE：销售调拨；SALE_REPLENISH：销售补货调拨;蓝岭调拨类型：maiyou_cc_allot:cc跨组织调拨;maiyou_bc_allot:bc跨组织调拨")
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
    @ApiModelProperty(name = "saleTransferOrderDetailReqDtoList", value = "销售调拨明细")
    private List<SaleTransferOrderDetailReqDto> saleTransferOrderDetailReqDtoList;

    /**
     * 调拨类型集合
     */
    @ApiModelProperty(name = "transferTypeList", value = "调拨类型集合")
    private List<String> transferTypeList;


}
