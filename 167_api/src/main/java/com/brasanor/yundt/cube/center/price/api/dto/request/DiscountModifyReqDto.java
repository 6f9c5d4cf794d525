/*
 * Updates a discount chosen by id with a new name, customer condition, item list, draft flag and
 * validity window. Unlike DiscountAddReqDto, it has no code field.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * DiscountModifyReqDto
 */
@Data
@ApiModel(value = "DiscountModifyReqDto", description = "DiscountModifyReqDto")
public class DiscountModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    /**
     * Reuses the add-type condition and item DTOs rather than their modify counterparts, so nested
     * entries carry no primary key of their own.
     */
    @ApiModelProperty(name = "customerConditionAddReqDto", value = "customerConditionAddReqDto")
    private CustomerConditionAddReqDto customerConditionAddReqDto;

    @ApiModelProperty(name = "discountItemAddReqDtos", value = "discountItemAddReqDtos")
    private List<DiscountItemAddReqDto> discountItemAddReqDtos;

    /**
     * A Boolean wrapper, unlike the primitive in DiscountAddReqDto, so it can be null here.
     */
    @ApiModelProperty(name = "draft", value = "draft")
    private Boolean draft;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private java.util.Date effectiveTime;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private java.util.Date invalidTime;
}
