/*
 * Serializable package record carrying its detail lines, tracking number, status, carrier id,
 * tenant and instance ids, its own id, and the delivery order it belongs to by both id and number.
 * Lombok @Data supplies accessors and value equality over every field, including the detail list.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "PackageDto", description = "PackageDto")
public class PackageDto implements Serializable {
    @ApiModelProperty(name = "packageDetailDtos", value = "packageDetailDtos")
    private List<PackageDetailDto> packageDetailDtos;

    @ApiModelProperty(name = "shippingNo", value = "shippingNo")
    private String shippingNo;

    /**
     * A free string; no enum shown here limits its values.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "shippingCompanyId", value = "shippingCompanyId")
    private Long shippingCompanyId;

    @ApiModelProperty(name = "tenantId", value = "tenantId")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "deliveryOrderId", value = "deliveryOrderId")
    private Long deliveryOrderId;

    @ApiModelProperty(name = "deliveryOrderNo", value = "deliveryOrderNo")
    private String deliveryOrderNo;
}
