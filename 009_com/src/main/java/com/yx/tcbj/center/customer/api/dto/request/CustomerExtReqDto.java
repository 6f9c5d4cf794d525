/*
 * Extends the base customer query request with list-valued filters, a merchant export flag and
 * paging values, so one object can carry batch conditions to a customer query. It is a plain
 * holder: setters store what they are given without checks, and getters return the same list
 * references. Paging starts at page 1 with 10 rows unless a caller overrides it.
 */
package com.yx.tcbj.center.customer.api.dto.request;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 客户信息查询扩展入参
 * </p>
 */
@ApiModel(value = "CustomerExtReqDto", description = "客户信息查询扩展入参")
public class CustomerExtReqDto extends CustomerReqDto {

    @ApiModelProperty(name = "employeeIds", value = "批量按人员ID查询")
    private List<Long> employeeIds;

    @ApiModelProperty(name = "auditStatuss", value = "审核状态集合")
    private List<String> auditStatuss;

    @ApiModelProperty(name = "codes", value = "客户编号集合")
    private List<String> codes;

    @ApiModelProperty(name = "merchantIdList", value = "商家id集合")
    private List<Long> merchantIdList;

    @ApiModelProperty(name = "orgIdList", value = "组织id集合")
    private List<Long> orgIdList;

    /**
     * Primitive int, so an unset value stays 0, which the property description maps to "no"; 1
     * means yes.
     */
    @ApiModelProperty(name = "exportStatus", value = "商家导出状态：0否，1是")
    private int exportStatus;



    public List<Long> getEmployeeIds() {
        return employeeIds;
    }
    /**
     * Boxed Integer, so a caller or deserializer can set null and replace the default of 1. It is
     * declared between accessors but is still set when the object is built.
     */
    private Integer pageNum =1;

    /**
     * Defaults to 10 rows per page; like pageNum it can be overwritten with null.
     */
    private Integer pageSize =10;

    public void setEmployeeIds(List<Long> employeeIds) {
        this.employeeIds = employeeIds;
    }

    public List<String> getAuditStatuss() {
        return auditStatuss;
    }

    public void setAuditStatuss(List<String> auditStatuss) {
        this.auditStatuss = auditStatuss;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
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

    public List<Long> getMerchantIdList() {
        return merchantIdList;
    }

    public void setMerchantIdList(List<Long> merchantIdList) {
        this.merchantIdList = merchantIdList;
    }

    public List<Long> getOrgIdList() {
        return orgIdList;
    }

    public void setOrgIdList(List<Long> orgIdList) {
        this.orgIdList = orgIdList;
    }

    public int getExportStatus() {
        return exportStatus;
    }

    public void setExportStatus(int exportStatus) {
        this.exportStatus = exportStatus;
    }
}
