/*
 * Package response: an exact price and cost saving, the shop id and name, image URLs and the
 * nested PackageItemRespDto rows. Lombok generates the accessors, and equality includes the fields
 * of BaseRespDto.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PackageRespDto", description = "PackageRespDto")
public class PackageRespDto extends BaseRespDto {

    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    /**
     * This list stays null until a caller sets it, because nothing here defaults it to an empty
     * list.
     */
    @ApiModelProperty(name = "packageItemRespDtos", value = "packageItemRespDtos")
    private List<PackageItemRespDto> packageItemRespDtos;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "costSaving", value = "costSaving")
    private BigDecimal costSaving;

    @ApiModelProperty(name = "imageUrls", value = "imageUrls")
    private List<String> imageUrls;
}
