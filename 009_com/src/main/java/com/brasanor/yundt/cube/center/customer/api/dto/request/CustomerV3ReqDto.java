/*
 * Request for a batch status update that carries a list of customer ids and one status id for all
 * of them.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>客户批量状态更新</p>
 */
@Data
@ApiModel(value = "CustomerV3ReqDto", description = "客户批量状态更新")
public class CustomerV3ReqDto extends RequestDto {

    @ApiModelProperty(name = "ids", value = "客户ID集合")
    private List<Long> ids;

    @ApiModelProperty(name = "statusId", value = "客户状态ID")
    private Long statusId;
}
