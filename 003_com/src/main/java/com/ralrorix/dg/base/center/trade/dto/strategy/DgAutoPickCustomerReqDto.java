/*
 * Plain request DTO holding one customer's code and name together with a priority. It extends no
 * base class, and Lombok @Data generates its accessors.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 自动配货策略订单优先级规则的客户维护dto
 */
@Data
@ApiModel(value = "AutoPickCustomerReqDto", description = "客户维护dto")
public class DgAutoPickCustomerReqDto {

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * A boxed Integer, so a priority that was never set reads back as null rather than zero.
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Integer priority;

}
