/*
 * An out result order header. It holds warehouse identity, document, relevance, pre-order and
 * delivery result numbers, status, two extension strings, a ContactDto, an out physical warehouse,
 * and the result lines as CsOutResultOrderDetailRespDto. Lombok equality includes BaseRespDto
 * fields and recurses into the contact and the line list.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutResultOrderRespDto", description = "CsOutResultOrderRespDto")
public class CsOutResultOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    /**
     * extension and extensionExternal are separate opaque Strings, and this class parses neither.
     */
    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "extensionExternal", value = "extensionExternal")
    private String extensionExternal;

    /**
     * This list is null until set. When present, equals and hashCode compare the lines in list
     * order, so the same lines in another order make two responses unequal.
     */
    @ApiModelProperty(name = "detailRespDtoList", value = "detailRespDtoList")
    private List<CsOutResultOrderDetailRespDto> detailRespDtoList;

    /**
     * The out physical warehouse code and name sit beside warehouseId, warehouseCode and
     * warehouseName. Nothing here requires them to match.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "deliveryResultOrderNo", value = "deliveryResultOrderNo")
    private String deliveryResultOrderNo;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;
}
