/*
 * Carries the filters for listing credit quota applications: an application number, credit-entity
 * type and name, quota type, applicant, a time window, two status codes, lists of entity codes and
 * application ids, paging, and an organisation id. Every field is a nullable wrapper or reference
 * with no default, so an unset field reads as null. Nothing here tells an omitted filter apart
 * from one sent as null. The accessors are plain get/set pairs that neither validate nor copy.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "额度申请请求参数")
public class CreditApplySearchReqDto{

    @ApiModelProperty(name = "approveNo", value = "申请单号")
    private String approveNo;

    /**
     * Entity type is an Integer code: 3 customer, 1 credit group, 2 shared group, as its
     * annotation lists. Nothing here checks that the value is one of these three.
     */
    @ApiModelProperty(name = "creditEntityType", value = "授信主体类型（3.客户1.信用组2.共享组）")
    private Integer creditEntityType;

    @ApiModelProperty(name = "creditEntityName", value = "授信主体名称")
    private String creditEntityName;

    /**
     * Quota type code is 2 for regular and 1 for temporary, as its annotation says. It is
     * unchecked here, so any Integer or null is accepted.
     */
    @ApiModelProperty(name = "quotaType", value = "额度类型(2.常规额度1.临时额度)")
    private Integer quotaType;

    @ApiModelProperty(name = "applyPerson", value = "申请人")
    private String applyPerson;

    /**
     * The time bounds are raw strings, not dates. The annotation allows a full date-time such as
     * "2020-12-23 17:57:32" or a bare date such as "2020-12-23". Parsing and handling of both
     * forms therefore fall to whatever reads the string.
     */
    @ApiModelProperty(name = "applyTimeStart", value = "申请开始时间(格式:2020-12-23 17:57:32或者2020-12-23)")
    private String applyTimeStart;

    /**
     * The end bound has the same string type and the same two accepted forms as applyTimeStart.
     * Nothing here checks that it falls after the start.
     */
    @ApiModelProperty(name = "applyTimeEnd", value = "申请解释时间(格式:2020-12-23 17:57:32或者2020-12-23)")
    private String applyTimeEnd;

    /**
     * Application status is a String, unlike the Integer type codes. Its annotation lists 1
     * pending, 2 approved, 3 rejected and 4 issued.
     */
    @ApiModelProperty(name = "creditApplyStatus", value = "申请状态状态1-待审批,2-审批通过,3-审批不通过,4-已下发")
    private String creditApplyStatus;

    /**
     * A second, separate status field for the awaiting-issue list (1 all, 2 awaiting, 4 partly
     * issued, 5 issued). Setting it leaves creditApplyStatus untouched, so a request can carry
     * both.
     */
    @ApiModelProperty(name = "creditApplyDownStatus", value = "下发状态  1-所有下发, 2-待下发,4-部分下发,5-已下发(与creditApplyStatus区别:此为待下发申请单列表使用)")
    private String creditApplyDownStatus;

    /**
     * Narrows the search to the given entity codes. The setter stores the caller's list reference
     * as passed, so later changes to that list show through the getter.
     */
    @ApiModelProperty(name = "creditEntityCodes", value = "主体编码s")
    private List<String> creditEntityCodes;

    /**
     * Narrows the search to the given application ids, held by reference like creditEntityCodes.
     */
    @ApiModelProperty(name = "applyIds", value = "申请ids")
    private List<Long> applyIds;

    /**
     * Page number and size have no ApiModelProperty and no default, so both are null unless the
     * request supplies them.
     */
    private Integer pageNum;
    private Integer pageSize;

    /**
     * hidden = true leaves this field out of the generated Swagger docs, but it still binds like
     * any other field.
     */
    @ApiModelProperty(name = "orgId", value = "组织id", hidden = true)
    private Long orgId;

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

    public String getCreditApplyDownStatus() {
        return creditApplyDownStatus;
    }

    public void setCreditApplyDownStatus(String creditApplyDownStatus) {
        this.creditApplyDownStatus = creditApplyDownStatus;
    }

    public String getApproveNo() {
        return approveNo;
    }

    public void setApproveNo(String approveNo) {
        this.approveNo = approveNo;
    }

    public Integer getCreditEntityType() {
        return creditEntityType;
    }

    public void setCreditEntityType(Integer creditEntityType) {
        this.creditEntityType = creditEntityType;
    }

    public String getCreditEntityName() {
        return creditEntityName;
    }

    public void setCreditEntityName(String creditEntityName) {
        this.creditEntityName = creditEntityName;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getApplyTimeStart() {
        return applyTimeStart;
    }

    public void setApplyTimeStart(String applyTimeStart) {
        this.applyTimeStart = applyTimeStart;
    }

    public String getApplyTimeEnd() {
        return applyTimeEnd;
    }

    public void setApplyTimeEnd(String applyTimeEnd) {
        this.applyTimeEnd = applyTimeEnd;
    }

    public String getCreditApplyStatus() {
        return creditApplyStatus;
    }

    public void setCreditApplyStatus(String creditApplyStatus) {
        this.creditApplyStatus = creditApplyStatus;
    }

    public List<String> getCreditEntityCodes() {
        return creditEntityCodes;
    }

    public void setCreditEntityCodes(List<String> creditEntityCodes) {
        this.creditEntityCodes = creditEntityCodes;
    }

    public List<Long> getApplyIds() {
        return applyIds;
    }

    public void setApplyIds(List<Long> applyIds) {
        this.applyIds = applyIds;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }
}
