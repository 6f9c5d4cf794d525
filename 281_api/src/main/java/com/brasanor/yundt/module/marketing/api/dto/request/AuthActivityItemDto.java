/*
 * Extends the applicable-item DTO with a front-end item-type marker, item code and item name.
 * Lombok's @EqualsAndHashCode(callSuper = false) makes equality compare only these three fields,
 * replacing the inherited shop-and-SKU test.
 */
package com.brasanor.yundt.module.marketing.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@ApiModel(value = "AuthActivityItemDto",description = "活动授权商品dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class AuthActivityItemDto extends ApplicableActivityItemDto {

    @ApiModelProperty(name = "webActivityItemType", value = "前端活动商品类型标识")
    private String webActivityItemType;

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName")
    private String itemName;
}
