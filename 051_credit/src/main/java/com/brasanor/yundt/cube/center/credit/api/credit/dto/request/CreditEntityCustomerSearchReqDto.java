/*
 * Collects optional filters for searching customer entities, such as region, keyword, credit
 * group, customer type, status, dimension, brand, legal name and id sets. It also carries flags
 * that ask for extra data such as account counts and account dimensions. It extends BaseReqDto, so
 * whatever that base carries travels with these filters. No field has a validation constraint, so
 * any of them may be null, and each accessor simply stores or returns the reference given, lists
 * included.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "查询客户主体")
public class CreditEntityCustomerSearchReqDto extends BaseReqDto {
    /**
     * The documentation offers region ids and region codes as alternatives for the region filter;
     * this class does not stop a caller from setting both or neither.
     */
    @ApiModelProperty(name = "regionIds", value = "所属区域集合(任选一种查区域)")
    private List<Long> regionIds;

    @ApiModelProperty(name = "regionCodes", value = "所属区域编码集合(任选一种查区域)")
    private List<String> regionCodes;

    @ApiModelProperty(name = "keyword", value = "客户关键字:名称/编号")
    private String keyword;

    @ApiModelProperty(name = "groupName", value = "信用组名称/编码")
    private String groupName;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型集合")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "entityIds", value = "主体ids")
    private List<Long> entityIds;

    @ApiModelProperty(name = "statusId", value = "客户状态")
    private Long statusId;

    /**
     * Flag codes here are plain integers: allowAdd uses 1 for allowed into other groups and 2 for
     * not allowed, while needAccount and needFilterDim treat only 1 as asking for the extra data.
     */
    @ApiModelProperty(name = "allowAdd", value = "1允许添加到其他组,2不允许")
    private Integer allowAdd;

    @ApiModelProperty(name = "needAccount", value = "是否需要查询账号数量(1为需要)")
    private Integer needAccount;

    @ApiModelProperty(name = "needFilterDim", value = "是否需要查询账号维度(1为需要)")
    private Integer needFilterDim;

    /**
     * Codes are 1 disabled, 2 enabled, 3 pending enable and 4 deleted; per its documentation a
     * null value searches everything except deleted entries.
     */
    @ApiModelProperty(value = "状态1.禁用,2.启用3.待启用 4已删除(空则默认搜非删除的内容)")
    private Integer entityStatus;

    /**
     * Type codes are 1 credit group, 2 shared group and 3 customer, matching the entity type in
     * CreditEntityDetailReqDto.
     */
    @ApiModelProperty(value = "类型（1.信用组，2.共享组 3.客户）")
    private Integer type;

    /**
     * dim1Id (organization), dim2Id (product line) and dim3Id narrow the search by dimension;
     * orgId is a separate organization id field, and nothing here ties it to dim1Id.
     */
    @ApiModelProperty(name = "dim1Id", value = "组织Id")
    private Long dim1Id;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "legalName", value = "法人名称")
    private String legalName;

    @ApiModelProperty(name = "dim2Id", value = "产品线id")
    private Long dim2Id;

    @ApiModelProperty(name = "dim3Id", value = "维度3 id")
    private Long dim3Id;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id集合")
    private List<Long> customerGroupIds;

    /**
     * Unlike the other fields, ids has no Swagger annotation, so it carries no description in the
     * API documentation.
     */
    private List<Long> ids;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legalName) {
        this.legalName = legalName;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public Long getDim3Id() {
        return dim3Id;
    }

    public void setDim3Id(Long dim3Id) {
        this.dim3Id = dim3Id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<Long> getCustomerTypeIds() {
        return customerTypeIds;
    }

    public void setCustomerTypeIds(List<Long> customerTypeIds) {
        this.customerTypeIds = customerTypeIds;
    }

    public Long getStatusId() {
        return statusId;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<Long> getRegionIds() {
        return regionIds;
    }

    public void setRegionIds(List<Long> regionIds) {
        this.regionIds = regionIds;
    }

    public List<String> getRegionCodes() {
        return regionCodes;
    }

    public void setRegionCodes(List<String> regionCodes) {
        this.regionCodes = regionCodes;
    }

    public Integer getEntityStatus() {
        return entityStatus;
    }

    public void setEntityStatus(Integer entityStatus) {
        this.entityStatus = entityStatus;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getAllowAdd() {
        return allowAdd;
    }

    public void setAllowAdd(Integer allowAdd) {
        this.allowAdd = allowAdd;
    }

    public List<Long> getEntityIds() {
        return entityIds;
    }

    public void setEntityIds(List<Long> entityIds) {
        this.entityIds = entityIds;
    }

    public Integer getNeedAccount() {
        return needAccount;
    }

    public void setNeedAccount(Integer needAccount) {
        this.needAccount = needAccount;
    }

    public Integer getNeedFilterDim() {
        return needFilterDim;
    }

    public void setNeedFilterDim(Integer needFilterDim) {
        this.needFilterDim = needFilterDim;
    }

    public List<Long> getCustomerGroupIds() {
        return customerGroupIds;
    }

    public void setCustomerGroupIds(List<Long> customerGroupIds) {
        this.customerGroupIds = customerGroupIds;
    }

    /**
     * The ids list is stored by reference, so later changes to the caller's list show through this
     * request.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getIds() {
        return ids;
    }
}
