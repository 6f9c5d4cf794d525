/*
 * Carries an add request for a receive result order: pre-order, external and relevance numbers,
 * business type, contact, warehouse and organization details, a total quantity and a list of
 * result detail lines. Fields are plain Lombok-accessed values with no checks, and equality covers
 * RequestDto's fields too.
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

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveResultOrderAddReqDto", description = "CsReceiveResultOrderAddReqDto")
public class CsReceiveResultOrderAddReqDto extends RequestDto {
    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    /**
     * Each element records a quantity for one cargo, with an optional batch and dates; the list
     * can be null or empty, since nothing here requires entries.
     */
    @ApiModelProperty(name = "detailAddReqDtoList", value = "detailAddReqDtoList")
    private List<CsReceiveResultOrderDetailAddReqDto> detailAddReqDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseClassify", value = "warehouseClassify")
    private String warehouseClassify;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    /**
     * relevanceNo appears here and on the result update request but on none of the receive notice
     * requests.
     */
    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;
}
