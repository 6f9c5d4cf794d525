/*
 * Input for creating a price model: price category code, model name and code, organization id,
 * four Integer pricing switches, a related count, a status, a remark, a list of reference price
 * types and a base price type id. setType picks the pricing mode, and discount names the price
 * type that mode is based on. Lombok @Data generates the accessors, and no field is checked here.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.yundt.cube.center.price.api.dto.PriceTypeDto;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 价格模型新增请求
 */
@Data
@ApiModel(value = "PriceModelAddReqDto", description = "价格模型新增请求")
public class PriceModelAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "categoryCode", value = "价格大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "modelName", value = "模型名称")
    private String modelName;

    @ApiModelProperty(name = "modelCode", value = "模型编码")
    private String modelCode;

    @ApiModelProperty(name = "directSet", value = "直接定价")
    private Integer directSet;

    @ApiModelProperty(name = "discountSet", value = "折扣定价")
    private Integer discountSet;

    @ApiModelProperty(name = "temporaryDiscount", value = "临时折扣")
    private Integer temporaryDiscount;

    @ApiModelProperty(name = "fixedDiscount", value = "固定折扣")
    private Integer fixedDiscount;

    @ApiModelProperty(name = "relatedNum", value = "关联数量")
    private Integer relatedNum;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "reference", value = "参照价格类型")
    private List<PriceTypeDto> reference;

    /**
     * Per its annotation, this holds the id of the price type chosen as the discount or premium
     * base, which is why it is a Long.
     */
    @ApiModelProperty(name = "discount", value = "基准价（指定为折扣基准价或溢价基准价的价格类型ID）")
    private Long discount;

    /**
     * Per the annotation, 0 is direct pricing, 1 discount pricing and 2 premium pricing; nothing
     * in this class rejects other values.
     */
    @ApiModelProperty(name = "setType", value = "定价方式##0：直接定价、1：折扣定价、2：溢价定价）")
    private Integer setType;
}
