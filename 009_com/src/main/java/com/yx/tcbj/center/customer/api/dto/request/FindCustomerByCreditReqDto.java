/*
 * Looks up customers by unified social credit code, optionally narrowed by customer type; Lombok
 * supplies accessors, equals and hashCode, a builder and both constructors.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "FindCustomerByCreditReqDto", description = "按信用代码查询客户请求Dto")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FindCustomerByCreditReqDto {

    @ApiModelProperty(name = "socialCreditNum", value = "统一社会信用代码")
    private String socialCreditNum;

    @ApiModelProperty(name = "customerType", value = "客户类型")
    private Integer customerType;
}
