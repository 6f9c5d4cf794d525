/*
 * Gathers paging, item code and name filters, directory ids, a three-level classification, time
 * ranges and free text into one mutable Lombok bean. Equality and hash include the inherited
 * RequestDto state. No field is validated, so each filter may be null.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemMainReqDto", description = "ItemMainReqDto")
public class ItemMainReqDto extends RequestDto {

    /**
     * Paging here is named page and size, not pageNum and pageSize as in the sibling beans, so
     * clients must send these property names.
     */
    @ApiModelProperty(name = "page", value = "page")
    private Integer page;

    @ApiModelProperty(name = "size", value = "size")
    private Integer size;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    /**
     * Typed as a list of Object, so its elements need a type check before use.
     */
    @ApiModelProperty(name = "itemCodes", value = "itemCodes")
    private List<Object> itemCodes;

    /**
     * A single Long here, whereas ItemQueryConditionReqDto carries dirId as a list.
     */
    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    /**
     * The large, second and third classification levels each come as a name and a code, plus a
     * class code and name. All of these are independent strings with no link enforced between
     * them.
     */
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

    @ApiModelProperty(name = "dirPrefixId", value = "dirPrefixId")
    private Long dirPrefixId;

    /**
     * The add-time bounds are strings while the update-time bounds are Date, so the two ranges
     * arrive in different forms.
     */
    @ApiModelProperty(name = "addBeginTime", value = "addBeginTime")
    private String addBeginTime;

    @ApiModelProperty(name = "addEndTime", value = "addEndTime")
    private String addEndTime;

    @ApiModelProperty(name = "forward", value = "forward")
    private String forward;

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;

    @ApiModelProperty(name = "gasClass", value = "gasClass")
    private String gasClass;

    /**
     * The Lombok getter returns the stored Date itself, so changing the returned object changes
     * this bean.
     */
    @ApiModelProperty(name = "updateBeginTime", value = "updateBeginTime")
    private Date updateBeginTime;

    @ApiModelProperty(name = "updateEndTime", value = "updateEndTime")
    private Date updateEndTime;
}
