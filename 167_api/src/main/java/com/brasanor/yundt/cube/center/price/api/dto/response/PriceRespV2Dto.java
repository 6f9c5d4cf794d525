/*
 * Gives a flat price document row with no nested lists. Beside the header it adds its own id,
 * model id and name, the original document's code, currency, rounding settings, an
 * immediate-effect flag, and who audited it and when. That makes it suited to list pages.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * 价格单响应（V2）
 */
@Data
@ApiModel(value = "PriceRespV2Dto", description = "价格单响应（V2）")
public class PriceRespV2Dto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "code", value = "价格单编码")
    private String code;

    @ApiModelProperty(name = "name", value = "价格单名称")
    private String name;

    @ApiModelProperty(name = "typeId", value = "价格类型id")
    private Long typeId;

    @ApiModelProperty(name = "typeName", value = "价格类型名称")
    private String typeName;

    @ApiModelProperty(name = "modelId", value = "价格模型id")
    private Long modelId;

    @ApiModelProperty(name = "modelName", value = "价格模型名称")
    private String modelName;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "readStatus", value = "已读状态")
    private Integer readStatus;

    @ApiModelProperty(name = "relationCustomerType", value = "关联客户类型")
    private Integer relationCustomerType;

    @ApiModelProperty(name = "relationItemType", value = "关联商品类型")
    private Integer relationItemType;

    /**
     * Both the original document's id and its code are sent, so a list can show and link the
     * source without a second query.
     */
    @ApiModelProperty(name = "originalPriceId", value = "原价格单id")
    private Long originalPriceId;

    @ApiModelProperty(name = "originalPriceCode", value = "原价格单编码")
    private String originalPriceCode;

    /**
     * Currency is a String code. This class does not check it.
     */
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;

    /**
     * Discount rate and gift box surcharge are BigDecimal for exact arithmetic.
     */
    @ApiModelProperty(name = "discountRate", value = "折扣率")
    private BigDecimal discountRate;

    @ApiModelProperty(name = "giftboxIncrPrice", value = "礼盒加价")
    private BigDecimal giftboxIncrPrice;

    /**
     * decimalPlaces gives the scale and decimalPlacesProcessType, a String, names how extra digits
     * are treated. Their values are not fixed here.
     */
    @ApiModelProperty(name = "decimalPlaces", value = "小数位数")
    private Integer decimalPlaces;

    @ApiModelProperty(name = "decimalPlacesProcessType", value = "小数处理方式")
    private String decimalPlacesProcessType;

    /**
     * A Boolean object, so besides true and false it can be null when unset.
     */
    @ApiModelProperty(name = "effectiveStatus", value = "是否立即生效")
    private Boolean effectiveStatus;

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    @ApiModelProperty(name = "auditTime", value = "审核时间")
    private Date auditTime;
}
