/*
 * Carries filter criteria for a price-limit lookup: lists of customer, SKU and organization ids, a
 * policy date and code, and a flag that chooses between the best match and all matches. Lombok
 * @Data generates the accessors, equals, hashCode and toString from these fields.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * PriceLimitEsQueryReqDto
 */
@Data
@ApiModel(value = "PriceLimitEsQueryReqDto", description = "PriceLimitEsQueryReqDto")
public class PriceLimitEsQueryReqDto extends RequestDto {

    /**
     * Pins the serialization version id, so it stays the same when fields are added; without it,
     * Java would derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "customerIdList", value = "customerIdList")
    private List<Long> customerIdList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    /**
     * Starts at 0, which per the annotation means all matches; 1 keeps only the best match. A
     * setter call with null replaces this default.
     */
    @ApiModelProperty(name = "queryBestMatch", value = "queryBestMatch：1 只取最优匹配，0（默认）取全部匹配")
    private Integer queryBestMatch = 0;

    @ApiModelProperty(name = "policyDate", value = "policyDate")
    private Date policyDate;

    @ApiModelProperty(name = "policyCode", value = "policyCode")
    private String policyCode;
}
