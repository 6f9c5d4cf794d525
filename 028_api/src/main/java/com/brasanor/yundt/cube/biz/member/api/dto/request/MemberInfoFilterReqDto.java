/*
 * Carries the paging data and key lists for a member search, and is serializable with a fixed
 * serialVersionUID. pageNum and pageSize are marked NotNull for bean validation. Their setters
 * replace any value below 1 with a default, while null passes through for that check to catch. All
 * other fields are stored exactly as given.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

@ApiModel(value = "MemberInfoFilterReqDto", description = "封装查询条件，方便后期扩展查询参数")
public class MemberInfoFilterReqDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 474799155446180984L;

    /**
     * NotNull is only enforced when a bean validator is run on the object; the setter alone lets
     * null through.
     */
    @ApiModelProperty(name = "pageNum", value = "当前页码")
    @NotNull
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "页面大小")
    @NotNull
    private Integer pageSize;

    @ApiModelProperty(name = "phoneList", value = "手机号列表")
    private List<String> phoneList;

    @ApiModelProperty(name = "memberCodeList", value = "会员编码列表")
    private List<String> memberCodeList;

    /**
     * Being a Set, duplicate member ids are collapsed before they reach the query.
     */
    @ApiModelProperty(name = "memberIdSet", value = "标签组覆盖的会员id列表")
    private Set<Long> memberIdSet;

    /**
     * Raw column text: several columns are separated by commas, and aliased tables need
     * alias.column form.
     */
    @ApiModelProperty(name = "orderbyAsc", value = "升序排序字段，多个字段用,隔开，如果表有别名，要用别名.列名")
    private String orderbyAsc;

    /**
     * Documented for batch reads in ascending id order, where each call passes the largest id seen
     * so far.
     */
    @ApiModelProperty(name = "maxId", value = "查询按id升序排序，每一次查询的最大id")
    private Long maxId;

    /**
     * Several organisation codes may be packed into this one string, separated by commas.
     */
    @ApiModelProperty(name = "orgCode", value = "所属组织机构编码，多个组织编码用‘,’隔开")
    private String orgCode;

    @ApiModelProperty(name = "memberIdList", value = "会员Id列表")
    private List<Long> memberIdList;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        // Values below 1 become 1 and null is kept: setPageNum(0) and setPageNum(-5) both store 1,
        // and setPageNum(3) stores 3.
        pageNum = pageNum != null && pageNum < 1 ? Integer.valueOf(1) : pageNum;
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        // The default differs from the one for pageNum: setPageSize(0) stores 10, setPageSize(20)
        // stores 20, and null stays null.
        pageSize = pageSize != null && pageSize < 1 ? Integer.valueOf(10) : pageSize;
        this.pageSize = pageSize;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    public Set<Long> getMemberIdSet() {
        return memberIdSet;
    }

    public void setMemberIdSet(Set<Long> memberIdSet) {
        this.memberIdSet = memberIdSet;
    }

    public String getOrderbyAsc() {
        return orderbyAsc;
    }

    public void setOrderbyAsc(String orderbyAsc) {
        this.orderbyAsc = orderbyAsc;
    }

    public Long getMaxId() {
        return maxId;
    }

    public void setMaxId(Long maxId) {
        this.maxId = maxId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public List<String> getMemberCodeList() {
        return memberCodeList;
    }

    public void setMemberCodeList(List<String> memberCodeList) {
        this.memberCodeList = memberCodeList;
    }

    public List<Long> getMemberIdList() {
        return memberIdList;
    }

    public void setMemberIdList(List<Long> memberIdList) {
        this.memberIdList = memberIdList;
    }
}
