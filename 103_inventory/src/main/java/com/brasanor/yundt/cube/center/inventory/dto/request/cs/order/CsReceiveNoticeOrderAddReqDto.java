/*
 * Carries the data a caller sends to add a receive notice order: document, pre-order and external
 * numbers, a contact, warehouse, organization and shop details, a business type, a total quantity,
 * a remark and a list of per-cargo detail lines. Lombok generates the accessors and Swagger
 * annotations describe each field for API docs. No field is checked or defaulted here, so any of
 * them may arrive null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code include the fields inherited from RequestDto as well as the ones declared
 * here, so two requests with the same order data but different base fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveNoticeOrderAddReqDto", description = "CsReceiveNoticeOrderAddReqDto")
public class CsReceiveNoticeOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    @ApiModelProperty(name = "receiveNoticeOrderDetailAddReqDtoList", value = "receiveNoticeOrderDetailAddReqDtoList")
    private List<CsReceiveNoticeOrderDetailAddReqDto> receiveNoticeOrderDetailAddReqDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * Stored as sent; nothing here ties it to the sum of the detail lines' plan quantities, so any
     * such check is not made by this type.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
}
