/*
 * Holds paging and filter values for listing shops. The filters are organization ids, user, a
 * creation-time window, tenant and instance scope, shop status and seller status. The two paging
 * fields start with defaults, and every other field starts as null.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "ShopToBQueryReqDto", description = "店铺列表查询请求dto")
public class ShopToBQueryReqDto {

    @ApiModelProperty(name = "organizationIdList", value = "组织id列表")
    private List<Long> organizationIdList;

    /**
     * A new instance asks for page 1 with 10 per page until a setter changes that. For example,
     * calling only setPageNum(3) gives page 3 with a size of 10.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "页大小")
    private Integer pageSize = 10;

    /**
     * organizationId and organizationIdList are both kept, and the class does not merge the single
     * id into the list.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * Date objects are mutable and stored by reference, so changing the passed Date afterwards
     * also changes this filter.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建时间起")
    private Date createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "创建时间止")
    private Date createTimeEnd;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * status applies to the shop and sellerStatus to the seller. Both are free strings with no
     * check of allowed values.
     */
    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    @ApiModelProperty(name = "sellerStatus", value = "商家状态")
    private String sellerStatus;

    public List<Long> getOrganizationIdList() {
        return organizationIdList;
    }

    public void setOrganizationIdList(List<Long> organizationIdList) {
        this.organizationIdList = organizationIdList;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    /**
     * Stores any value, including null, 0 or a negative number. Passing null discards the default
     * of 1 rather than restoring it.
     */
    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Likewise, setPageSize(null) leaves the size null, not 10, and 0 or negative sizes are stored
     * unchanged.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSellerStatus() {
        return sellerStatus;
    }

    public void setSellerStatus(String sellerStatus) {
        this.sellerStatus = sellerStatus;
    }
}
