/*
 * Request body for a package: id, name, code, price, image URLs, shop, status and a list of shelf
 * entries.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PackageReqDto", description = "PackageReqDto")
public class PackageReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * A BigDecimal, which keeps decimal amounts exact where a double would round.
     */
    @ApiModelProperty(name = "price", value = "price")
    private BigDecimal price;

    @ApiModelProperty(name = "imageUrls", value = "imageUrls")
    private List<String> imageUrls;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    /**
     * Shelf entries are RPackageShelfReqDto objects. The list is null when the sender omits it.
     */
    @ApiModelProperty(name = "packageShelfReqDtos", value = "packageShelfReqDtos")
    private List<RPackageShelfReqDto> packageShelfReqDtos;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;
}
