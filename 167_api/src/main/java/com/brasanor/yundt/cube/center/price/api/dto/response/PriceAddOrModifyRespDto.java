/*
 * Response that carries one list of PriceOfferLimitItemRespDto entries, a type taken from the
 * separate price.dto.response package.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;


import com.brasanor.yundt.cube.center.price.dto.response.PriceOfferLimitItemRespDto;
import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * PriceAddOrModifyRespDto
 */
@Data
@ApiModel(value = "PriceAddOrModifyRespDto", description = "PriceAddOrModifyRespDto")
public class PriceAddOrModifyRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    /**
     * The list is kept by reference and may be null or empty.
     */
    @ApiModelProperty(name = "priceOfferLimitItemRespDtos", value = "priceOfferLimitItemRespDtos")
    private List<PriceOfferLimitItemRespDto> priceOfferLimitItemRespDtos;
}
