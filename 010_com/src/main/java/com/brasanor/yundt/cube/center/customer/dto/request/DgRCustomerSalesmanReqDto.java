/*
 * Carries the criteria for looking up links between salesmen and small-B customers. Criteria are a
 * single salesman id or a list of them, a customer id or code, and an organization id, plus its
 * own page size and number. It extends BaseVo and is a plain bean whose fields all start null.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgRCustomerSalesmanReqDto", description = "DgRCustomerSalesmanReqDto")
public class DgRCustomerSalesmanReqDto  extends BaseVo {
    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;

    /**
     * salesmanId and salesmanIds are separate fields with no rule tying them, so a caller may set
     * either, both or neither.
     */
    @ApiModelProperty(name = "salesmanIds", value = "salesmanIds")
    private List<Long> salesmanIds;

    @ApiModelProperty(name = "customerId", value = "小b客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "小b客户编号")
    private String customerCode;

    /**
     * Paging values are boxed Integers with no default or range check here, so a missing page size
     * stays null and zero or negative values are passed on as given.
     */
    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public void setSalesmanId(final Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanIds(final List<Long> salesmanIds) {
        this.salesmanIds = salesmanIds;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public List<Long> getSalesmanIds() {
        return salesmanIds;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Long getOrgId() {
        return orgId;
    }
}
