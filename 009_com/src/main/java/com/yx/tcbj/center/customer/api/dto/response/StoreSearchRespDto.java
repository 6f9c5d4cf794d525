/*
 * A store search result type that adds no fields of its own; everything comes from BaseRespDto.
 */
package com.yx.tcbj.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSearchRespDto", description = "药店查询结果")
public class StoreSearchRespDto extends BaseRespDto {

}
