/*
 * Response type with no fields of its own. It extends com.brasanor.dto.BaseRespDto, not the item
 * center's base response class.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BlackCustomerItemAuthRespDto", description = "BlackCustomerItemAuthRespDto")
public class BlackCustomerItemAuthRespDto extends BaseRespDto {
}
