/*
 * Header of a receive notice order for callers. It holds order numbers, status and extension text;
 * the receiving warehouse by code, id, name and classification; a delivery-side warehouse code and
 * name; contact details and a sku count. Its lines are CsReceiveNoticeOrderDetailRespDto entries,
 * and it keeps a list of related result numbers.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveNoticeOrderRespDto", description = "CsReceiveNoticeOrderRespDto")
public class CsReceiveNoticeOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "receiveNoticeOrderDetailRespDtoList", value = "receiveNoticeOrderDetailRespDtoList")
    private List<CsReceiveNoticeOrderDetailRespDto> receiveNoticeOrderDetailRespDtoList;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * A list, so one notice can point to several result numbers. Like the detail list above, it is
     * null until set.
     */
    @ApiModelProperty(name = "resultNo", value = "resultNo")
    private List<String> resultNo;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    /**
     * A BigDecimal rather than an integer count, stored as given; nothing here derives it from the
     * detail lines.
     */
    @ApiModelProperty(name = "skuNum", value = "skuNum")
    private BigDecimal skuNum;

    /**
     * The delivery-side warehouse has only a code and a name, without the id and classification
     * kept for the main warehouse.
     */
    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "deliveryWarehouseName", value = "deliveryWarehouseName")
    private String deliveryWarehouseName;
}
