/*
 * Carries one version record for a SKU back to callers. It pairs the SKU's id, code, status and
 * version string with a list of bundle detail entries, an extension string, audit fields and
 * organization identifiers. It is a plain mutable bean whose setters and getters only store and
 * return each field. The implicit no-argument constructor leaves every field, including the list,
 * null until a setter runs.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * 版本响应dto
 *
 */
@ApiModel(value = "ItemVersionDgRespDto", description = "版本响应dto")
public class ItemVersionDgRespDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;
    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;
    /**
     * status is an Integer. The 1 and 0 meanings in the annotation are documentation only, and any
     * other value or null is stored unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态,1-启用,0-禁用")
    private Integer status;
    /**
     * version is kept as a String, so any ordering by this field is textual. For example, "10"
     * sorts before "9" under String.compareTo.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private String version;
    /**
     * Holds BundleItemDgReqDto elements. The setter stores the given list reference with no copy
     * and no null-to-empty default.
     */
    @ApiModelProperty(name = "bundleItemBomDgReqDtoList", value = "bom清单明细")
    private List<BundleItemDgReqDto> bundleItemBomDgReqDtoList;
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    @ApiModelProperty(name = "createPerson", value = "数据创建人")
    private String createPerson;
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;
    @ApiModelProperty(name = "updatePerson", value = "数据更新人")
    private String updatePerson;
    /**
     * instanceId, tenantId and organizationId share the same annotation label, yet they are three
     * separate fields that the class never relates to one another.
     */
    @ApiModelProperty(name = "instanceId", value = "组织Id")
    private Long instanceId;
    @ApiModelProperty(name = "tenantId", value = "组织Id")
    private Long tenantId;
    @ApiModelProperty(name = "organizationId", value = "组织Id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * The parameters are declared final, which only stops the setter body from reassigning them
     * and has no effect on callers.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public void setBundleItemBomDgReqDtoList(final List<BundleItemDgReqDto> bundleItemBomDgReqDtoList) {
        this.bundleItemBomDgReqDtoList = bundleItemBomDgReqDtoList;
    }

    public void setExtension(final String extension) {
        this.extension = extension;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreatePerson(final String createPerson) {
        this.createPerson = createPerson;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdatePerson(final String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public void setInstanceId(final Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setTenantId(final Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getId() {
        return id;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object's contents.
     */
    public List<BundleItemDgReqDto> getBundleItemBomDgReqDtoList() {
        return bundleItemBomDgReqDtoList;
    }

    public String getExtension() {
        return extension;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
