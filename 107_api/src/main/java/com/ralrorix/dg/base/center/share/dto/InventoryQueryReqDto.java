/*
 * Criteria for querying inventory rows. They cover warehouse and cargo filters given as single
 * codes, names or code lists, a quantity range, an isExceedZero flag, a search dimension and
 * paging. Every field is an optional wrapper, so any combination may be null.
 */
package com.ralrorix.dg.base.center.share.dto;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventoryQueryReqDto", description = "InventoryQueryReqDto")
public class InventoryQueryReqDto extends RequestDto {
    /**
     * A separate field from warehouseCode below; this class lets a caller set both and makes
     * neither override the other.
     */
    @ApiModelProperty(name = "warehouseCodeEq", value = "warehouseCodeEq")
    private String warehouseCodeEq;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "cargoName")
    private String cargoName;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "cargoCodes", value = "cargoCodes")
    private List<String> cargoCodes;

    @ApiModelProperty(name = "warehouseCodes", value = "warehouseCodes")
    private List<String> warehouseCodes;

    /**
     * Typed as String rather than Boolean, so no value is rejected when the request is bound.
     */
    @ApiModelProperty(name = "isExceedZero", value = "isExceedZero")
    private String isExceedZero;

    @ApiModelProperty(name = "searchDimension", value = "searchDimension")
    private String searchDimension;

    /**
     * The two quantity bounds are independent fields. A request with minQuantity 10 and
     * maxQuantity 5 is built without complaint, because nothing here checks that min is at most
     * max.
     */
    @ApiModelProperty(name = "minQuantity", value = "minQuantity")
    private BigDecimal minQuantity;

    @ApiModelProperty(name = "maxQuantity", value = "maxQuantity")
    private BigDecimal maxQuantity;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;
}
