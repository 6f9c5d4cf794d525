/*
 * Holds paging and filter values for a seller page query: a retailer organization id, an
 * organization id list, a creation-time window, tenant and instance scope, and a seller code.
 * Every filter is nullable, and no accessor checks, defaults or copies a value.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;

@ApiModel(value = "SellerToBQueryReqDto", description = "商家分页查询(ToB)")
public class SellerToBQueryReqDto {

    /**
     * Paging values are Integer; unboxing one that was never set throws a NullPointerException.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    /**
     * A single organization id kept apart from organizationIdList; both may be set at once, and
     * nothing here merges them.
     */
    @ApiModelProperty(name = "retailerOrgId", value = "零售商组织id")
    private Long retailerOrgId;

    @ApiModelProperty(name = "organizationIdList", value = "组织id集合")
    private List<Long> organizationIdList;

    /**
     * createTimeStart and createTimeEnd bound the creation time; this class does not check that
     * the start is before the end, and either may be null.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private Date createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private Date createTimeEnd;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "code", value = "商家编码")
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public Long getRetailerOrgId() {
        return retailerOrgId;
    }

    public void setRetailerOrgId(Long retailerOrgId) {
        this.retailerOrgId = retailerOrgId;
    }

    public List<Long> getOrganizationIdList() {
        return organizationIdList;
    }

    public void setOrganizationIdList(List<Long> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }

    /**
     * Date is mutable and is returned by reference, so a caller that changes the returned object
     * changes the stored start time; the same holds for createTimeEnd.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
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
