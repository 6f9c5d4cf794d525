package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/**
 * Holds one candidate warehouse together with its distance, the inputs it is scored on and the
 * resulting scores. Unlike most types in this package it does not extend BaseRespDto; it
 * implements Serializable directly and has no callSuper setting, so Lombok equality covers only
 * the fields declared here, id included. No serialVersionUID is declared, so the serialization
 * runtime derives one from the class structure and adding or removing a field changes it.
 */
@Data
@ApiModel(value = "WarehouseRouteRestDto", description = "WarehouseRouteRestDto")
public class WarehouseRouteRestDto implements Serializable {
    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "subType", value = "subType")
    private Integer subType;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "creditValue", value = "creditValue")
    private Integer creditValue;

    /**
     * An Integer here but a String in WarehouseRespDto, so mapping between them needs conversion.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * Stored alongside the five partial scores; nothing here sums or weights them, so totalScore
     * matches them only if the producer computes it that way.
     */
    @ApiModelProperty(name = "totalScore", value = "totalScore")
    private Double totalScore;

    @ApiModelProperty(name = "thresholdValue", value = "thresholdValue")
    private Integer thresholdValue;

    @ApiModelProperty(name = "deliverTimeLimit", value = "deliverTimeLimit")
    private Integer deliverTimeLimit;

    @ApiModelProperty(name = "latitude", value = "latitude")
    private BigDecimal latitude;

    @ApiModelProperty(name = "longitude", value = "longitude")
    private BigDecimal longitude;

    /**
     * A boxed Double that may be null; comparing two candidates by distance must handle null
     * before unboxing.
     */
    @ApiModelProperty(name = "distance", value = "distance")
    private Double distance;

    @ApiModelProperty(name = "creditScore", value = "creditScore")
    private Double creditScore;

    @ApiModelProperty(name = "thresholdScore", value = "thresholdScore")
    private Double thresholdScore;

    @ApiModelProperty(name = "inventoryScore", value = "inventoryScore")
    private Double inventoryScore;

    @ApiModelProperty(name = "deliverTimeScore", value = "deliverTimeScore")
    private Double deliverTimeScore;

    @ApiModelProperty(name = "distanceScore", value = "distanceScore")
    private Double distanceScore;
}
