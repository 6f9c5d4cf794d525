/*
 * Carries one media record for an item, such as an image or a video entry, as a plain bean. Each
 * private field is reached through one setter and one getter, with no checks or derived values.
 * The record links the media to an item and a SKU by id and holds its file paths and
 * classification codes. It also carries the usual audit and ownership columns, while the Swagger
 * annotations only describe fields for API docs. Callers populate it in any order, and nothing
 * enforces that related fields such as itemType and skuId agree.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "ItemMediasDgRespDto", description = "多媒体请求入参封装")
public class ItemMediasDgRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * skuId and itemId are independent Longs. The annotations say itemType 1 means SPU and 2 means
     * SKU, but nothing here ties a set skuId to itemType being 2.
     */
    @ApiModelProperty(name = "skuId", value = "规格id")
    private Long skuId;
    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
    @ApiModelProperty(name = "name", value = "相册名")
    private String name;
    @ApiModelProperty(name = "title", value = "文件名")
    private String title;
    @ApiModelProperty(name = "ownerId", value = "所属人ID")
    private Long ownerId;
    /**
     * path1 and path2 are two separate path strings stored as given. The class does not require
     * either one or say which is read first.
     */
    @ApiModelProperty(name = "path1", value = "路径1")
    private String path1;
    @ApiModelProperty(name = "path2", value = "路径2")
    private String path2;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    @ApiModelProperty(name = "fileType", value = "文件类型")
    private Integer fileType;
    /**
     * dr is a soft-delete flag by its annotation, 0 kept and 1 deleted. A record with dr of 1 is
     * still an ordinary object here, so readers must check the value themselves.
     */
    @ApiModelProperty(name = "dr", value = "逻辑删除标志,0表示未删除，1表示删除")
    private Integer dr;
    @ApiModelProperty(name = "sort", value = "排序号")
    private Integer sort;
    /**
     * By the annotation, 1 is the main image, 2 a detail image and 3 the main video; any other
     * Integer is stored unchanged.
     */
    @ApiModelProperty(name = "bizType", value = "媒体业务类型 1：商品主图 2：商品详情图 3：商品主视频")
    private Integer bizType;
    @ApiModelProperty(name = "itemType", value = "适用商品类型 1：SPU 2：SKU")
    private Integer itemType;
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;
    /**
     * The setter keeps the caller's Date object itself, so later changes to that object show
     * through getCreateTime; updateTime behaves the same way.
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    @ApiModelProperty(name = "createPerson", value = "数据创建人")
    private String createPerson;
    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private Date updateTime;
    @ApiModelProperty(name = "updatePerson", value = "数据更新人")
    private String updatePerson;
    @ApiModelProperty(name = "instanceId", value = "组织Id")
    private Long instanceId;
    @ApiModelProperty(name = "tenantId", value = "组织Id")
    private Long tenantId;
    @ApiModelProperty(name = "organizationId", value = "组织Id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Each setter is a bare assignment with no validation, and null clears the field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setItemId(final Long itemId) {
        this.itemId = itemId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setOwnerId(final Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setPath1(final String path1) {
        this.path1 = path1;
    }

    public void setPath2(final String path2) {
        this.path2 = path2;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setFileType(final Integer fileType) {
        this.fileType = fileType;
    }

    public void setDr(final Integer dr) {
        this.dr = dr;
    }

    public void setSort(final Integer sort) {
        this.sort = sort;
    }

    public void setBizType(final Integer bizType) {
        this.bizType = bizType;
    }

    public void setItemType(final Integer itemType) {
        this.itemType = itemType;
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

    /**
     * Each getter returns the stored value as is, null included, without computing or defaulting
     * anything.
     */
    public Long getId() {
        return this.id;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public Long getItemId() {
        return this.itemId;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.title;
    }

    public Long getOwnerId() {
        return this.ownerId;
    }

    public String getPath1() {
        return this.path1;
    }

    public String getPath2() {
        return this.path2;
    }

    public String getRemark() {
        return this.remark;
    }

    public Integer getFileType() {
        return this.fileType;
    }

    /**
     * Returns the boxed flag, which may be null. An expression like getDr() == 1 unboxes it and
     * throws NullPointerException when it is unset.
     */
    public Integer getDr() {
        return this.dr;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getBizType() {
        return this.bizType;
    }

    public Integer getItemType() {
        return this.itemType;
    }

    public String getExtension() {
        return this.extension;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getCreatePerson() {
        return this.createPerson;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getUpdatePerson() {
        return this.updatePerson;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }
}
