package com.yx.tcbj.center.customer.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 计算客户名称相似度: the organisation name and customer name to compare, and the credit code they
 * share.
 */
@ApiModel(value = "ComputeCustomerNameRateReqDto", description = "计算客户名称相似度请求Dto")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComputeCustomerNameRateReqDto {

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "cusName", value = "客户名称")
    private String cusName;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;
}
