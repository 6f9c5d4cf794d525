/*
 * Request payload for an activity record that ties activity, warehouse, shop and suit identifiers
 * to a list of detail lines. It holds data only and runs no logic. Lombok generates its accessors,
 * equals, hashCode and toString, and because of callSuper, equality also calls RequestDto's
 * equals.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "TcbjCombinationActReqDto", description = "TcbjCombinationActReqDto")
public class TcbjCombinationActReqDto extends RequestDto {
    @ApiModelProperty(name = "activityCode", value = "activityCode")
    private String activityCode;

    @ApiModelProperty(name = "activityId", value = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "activityName", value = "activityName")
    private String activityName;

    @ApiModelProperty(name = "activityType", value = "activityType")
    private String activityType;

    /**
     * BigDecimal keeps the scale, so the generated equals treats 2.0 and 2.00 as different values,
     * and two otherwise identical requests compare unequal.
     */
    @ApiModelProperty(name = "suiteNum", value = "suiteNum")
    private BigDecimal suiteNum;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "suitCode", value = "suitCode")
    private String suitCode;

    @ApiModelProperty(name = "suitName", value = "suitName")
    private String suitName;

    /**
     * The list is compared element by element in order, so the same details in another order make
     * the requests unequal; a null list and an empty list also differ.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "detailReqDtoList")
    private List<TcbjCombinationActDetailReqDto> detailReqDtoList;
}
