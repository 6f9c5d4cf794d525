/*
 * Holds the filters and paging for a paged query of ToB customer types. Filters cover a type
 * category, root organization, external codes singly or in bulk, names, ids, applicable sales
 * organizations and a sort direction. It is a plain bean over BaseReqDto with no validation
 * annotations, so every filter is optional and stays null until set.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgTobCustomerTypeQueryReqDto", description = "ToB客户类型分页查询dto")
public class DgTobCustomerTypeQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer pageSize;

    /**
     * The category is 1 for channel customer types and 2 for transaction customer types; any other
     * Integer is stored without complaint.
     */
    @ApiModelProperty(name = "type", value = "类型类别，1-渠道客户类型，2：交易客户类型")
    private Integer type;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "orgInfoId", value = "根组织ID")
    private Long orgInfoId;

    /**
     * Sort direction is 1 for ascending and 2 for descending order of the sequence number; null or
     * any other value is left for the reader to interpret.
     */
    @ApiModelProperty(name = "sortDirection", value = "序号排列顺序 1 升序 2 降序")
    private Integer sortDirection;

    @ApiModelProperty(name = "names", value = "客户类型name列表")
    private List<String> names;

    /**
     * erpCodeList is the bulk form of erpCode; the two fields are independent and both may be
     * filled in one request.
     */
    @ApiModelProperty(name = "erpCodeList", value = "组织外部编码批量")
    private List<String> erpCodeList;

    @ApiModelProperty(name = "erpCode", value = "外部编码")
    private String erpCode;

    /**
     * The id and organization lists are stored by reference, not copied, so later changes to the
     * caller's list show up here.
     */
    @ApiModelProperty(name = "ids", value = "客户分页ID列表")
    private List<Long> ids;

    @ApiModelProperty(name = "applyOrganizationList", value = "适用销售组织列表")
    private List<Long> applyOrganizationList;

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(final Integer type) {
        this.type = type;
    }

    public void setPageNum(final Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setOrgInfoId(final Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public void setSortDirection(final Integer sortDirection) {
        this.sortDirection = sortDirection;
    }

    public void setNames(final List<String> names) {
        this.names = names;
    }

    public void setErpCodeList(final List<String> erpCodeList) {
        this.erpCodeList = erpCodeList;
    }

    public void setErpCode(final String erpCode) {
        this.erpCode = erpCode;
    }

    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }

    public void setApplyOrganizationList(final List<Long> applyOrganizationList) {
        this.applyOrganizationList = applyOrganizationList;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Integer getType() {
        return type;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public Integer getSortDirection() {
        return sortDirection;
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getErpCodeList() {
        return erpCodeList;
    }

    public String getErpCode() {
        return erpCode;
    }

    public List<Long> getIds() {
        return ids;
    }

    public List<Long> getApplyOrganizationList() {
        return applyOrganizationList;
    }
}
