/*
 * Records one price change: the price item, type, item and SKU it concerns, the new and original
 * prices, who applied and who reviewed it, and its status. It also holds the business record by id
 * and code, the organization, and the approval time. ModifyPriceLogModifyReqDto extends it and
 * adds an id.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ModifyPriceLogAddReqDto
 */
@Data
@ApiModel(value = "ModifyPriceLogAddReqDto", description = "ModifyPriceLogAddReqDto")
public class ModifyPriceLogAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "priceItemId", value = "priceItemId")
    private Long priceItemId;

    @ApiModelProperty(name = "priceTypeId", value = "priceTypeId")
    private Long priceTypeId;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuDesc", value = "skuDesc")
    private String skuDesc;

    @ApiModelProperty(name = "applicant", value = "applicant")
    private String applicant;

    /**
     * Status is a free String. This type does not fix the values it may take.
     */
    @ApiModelProperty(name = "status", value = "status")
    private String status;

    /**
     * The new price. Together with originalPrice it gives the change: for example, 12.50 against
     * 10.00 is a rise of 2.50, exact because both are BigDecimal.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "approvedTime", value = "approvedTime")
    private Date approvedTime;

    @ApiModelProperty(name = "originalPrice", value = "originalPrice")
    private BigDecimal originalPrice;

    @ApiModelProperty(name = "businessCode", value = "businessCode")
    private String businessCode;

    @ApiModelProperty(name = "reviewer", value = "reviewer")
    private String reviewer;

}
