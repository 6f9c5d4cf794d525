/*
 * Request that pairs one salesman id with a list of customer ids. Only salesmanId carries a Bean
 * Validation @NotNull rule, which takes effect wherever the object is validated.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "SalesmanReqDto", description = "业务员")
public class SalesmanReqDto extends BaseVo {

    /**
     * No constraint is declared on this list, so a null or empty list passes validation.
     */
    @ApiModelProperty(name = "customerIdList", value = "客户id")
    private List<Long> customerIdList;

    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    @NotNull(message = "业务员id不允许为空")
    private Long salesmanId;

    public List<Long> getCustomerIdList() {
        return customerIdList;
    }

    public void setCustomerIdList(List<Long> customerIdList) {
        this.customerIdList = customerIdList;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Long salesmanId) {
        this.salesmanId = salesmanId;
    }
}
