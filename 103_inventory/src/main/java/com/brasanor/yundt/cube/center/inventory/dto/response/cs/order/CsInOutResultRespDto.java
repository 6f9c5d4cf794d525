/*
 * Header of an in/out result returned to callers, with order numbers, type fields and a list of
 * CsInOutResultDetailRespDto lines. It pairs in-side and out-side warehouses at both the logical
 * and the physical level. It is a Lombok data class whose equality includes BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInOutResultRespDto", description = "CsInOutResultRespDto")
public class CsInOutResultRespDto extends BaseRespDto {
    /**
     * This list is null until set; each element is one sku-and-batch line.
     */
    @ApiModelProperty(name = "inOutResultDetailRespDtoList", value = "inOutResultDetailRespDtoList")
    private List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList;

    @ApiModelProperty(name = "displayBusinessType", value = "displayBusinessType")
    private String displayBusinessType;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    /**
     * Shipping information travels as a single String. The class does not parse or validate it, so
     * its format is whatever the writer puts in.
     */
    @ApiModelProperty(name = "shippingJson", value = "shippingJson")
    private String shippingJson;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * Plain text paired with relevanceNo; nothing here constrains its value.
     */
    @ApiModelProperty(name = "relevanceTableName", value = "relevanceTableName")
    private String relevanceTableName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "inPhysicsWarehouseCode")
    private String inPhysicsWarehouseCode;
}
