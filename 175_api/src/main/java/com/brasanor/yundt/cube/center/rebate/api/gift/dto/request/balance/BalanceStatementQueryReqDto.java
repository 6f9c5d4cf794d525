/*
 * Carries paging and filter input for a statement query: page number and size, an organization id,
 * an Integer type, customer ids, a trade time range and a merchant id. Each field is stored as
 * given, with no defaults or checks.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * BalanceStatementQueryReqDto
 */
@ApiModel(value = "BalanceStatementQueryReqDto", description = "BalanceStatementQueryReqDto")
public class BalanceStatementQueryReqDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    /**
     * type is a bare Integer rather than an enum, so any number, or null, can be stored.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * customerIds is a single String here, unlike the List<Long> of the same name in
     * GiftConfigCustomerExcludeQueryReqDto. This class defines no separator or format for it.
     */
    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private String customerIds;

    /**
     * The trade time bounds are Strings, not Dates, so no parsing happens here. An empty,
     * malformed or reversed range is stored unchanged.
     */
    @ApiModelProperty(name = "tradeTimeStart", value = "tradeTimeStart")
    private String tradeTimeStart;

    @ApiModelProperty(name = "tradeTimeEnd", value = "tradeTimeEnd")
    private String tradeTimeEnd;

    /**
     * merchantId is text, while organizationId is a Long.
     */
    @ApiModelProperty(name = "merchantId", value = "merchantId")
    private String merchantId;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(String customerIds) {
        this.customerIds = customerIds;
    }

    public String getTradeTimeStart() {
        return tradeTimeStart;
    }

    public void setTradeTimeStart(String tradeTimeStart) {
        this.tradeTimeStart = tradeTimeStart;
    }

    public String getTradeTimeEnd() {
        return tradeTimeEnd;
    }

    public void setTradeTimeEnd(String tradeTimeEnd) {
        this.tradeTimeEnd = tradeTimeEnd;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
}
