/*
 * Carries one line of a manual order split request: which goods line of the original order is
 * moved, how much of it, and its batch details. Lombok @Data generates the getters, setters,
 * equals and toString, and the Swagger annotations document each field for the API.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

@ApiModel(value = "DgSplitOrderItemReqDto", description = "手工拆单对象Dto")
@Data
public class DgSplitOrderItemReqDto extends BaseDto {

    @ApiModelProperty(name = "originalOrderGoodsId",value = "原订单商品表主键id")
    private Long originalOrderGoodsId;

    @ApiModelProperty(name = "goodsCode",value = "商品编码")
    private String goodsCode;

    @ApiModelProperty(name = "goodsId",value = "商品id")
    private Long goodsId;

    @ApiModelProperty(name = "goodsSku",value = "商品sku编码")
    private String goodsSku;

    /**
     * Quantity is a BigDecimal rather than an integer, so fractional amounts are carried as given.
     */
    @ApiModelProperty(name = "goodsNum",value = "商品数量")
    private BigDecimal goodsNum;

    @ApiModelProperty(name = "isGiftFlag",value = "是否赠品 0-否，1是")
    private Integer isGiftFlag;

    @ApiModelProperty(name = "batch",value = "批次号")
    private String batch;

    @ApiModelProperty(name = "batch",value = "商品单位编码")
    private String goodsUnitCode;

    @ApiModelProperty(name = "batch",value = "商品单位名称")
    private String goodsUnitName;

    @ApiModelProperty(name = "linkSourceResultItemId",value = "关联寻源结果明细id")
    private Long linkSourceResultItemId;

    /**
     * Batch details as a list of separate batch items, kept alongside the single batch string
     * above.
     */
    @ApiModelProperty(name = "batchList",value = "批次号列表")
    private List<DgSplitBatchItemReqDto> batchList;

    @ApiModelProperty(name = "deliveryItemBatchNo",value = "寻源发货商品批次号")
    private String deliveryItemBatchNo;

}
