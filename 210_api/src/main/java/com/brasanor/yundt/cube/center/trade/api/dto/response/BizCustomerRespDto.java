/*
 * Customer response with a code and a name. Lombok's @Data generates the accessors, toString,
 * equals and hashCode, and by default equals compares only the two fields declared here.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "BizCustomerRespDto", description = "客户Dto")
public class BizCustomerRespDto extends BaseRespDto {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

}
