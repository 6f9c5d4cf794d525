/*
 * Full payload for creating a warehouse. It covers identity (code, name, type, subType, status),
 * hierarchy through parentId and groupId, organization, address codes, contact details, delivery
 * switches and threshold, a service area list, geoFence and coordinates. It is a flat Lombok bean
 * whose equality also includes the inherited RequestDto fields, and nothing in it validates the
 * fields or links them to each other.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.AreaDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "WarehouseCreateReqDto", description = "WarehouseCreateReqDto")
public class WarehouseCreateReqDto extends RequestDto {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * expressDeliveryStatus and cityDeliveryStatus are Boolean, not boolean, so an absent value is
     * null, and unboxing without a check throws a NullPointerException.
     */
    @ApiModelProperty(name = "expressDeliveryStatus", value = "expressDeliveryStatus")
    private Boolean expressDeliveryStatus;

    /**
     * The elements are AreaDto from the parent dto package. The setter stores the list that is
     * passed in.
     */
    @ApiModelProperty(name = "serviceAreaList", value = "serviceAreaList")
    private List<AreaDto> serviceAreaList;

    @ApiModelProperty(name = "cityDeliveryStatus", value = "cityDeliveryStatus")
    private Boolean cityDeliveryStatus;

    /**
     * geoFence and coordinates are plain Strings, and this class imposes no format on them.
     */
    @ApiModelProperty(name = "geoFence", value = "geoFence")
    private String geoFence;

    @ApiModelProperty(name = "parentId", value = "parentId")
    private Long parentId;

    /**
     * Declared as List<Object>, so its elements have no fixed type here, and readers have to check
     * what each element is before using it.
     */
    @ApiModelProperty(name = "warehouseDeliveryDtoList", value = "warehouseDeliveryDtoList")
    private List<Object> warehouseDeliveryDtoList;

    @ApiModelProperty(name = "coordinates", value = "coordinates")
    private String coordinates;

    /**
     * An Integer that may be null; this class enforces no range on it.
     */
    @ApiModelProperty(name = "deliverThresholdValue", value = "deliverThresholdValue")
    private Integer deliverThresholdValue;

    @ApiModelProperty(name = "groupId", value = "groupId")
    private Long groupId;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "addr", value = "addr")
    private String addr;

    @ApiModelProperty(name = "provCode", value = "provCode")
    private String provCode;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "contactPerson", value = "contactPerson")
    private String contactPerson;

    @ApiModelProperty(name = "contactPhone", value = "contactPhone")
    private String contactPhone;
}
