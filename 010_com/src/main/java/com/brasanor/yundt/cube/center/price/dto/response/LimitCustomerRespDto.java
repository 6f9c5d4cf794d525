/*
 * Holds one customer row of a price-limit customer list as a Swagger-documented response object
 * built on BaseVo. Every field is a nullable wrapper or String set and read through plain
 * accessors, with no checks or derived values. The relateId and relateType pair names a linked
 * record, while the remaining fields identify the customer and its company, group, type, area and
 * level.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotation only names and describes the model for API docs and has no effect on how
 * values are stored or validated.
 */
@ApiModel(value = "LimitCustomerRespDto", description = "价盘指定客户明细")
public class LimitCustomerRespDto extends BaseVo {


    public void setCustomerGroupId(Long customerGroupId) {
        this.customerGroupId = customerGroupId;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    /**
     * The relateId is meaningful only together with relateType, which says which kind of table it
     * points to; the two setters are independent, so callers must set both to keep them
     * consistent.
     */
    public void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    /**
     * The relation code is kept as a String, so a match must compare text, for example "2" rather
     * than the number 2, and any other value is stored unchanged.
     */
    public void setRelateType(String relateType) {
        this.relateType = relateType;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }

    public void setCustomerTypeId(Long customerTypeId){
        this.customerTypeId = customerTypeId;
    }

    /**
     * The company id and customerCompanyName are separate fields; setting one never updates the
     * other.
     */
    public void setCustomerCompanyId(Long customerCompanyId){
        this.customerCompanyId = customerCompanyId;
    }

    public void setAreaId(Long areaId){
        this.areaId = areaId;
    }

    public void setLevelId(Long levelId){
        this.levelId = levelId;
    }

    /**
     * A null customerId is accepted and kept, so readers should treat null as "not set" rather
     * than as zero.
     */
    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    /**
     * 客户分组id
     */
    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;
    /**
     * 客户公司名称
     */
    @ApiModelProperty(name = "customerCompanyName", value = "客户公司名称")
    private String customerCompanyName;
    /**
     * 价格表id/折扣表id/价盘表id
     */
    @ApiModelProperty(name = "relateId", value = "价格表id/折扣表id/价盘表id")
    private Long relateId;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * 关联类型（0：价格表；1：折扣表；2：价盘表）
     */
    @ApiModelProperty(name = "relateType", value = "关联类型（0：价格表1：折扣表2：价盘表）")
    private String relateType;
    /**
     * 客户名字
     */
    @ApiModelProperty(name = "customerName", value = "客户名字")
    private String customerName;
    /**
     * 客户类型ID
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;
    /**
     * 客户公司（主体信息）id
     */
    @ApiModelProperty(name = "customerCompanyId", value = "客户公司（主体信息）id")
    private Long customerCompanyId;
    /**
     * 业务区域ID
     */
    @ApiModelProperty(name = "areaId", value = "业务区域ID")
    private Long areaId;
    /**
     * 客户级别id
     */
    @ApiModelProperty(name = "levelId", value = "客户级别id")
    private Long levelId;
    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * Getters return the stored wrapper or String as is, and null comes back whenever the matching
     * setter was never called.
     */
    public Long getCustomerGroupId() {
        return customerGroupId;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public Long getRelateId() {
        return relateId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getRelateType() {
        return relateType;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public Long getCustomerCompanyId() {
        return customerCompanyId;
    }

    public Long getAreaId() {
        return areaId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public Long getCustomerId() {
        return customerId;
    }
}
