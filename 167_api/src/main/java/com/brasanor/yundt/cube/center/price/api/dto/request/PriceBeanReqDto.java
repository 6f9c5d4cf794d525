/*
 * Holds a price record for create or modify calls, with nested modify DTOs for the customer
 * condition, item lines and attachments, and Lombok supplying every getter and setter. Only
 * categoryCode and draft are @NotNull, and those marks matter only when a validator runs.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * Price bean请求对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "PriceBeanReqDto", description = "Price bean请求对象")
public class PriceBeanReqDto extends BaseVo {

    /**
     * Boxed, so it is null when omitted. The described default of checking the price limit is not
     * applied in this class, so code that reads it has to treat null as true itself.
     */
    @ApiModelProperty(name = "checkPriceLimit", value = "是否校验价盘，true：需要校验价盘，false：不需要校验价盘，默认校验")
    private Boolean checkPriceLimit;

    @ApiModelProperty(name = "customerConditionReqDto", value = "客户条件")
    private CustomerConditionModifyReqDto customerConditionReqDto;

    /**
     * Decides whether customerConditionReqDto is needed; neither field is validated here, so both
     * may arrive null.
     */
    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型（0： 指定客户、1： 按客户类型）")
    private Integer relationCustomerType;

    @ApiModelProperty(name = "relationItemType", value = "关联商品类型（0： 指定商品、1： 指定品类、2： 不限）")
    private Integer relationItemType;

    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "sellerName", value = "卖方名称")
    private String sellerName;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @NotNull
    @ApiModelProperty(name = "categoryCode", value = "价格大类")
    private String categoryCode;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "buyerId", value = "买方id")
    private Long buyerId;

    @ApiModelProperty(name = "buyerName", value = "买方名称")
    private String buyerName;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "sellerId", value = "卖方id")
    private Long sellerId;

    @NotNull
    @ApiModelProperty(name = "draft", value = "是否是暂存")
    private Boolean draft;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "attachementReqDtos", value = "附件")
    private List<AttachementModifyReqDto> attachementReqDtos;

    @ApiModelProperty(name = "priceItemReqDtos", value = "价格商品")
    private List<PriceItemModifyReqDto> priceItemReqDtos;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "status", value = "状态（WAIT_AUDIT：待审核、AUDIT_REJECT：审核不通过、AUDIT_PASS：审核通过(待生效 、生效中、已失效)、INVALID：作废、DRAFT：草稿）")
    private String status;
}
