/*
 * Request body shared by the queryRuleByCustomer calls of IControlItemQueryApi and
 * IControlOrderQueryApi, selecting the rules that apply to one customer.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "CustomerControlBaseReqDto", description = "客户管控规则查询")
public class CustomerControlBaseReqDto {

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "orgId", value = "客户所属组织id")
    private Long orgId;

    @ApiModelProperty(name = "itemIdList", value = "商品id")
    private List<Long> itemIdList;

    /**
     * Holds the customer's own area code together with the codes of its parent areas.
     */
    @ApiModelProperty(name = "customerAreaCodeList", value = "客户所属地区及其上级地区编码")
    private List<String> customerAreaCodeList;
}
