/*
 * Describes a shipment enterprise by name, code, logistics type and enterprise type, together with
 * a customer code and name, all held as plain fields with no checks. Lombok's @Data writes the
 * accessors, toString, equals and hashCode, and the last two include BaseRespDto's fields because
 * of callSuper = true.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.other;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShipmenetEnterpriseRespDto", description = "CsShipmenetEnterpriseRespDto")
public class CsShipmenetEnterpriseRespDto extends BaseRespDto {
    @ApiModelProperty(name = "shipmentEnterpriseName", value = "shipmentEnterpriseName")
    private String shipmentEnterpriseName;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "logisticsType", value = "logisticsType")
    private String logisticsType;

    @ApiModelProperty(name = "dr", value = "dr")
    private Integer dr;

    @ApiModelProperty(name = "shipmentEnterpriseType", value = "shipmentEnterpriseType")
    private String shipmentEnterpriseType;

    /**
     * customerCode and customerName are independent strings, and nothing here keeps them matched.
     */
    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
}
