/*
 * Query for B-side order statistics, with order amounts and counts summed per customer. Results
 * can be filtered by customer ids, a salesman and a required order-time window, and the query
 * carries sort and paging options plus tenant and instance scope. Only startTime and endTime carry
 * @NotNull, and that applies only where the receiver runs Bean Validation on the object, for
 * example through @Valid. Accessors are hand-written, and the class does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * B端订单管理统计查询（按客户汇总下单金额、单数）
 * </p>
 */
@ApiModel(value = "OrderStatisticsReqDto", description = "订单管理统计查询")
public class OrderStatisticsReqDto {

    @ApiModelProperty(name = "customerIds", value = "客户id集合")
    private List<String> customerIds;

    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private String salesmanId;

    /**
     * The annotation documents "0" as allowing a cached result; it does not describe any other
     * value, or null.
     */
    @ApiModelProperty(name = "type", value = "查询类型，0-使用缓存")
    private String type;

    @ApiModelProperty(name = "startTime", value = "下单开始时间", required = true)
    @NotNull(message = "下单开始时间不能为空")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "下单结束时间", required = true)
    @NotNull(message = "下单结束时间不能为空")
    private Date endTime;

    /**
     * The field and its accessors getSortFiled and setSortFiled use this exact spelling, so JSON
     * binding uses the key "sortFiled"; renaming any of them changes the name on the wire.
     */
    @ApiModelProperty(name = "sortFiled", value = "排序字段")
    private String sortFiled;

    @ApiModelProperty(name = "sortType", value = "排序方式")
    private String sortType;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * pageNum and pageSize are Integers that may be null, and this class sets no default page
     * number or size.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    public List<String> getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(List<String> customerIds) {
        this.customerIds = customerIds;
    }

    public String getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(String salesmanId) {
        this.salesmanId = salesmanId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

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

    public String getSortFiled() {
        return sortFiled;
    }

    public void setSortFiled(String sortFiled) {
        this.sortFiled = sortFiled;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }
}
