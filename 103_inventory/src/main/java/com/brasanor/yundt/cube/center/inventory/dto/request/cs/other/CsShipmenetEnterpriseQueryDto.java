/*
 * Filter and paging request for shipment enterprises that adds code, name, short name, type,
 * status, customer and page fields to RequestDto. Lombok @Data supplies accessors, toString and
 * equals/hashCode, which also call the RequestDto versions because of callSuper = true. Every
 * field is an object type, so any filter the caller does not set stays null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShipmenetEnterpriseQueryDto", description = "CsShipmenetEnterpriseQueryDto")
public class CsShipmenetEnterpriseQueryDto extends RequestDto {
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name = "shipmentEnterpriseReduceName", value = "shipmentEnterpriseReduceName")
    private String shipmentEnterpriseReduceName;

    @ApiModelProperty(name = "shipmentEnterpriseType", value = "shipmentEnterpriseType")
    private String shipmentEnterpriseType;

    /**
     * Status is a String here but an Integer in the add request, so a value moving between the two
     * needs a conversion.
     */
    @ApiModelProperty(name = "shipmentEnterpriseStatus", value = "shipmentEnterpriseStatus")
    private String shipmentEnterpriseStatus;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * A list of codes kept beside the single shipmentEnterpriseCode; nothing here links the two,
     * so either, both or neither may be set.
     */
    @ApiModelProperty(name = "shipmentEnterpriseCodeList", value = "shipmentEnterpriseCodeList")
    private List<String> shipmentEnterpriseCodeList;

    /**
     * Independent of shipmentEnterpriseName above; setting one leaves the other unchanged.
     */
    @ApiModelProperty(name = "shipmentEnterpriseNameAccurate", value = "shipmentEnterpriseNameAccurate")
    private String shipmentEnterpriseNameAccurate;
}
