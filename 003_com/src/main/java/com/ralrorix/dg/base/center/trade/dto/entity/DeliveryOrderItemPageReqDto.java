package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发货操作订单行明细分页dto
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value="DeliveryOrderItemPageReqDto", description="发货操作订单行明细分页查询对象")
public class DeliveryOrderItemPageReqDto extends BasePageDto {

    /**
    * 发货操作记录id
    */
    @ApiModelProperty(name="deliveryRecordId",value="发货操作记录ID")
    private Long deliveryRecordId;
    /**
    * 订单行明细id
    */
    @ApiModelProperty(name="orderItemId",value="订单行明细ID")
    private Long orderItemId;
    /**
    * 商品sku
    */
    @ApiModelProperty(name="skuCode",value="商品sku")
    private String skuCode;
    /**
    * 批次号
    */
    @ApiModelProperty(name="batchNo",value="批次号")
    private String batchNo;
    /**
    * 发货仓code
    */
    @ApiModelProperty(name="deliveryWarehouseCode",value="发货仓code")
    private String deliveryWarehouseCode;
    /**
    * 发货数量
    */
    @ApiModelProperty(name="deliveryItemNum",value="发货数量")
    private BigDecimal deliveryItemNum;
    /**
    * 扩展字段
    */
    @ApiModelProperty(name="extension",value="扩展字段")
    private String extension;
}
