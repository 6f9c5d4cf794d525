/*
 * Holds one product line of a result sync record: the SKU, unit, batch and quantity, plus a link
 * back to the original order line through orderItemId. Lombok generates the getters and setters.
 * Like the header DTO, it has an empty extension object and a data-permission id.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 *  出入库结果同步商品记录传输对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value="DgPerformNoticeSyncRecordItemDto", description="出入库结果同步商品记录传输对象")
public class DgPerformNoticeSyncRecordItemDto extends BaseDto {

    @ApiModelProperty(name = "itemUnitName", value = "计量单位名称")
    private String itemUnitName;

    /**
     * BigDecimal keeps fractional quantities, such as weighed goods, exact. The value is null
     * until it is set.
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private java.math.BigDecimal quantity;

    @ApiModelProperty(name = "orderItemId", value = "原商品行id")
    private Long orderItemId;

    @ApiModelProperty(name = "itemUnit", value = "计量单位")
    private String itemUnit;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "recordId", value = "同步记录id")
    private Long recordId;

    @ApiModelProperty(name = "skuName", value = "sku名称")
    private String skuName;

    @ApiModelProperty(name = "dataLimitId", value = "权限受控，默认是组织维度")
    private Long dataLimitId;

    @ApiModelProperty(name = "extensionDto", value = "出入库结果同步商品记录传输对象扩展类")
    private DgPerformNoticeSyncRecordItemDtoExtension extensionDto;

    /**
     * The SKU specification is held as a single free-text String.
     */
    @ApiModelProperty(name = "skuAttr", value = "sku规格")
    private String skuAttr;

    @ApiModelProperty(name = "skuId", value = "skuid")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * The attribute is a bare Integer, so codes outside the labelled 0–4 range, or null, can still
     * be stored.
     */
    @ApiModelProperty(name = "itemAttribute", value = "商品属性:0-成品,1-原材料,2-包装,3-半成品,4-广宣及促销物料")
    private Integer itemAttribute;
}
