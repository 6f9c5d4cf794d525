/*
 * Wraps a list of CsInventoryInOutBasicsCargoDto lines with the document-level values that apply
 * to all of them, such as source type and number, the in/out flag, the strategy and several
 * Integer or String switches. It extends nothing, so generated equality covers only these fields,
 * and the list is compared element by element through each cargo object's own equals.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CsInventoryInOutBasicsDto", description = "CsInventoryInOutBasicsDto")
public class CsInventoryInOutBasicsDto implements Serializable {
    /**
     * A null list and an empty list are different states, and iterating a null list throws, so
     * code that loops over the cargo lines has to handle null.
     */
    @ApiModelProperty(name = "inOutBasicsCargoDtoList", value = "inOutBasicsCargoDtoList")
    private List<CsInventoryInOutBasicsCargoDto> inOutBasicsCargoDtoList;

    @ApiModelProperty(name = "sourceType", value = "sourceType")
    private String sourceType;

    @ApiModelProperty(name = "sourceNo", value = "sourceNo")
    private String sourceNo;

    @ApiModelProperty(name = "basicDataBusinessType", value = "basicDataBusinessType")
    private String basicDataBusinessType;

    @ApiModelProperty(name = "externalOrderNo", value = "externalOrderNo")
    private String externalOrderNo;

    /**
     * These switches are boxed Integer, so null is a third state beside any number.
     */
    @ApiModelProperty(name = "negativeValidate", value = "negativeValidate")
    private Integer negativeValidate;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "inOutFlag", value = "inOutFlag")
    private String inOutFlag;

    @ApiModelProperty(name = "updateTotalFlag", value = "updateTotalFlag")
    private Integer updateTotalFlag;

    @ApiModelProperty(name = "updateAvailableFlag", value = "updateAvailableFlag")
    private Integer updateAvailableFlag;

    @ApiModelProperty(name = "strategy", value = "strategy")
    private String strategy;

    @ApiModelProperty(name = "coverInventoryFlag", value = "coverInventoryFlag")
    private String coverInventoryFlag;

    @ApiModelProperty(name = "operateVersion", value = "operateVersion")
    private String operateVersion;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;
}
