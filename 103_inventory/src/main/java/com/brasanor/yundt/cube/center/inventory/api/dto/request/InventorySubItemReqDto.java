/*
 * Request DTO for the gift-box child-product association: one instance carries a child item with
 * its batch and dates, plus the parent gift-box item and batch it belongs to.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Lombok generates a getter and setter for each field, and the implicit no-argument constructor is
 * the only one.
 */
@Getter
@Setter
@ApiModel(value = "InventorySubItemReqDto", description = "礼盒子产品关联表Eo对象")
public class InventorySubItemReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;


    @ApiModelProperty(name = "itemName", value = "子商品名称")
    private String itemName;


    @ApiModelProperty(name = "itemCode", value = "子商品code")
    private String itemCode;


    @ApiModelProperty(name = "batch", value = "子批次")
    private String batch;


    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;


    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;


    @ApiModelProperty(name = "parentItemCode", value = "礼盒产品")
    private String parentItemCode;

    /**
     * List form of parentItemCode, holding several gift-box item codes in one request.
     */
    @ApiModelProperty(name = "parentItemCodes", value = "礼盒产品")
    private List<String> parentItemCodes;


    @ApiModelProperty(name = "parentBatch", value = "礼盒产品批次")
    private String parentBatch;

    /**
     * List form of parentBatch.
     */
    @ApiModelProperty(name = "parentBatchs", value = "礼盒产品批次")
    private List<String> parentBatchs;


}
