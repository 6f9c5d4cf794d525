/*
 * Returns a warehouse's full profile: identity and type codes, address and coordinates, contact
 * details, delivery and share switches, threshold and credit settings, service areas,
 * delivery-method entries and delivery-time statistics. It is a Lombok data holder with no logic,
 * and equals and hashCode also compare the BaseRespDto fields. It nests AreaDto and
 * WarehouseDeliveryDto lists, the latter taken from the request package, so changes to that
 * request type also change this response's shape.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseDeliveryDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseRespDto", description = "WarehouseRespDto")
public class WarehouseRespDto extends BaseRespDto {
    /**
     * Integer, the same type as WarehouseSubTypeDto.code, so the two can be compared directly
     * without conversion.
     */
    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "continueRejectOrder", value = "continueRejectOrder")
    private Integer continueRejectOrder;

    @ApiModelProperty(name = "continueReceiveOrder", value = "continueReceiveOrder")
    private Integer continueReceiveOrder;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * The Lombok setter stores the given list reference and the getter returns it, so the list may
     * be null and changes made through either side are shared.
     */
    @ApiModelProperty(name = "serviceAreaList", value = "serviceAreaList")
    private List<AreaDto> serviceAreaList;

    /**
     * deliveryTimeTotal, deliveryCount and deliveryTimeAvg are stored independently; nothing here
     * recomputes the average, so a total of 90 with a count of 3 sits beside 30.0 only if the
     * producer sets it, and a count of zero yields no meaningful quotient.
     */
    @ApiModelProperty(name = "deliveryTimeTotal", value = "deliveryTimeTotal")
    private Long deliveryTimeTotal;

    @ApiModelProperty(name = "deliveryCount", value = "deliveryCount")
    private Integer deliveryCount;

    @ApiModelProperty(name = "deliveryTimeAvg", value = "deliveryTimeAvg")
    private Double deliveryTimeAvg;

    /**
     * A String status, while several other DTOs in this package use Integer status fields.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "inventoryShareStatus", value = "inventoryShareStatus")
    private Integer inventoryShareStatus;

    @ApiModelProperty(name = "expressDeliveryStatus", value = "expressDeliveryStatus")
    private Integer expressDeliveryStatus;

    @ApiModelProperty(name = "cityDeliveryStatus", value = "cityDeliveryStatus")
    private Integer cityDeliveryStatus;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    /**
     * A String here but an Integer in WarehouseRouteRestDto, so copying between the two needs
     * conversion.
     */
    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "addr", value = "addr")
    private String addr;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "provCode", value = "provCode")
    private String provCode;

    @ApiModelProperty(name = "contactPerson", value = "contactPerson")
    private String contactPerson;

    @ApiModelProperty(name = "contactPhone", value = "contactPhone")
    private String contactPhone;

    @ApiModelProperty(name = "warehouseDeliveryDtoList", value = "warehouseDeliveryDtoList")
    private List<WarehouseDeliveryDto> warehouseDeliveryDtoList;

    @ApiModelProperty(name = "geoFence", value = "geoFence")
    private String geoFence;

    /**
     * deliverThresholdValue, deliverThresholdLeftValue and thresholdValue are separate boxed
     * Integers; none is derived from another in this class.
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "deliverThresholdValue")
    private Integer deliverThresholdValue;

    /**
     * BigDecimal coordinates; the generated equals is scale-sensitive, so 120.1 and 120.10 compare
     * unequal.
     */
    @ApiModelProperty(name = "longitude", value = "longitude")
    private BigDecimal longitude;

    @ApiModelProperty(name = "latitude", value = "latitude")
    private BigDecimal latitude;

    @ApiModelProperty(name = "creditValue", value = "creditValue")
    private Integer creditValue;

    @ApiModelProperty(name = "deliverTimeLimit", value = "deliverTimeLimit")
    private Integer deliverTimeLimit;

    @ApiModelProperty(name = "thresholdValue", value = "thresholdValue")
    private Integer thresholdValue;

    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "mainWarehouse", value = "mainWarehouse")
    private Integer mainWarehouse;

    @ApiModelProperty(name = "parentId", value = "parentId")
    private Long parentId;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "inventoryShareType", value = "inventoryShareType")
    private Integer inventoryShareType;

    @ApiModelProperty(name = "deliverThresholdLeftValue", value = "deliverThresholdLeftValue")
    private Integer deliverThresholdLeftValue;
}
