/*
 * Holds the filter values of a paged express-company query: an optional company name and code, on
 * top of whatever BasePageDto declares. Both fields start null and are set by the setters or the
 * two-argument constructor. They are read back unchanged; nothing here checks, trims or combines
 * them.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 分页对象 ExpressCompanyPageReqDto
 */
@ApiModel(value = "ExpressCompanyPageReqDto", description = "分页查询对象")
public class ExpressCompanyPageReqDto extends BasePageDto {

    /**
     * 公司名称
    */
    @ApiModelProperty(name = "companyName", value = "公司名称")
    private String companyName;

    /**
     * 公司编码
    */
    @ApiModelProperty(name = "companyCode", value = "公司编码")
    private String companyCode;

    /**
     * 公司名称
    */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * 公司编码
    */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }
    /**
     * 公司名称
    */
    public String getCompanyName() {
        return companyName;
    }
    /**
     * 公司编码
    */
    public String getCompanyCode() {
        return companyCode;
    }

    /**
     * Leaves both filters null, so an empty request object carries no name or code condition of
     * its own.
     */
    public ExpressCompanyPageReqDto() {
    }

    /**
     * Arguments are name then code, both Strings, so swapping them still compiles and stores each
     * value in the other field.
     */
    public ExpressCompanyPageReqDto(String companyName,String companyCode){
        this.companyName = companyName;
        this.companyCode = companyCode;

    }

}
