/*
 * Creates a discount with a name and code, one customer condition, a list of discounted items and
 * a validity window from effectiveTime to invalidTime.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * DiscountAddReqDto
 */
@Data
@ApiModel(value = "DiscountAddReqDto", description = "DiscountAddReqDto")
public class DiscountAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * A single nested condition object. Its own relateId and relateType point at the record it
     * belongs to.
     */
    @ApiModelProperty(name = "customerConditionAddReqDto", value = "customerConditionAddReqDto")
    private CustomerConditionAddReqDto customerConditionAddReqDto;

    @ApiModelProperty(name = "discountItemAddReqDtos", value = "discountItemAddReqDtos")
    private List<DiscountItemAddReqDto> discountItemAddReqDtos;

    /**
     * Primitive boolean, so an omitted value reads as false. Lombok names its getter isDraft.
     */
    @ApiModelProperty(name = "draft", value = "draft")
    private boolean draft;

    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private java.util.Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private java.util.Date invalidTime;
}
