/*
 * Response row for one item in a package. Lombok @Data supplies the getters, setters and toString,
 * and equals and hashCode also compare the BaseRespDto fields. The Swagger annotations document
 * each field under its own name.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PackageItemRespDto", description = "PackageItemRespDto")
public class PackageItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemType", value = "itemType")
    private String itemType;

    @ApiModelProperty(name = "amount", value = "amount")
    private Long amount;

    @ApiModelProperty(name = "imagePath", value = "imagePath")
    private String imagePath;

    /**
     * BigDecimal holds the invoice price as an exact decimal, not a floating-point value.
     */
    @ApiModelProperty(name = "invoicePrice", value = "invoicePrice")
    private BigDecimal invoicePrice;
}
