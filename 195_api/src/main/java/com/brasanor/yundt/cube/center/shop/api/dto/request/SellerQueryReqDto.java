/*
 * Collects optional filters for searching sellers: code, name and status, the organization as a
 * single id or as an id list, a seller id list, business-scope type and id, owner and group,
 * tenant and instance scope, plus a page number and size. Every field is a nullable reference, so
 * an unset filter reads as null, and the code that reads this object decides how null or empty
 * lists are treated. The accessors only store and return values, with no checks, defaults or
 * copies.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "SellerQueryReqDto", description = "商户查询条件")
public class SellerQueryReqDto {

    @ApiModelProperty(name = "code", value = "商户编码")
    private String code;

    /**
     * Two organization filters exist side by side, a list and a single id; this class lets both be
     * set at once and does not reconcile them.
     */
    @ApiModelProperty(name = "organizationIds", value = "组织id列表")
    private List<Long> organizationIds;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * Seller ids; the list is stored as passed, so duplicates or an empty list reach the reader
     * unchanged.
     */
    @ApiModelProperty(name = "idList", value = "商户id列表")
    private List<Long> idList;

    @ApiModelProperty(name = "name", value = "商户名称")
    private String name;

    @ApiModelProperty(name = "status", value = "商户状态")
    private String status;

    /**
     * businessType and businessId mirror the fields of the same names in SellerBusinessScopeReqDto
     * and are documented here as the business-scope type and id.
     */
    @ApiModelProperty(name = "businessType", value = "经营范围业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessId", value = "经营范围业务id")
    private Long businessId;

    /**
     * Paging values are Integer; unboxing an unset one throws a NullPointerException, so readers
     * must default them first.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;

    @ApiModelProperty(name = "ownerId", value = "所有者用户id")
    private Long ownerId;

    @ApiModelProperty(name = "groupId", value = "商户分组id")
    private Long groupId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Long> getOrganizationIds() {
        return organizationIds;
    }

    public void setOrganizationIds(List<Long> organizationIds) {
        this.organizationIds = organizationIds;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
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

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
