/*
 * Carries an item's codes, name, responsible person, classification, weights and units,
 * specification strings and accounting category code as a mutable Lombok bean. Equality includes
 * RequestDto state.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSyncReqDto", description = "ItemSyncReqDto")
public class ItemSyncReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "principalPerson", value = "principalPerson")
    private String principalPerson;

    @ApiModelProperty(name = "prodThrClassify", value = "prodThrClassify")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
    private String prodClassCode;

    /**
     * Gross and net weight are BigDecimal, with their unit held separately in weightUnit. Nothing
     * here checks that net weight is at most gross weight.
     */
    @ApiModelProperty(name = "grossWeight", value = "grossWeight")
    private BigDecimal grossWeight;

    /**
     * Equality is scale-sensitive, so a net weight of 2.0 and one of 2.00 make unequal requests.
     */
    @ApiModelProperty(name = "netWeight", value = "netWeight")
    private BigDecimal netWeight;

    @ApiModelProperty(name = "weightUnit", value = "weightUnit")
    private String weightUnit;

    /**
     * The specs unit, pc and car specification values and the calculation unit are all free
     * strings with no format checked here.
     */
    @ApiModelProperty(name = "specsUnit", value = "specsUnit")
    private String specsUnit;

    @ApiModelProperty(name = "pcSpecs", value = "pcSpecs")
    private String pcSpecs;

    @ApiModelProperty(name = "carSpecs", value = "carSpecs")
    private String carSpecs;

    @ApiModelProperty(name = "calcuUnit", value = "calcuUnit")
    private String calcuUnit;

    @ApiModelProperty(name = "enCode", value = "enCode")
    private String enCode;

    /**
     * The large and second classification levels sit beside prodThrClassify and prodClassCode as
     * independent strings.
     */
    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodSecClassify", value = "prodSecClassify")
    private String prodSecClassify;

    @ApiModelProperty(name = "accountingCategoryCode", value = "accountingCategoryCode")
    private String accountingCategoryCode;
}
