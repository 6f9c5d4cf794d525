/*
 * Response for one split of a delivery route: a warehouse by id, code, name and integer subtype,
 * its organization, and a cargoCode with an integer itemNum.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "DeliveryRouteSplitRespDto", description = "DeliveryRouteSplitRespDto")
public class DeliveryRouteSplitRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseOrganizationId", value = "warehouseOrganizationId")
    private Long warehouseOrganizationId;

    @ApiModelProperty(name = "warehouseOrganizationName", value = "warehouseOrganizationName")
    private String warehouseOrganizationName;

    @ApiModelProperty(name = "warehouseSubType", value = "warehouseSubType")
    private Integer warehouseSubType;

    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "itemNum", value = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "cargoCode", value = "cargoCode")
    private String cargoCode;

    /**
     * Declaring the eight-argument constructor removes Java's implicit no-argument one. This
     * constructor is written out so that new DeliveryRouteSplitRespDto() keeps working for callers
     * and frameworks that build the bean and then use setters.
     */
    public DeliveryRouteSplitRespDto() {
    }

    /**
     * Parameters follow a different order from the fields, and several neighbouring parameters
     * share a type, so swapped arguments still compile. For example, (5L, "W1", "Main", 2, "C9",
     * 3, 7L, "Org") sets warehouseId 5, warehouseSubType 2, cargoCode C9, itemNum 3 and
     * warehouseOrganizationId 7.
     */
    public DeliveryRouteSplitRespDto(Long warehouseId, String warehouseCode, String warehouseName, Integer warehouseSubType,
                                     String cargoCode, Integer itemNum, Long warehouseOrganizationId, String warehouseOrganizationName) {
        this.warehouseId = warehouseId;
        this.warehouseCode = warehouseCode;
        this.warehouseName = warehouseName;
        this.warehouseSubType = warehouseSubType;
        this.cargoCode = cargoCode;
        this.itemNum = itemNum;
        this.warehouseOrganizationId = warehouseOrganizationId;
        this.warehouseOrganizationName = warehouseOrganizationName;
    }
}
