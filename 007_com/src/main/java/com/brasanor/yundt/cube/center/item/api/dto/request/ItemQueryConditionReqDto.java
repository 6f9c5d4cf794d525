/*
 * Holds the widest set of item filters in this package as a mutable Lombok bean. These include
 * codes and names, directory id lists, a three-level classification, create- and update-time
 * ranges, types, sale groups, display and model text, and a control status. Equality includes
 * RequestDto state. Every field is boxed or a collection with no validation, so any filter may be
 * null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemQueryConditionReqDto", description = "ItemQueryConditionReqDto")
public class ItemQueryConditionReqDto extends RequestDto {

    /**
     * Both itemCode and code, and both itemName and name, are present. Nothing here ties each pair
     * together.
     */
    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "specContent", value = "specContent")
    private String specContent;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * Directory ids come as lists here, while ItemMainReqDto uses single Long values.
     */
    @ApiModelProperty(name = "dirId", value = "dirId")
    private List<Long> dirId;

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private List<Long> dirPrefixId;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Both code lists are typed as lists of Object, so their elements must be type-checked before
     * use.
     */
    @ApiModelProperty(name = "codes", value = "codes")
    private List<Object> codes;

    @ApiModelProperty(name = "backDirId", value = "backDirId")
    private Long backDirId;

    /**
     * The update-time and create-time bounds are plain strings, so their format and order are not
     * checked here.
     */
    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private String updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private String updateEndTime;

    @ApiModelProperty(name = "prodLargeClass", value = "prodLargeClass")
    private String prodLargeClass;

    @ApiModelProperty(name = "prodLargeCode", value = "prodLargeCode")
    private String prodLargeCode;

    @ApiModelProperty(name = "prodSecClassify", value = "prodSecClassify")
    private String prodSecClassify;

    @ApiModelProperty(name = "prodSecCode", value = "prodSecCode")
    private String prodSecCode;

    @ApiModelProperty(name = "prodThrClassify", value = "prodThrClassify")
    private String prodThrClassify;

    @ApiModelProperty(name = "prodThrCode", value = "prodThrCode")
    private String prodThrCode;

    @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
    private String prodClassCode;

    @ApiModelProperty(name = "prodClassName", value = "prodClassName")
    private String prodClassName;

    @ApiModelProperty(name = "itemCodeList", value = "itemCodeList")
    private List<Object> itemCodeList;

    @ApiModelProperty(name = "forward", value = "forward")
    private String forward;

    /**
     * A boxed Integer, so null is a possible value besides any number.
     */
    @ApiModelProperty(name = "inclueGroupFlag", value = "inclueGroupFlag")
    private Integer inclueGroupFlag;

    @ApiModelProperty(name = "types", value = "types")
    private List<Integer> types;

    @ApiModelProperty(name = "displayName", value = "displayName")
    private String displayName;

    @ApiModelProperty(name = "productModel", value = "productModel")
    private String productModel;

    @ApiModelProperty(name = "itemCategory", value = "itemCategory")
    private String itemCategory;

    @ApiModelProperty(name = "gasClass", value = "gasClass")
    private String gasClass;

    @ApiModelProperty(name = "createBeginTime", value = "createBeginTime")
    private String createBeginTime;

    @ApiModelProperty(name = "createEndTime", value = "createEndTime")
    private String createEndTime;

    /**
     * Sale groups are a list of strings, while ItemShelfQueryReqDto takes a single saleGroup.
     */
    @ApiModelProperty(name = "saleGroups", value = "saleGroups")
    private List<String> saleGroups;

    /**
     * Held as a String, not a number, despite the other status fields in this package being
     * Integer.
     */
    @ApiModelProperty(name = "itemControlStatus", value = "itemControlStatus")
    private String itemControlStatus;
}
