/*
 * Carries one operation-log entry for a sales order: the order id, the acting organisation, who
 * acted, what was done and when. Values go in through the setters or the nine-argument constructor
 * and come back unchanged from the getters, with no checks or derived values. Extra attributes
 * attach through the CanExtensionDto parent, which is typed to DgPerformOrderOptLogDtoExtension;
 * that type adds no members beyond BaseVo.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 销售订单操作日志表传输对象
 *
 */
@ApiModel(value = "DgPerformOrderOptLogDto", description = "销售订单操作日志表传输对象")
public class DgPerformOrderOptLogDto extends CanExtensionDto<DgPerformOrderOptLogDtoExtension> {

    /**
     * Long wrapper, so null marks an entry whose order id was never set.
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * optType and optTypeEn are stored independently; nothing keeps the English identifier in step
     * with the other value.
     */
    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;

    @ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
    private String optTypeEn;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    /**
     * java.util.Date is mutable, and the setter and constructor keep the caller's reference, so
     * changing that Date object later also changes this entry's time.
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;


    /**
     * 设置 销售订单id
     */
    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    /**
     * 设置 组织id
     */
    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * 设置 组织code
     */
    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    /**
     * 设置 组织名称
     */
    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * 设置 操作类型
     */
    public void setOptType(final String optType) {
        this.optType = optType;
    }

    /**
     * 设置 操作类型(英文标识)
     */
    public void setOptTypeEn(final String optTypeEn) {
        this.optTypeEn = optTypeEn;
    }

    /**
     * 设置 操作人
     */
    public void setOptPerson(final String optPerson) {
        this.optPerson = optPerson;
    }

    /**
     * 设置 操作内容
     */
    public void setOptContent(final String optContent) {
        this.optContent = optContent;
    }

    /**
     * 设置 操作时间
     */
    public void setOptTime(final Date optTime) {
        // Stores the reference itself rather than a copy.
        this.optTime = optTime;
    }


    /**
     * 获取 销售订单id
     */
    public Long getSaleOrderId() {
        return this.saleOrderId;
    }

    /**
     * 获取 组织id
     */
    public Long getOrganizationId() {
        return this.organizationId;
    }

    /**
     * 获取 组织code
     */
    public String getOrganizationCode() {
        return this.organizationCode;
    }

    /**
     * 获取 组织名称
     */
    public String getOrganizationName() {
        return this.organizationName;
    }

    /**
     * 获取 操作类型
     */
    public String getOptType() {
        return this.optType;
    }

    /**
     * 获取 操作类型(英文标识)
     */
    public String getOptTypeEn() {
        return this.optTypeEn;
    }

    /**
     * 获取 操作人
     */
    public String getOptPerson() {
        return this.optPerson;
    }

    /**
     * 获取 操作内容
     */
    public String getOptContent() {
        return this.optContent;
    }

    /**
     * 获取 操作时间
     */
    public Date getOptTime() {
        // Returns the held Date object itself, so a caller who modifies it alters the stored time.
        return this.optTime;
    }

    /**
     * Leaves all nine fields null.
     */
    public DgPerformOrderOptLogDto() {
    }

    /**
     * 全参构造函数
     */
    public DgPerformOrderOptLogDto(final Long saleOrderId, final Long organizationId, final String organizationCode, final String organizationName, final String optType, final String optTypeEn, final String optPerson, final String optContent, final Date optTime) {
        // Arguments bind by position; organizationCode and organizationName, and likewise optType
        // and optTypeEn, are adjacent Strings, so a swapped pair compiles and stores values in the
        // wrong fields.
        this.saleOrderId = saleOrderId;
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.optType = optType;
        this.optTypeEn = optTypeEn;
        this.optPerson = optPerson;
        this.optContent = optContent;
        this.optTime = optTime;
    }

}
