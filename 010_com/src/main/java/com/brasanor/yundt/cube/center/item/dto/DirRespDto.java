/*
 * Carries one directory record out to callers as a plain bean. Each private field is reached only
 * through its matching setter and getter, with no checks, defaults or derived values. The Swagger
 * annotations only describe each field for generated API docs and change nothing at runtime. The
 * fields fall into three groups: identity and tree placement (id, rootId, parentId, lv, rv, sort),
 * display data, and audit and ownership columns. Callers fill it through setters in any order and
 * read it back through getters.
 */
package com.brasanor.yundt.cube.center.item.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DirRespDto", description = "目录dto")
public class DirRespDto {

    @ApiModelProperty(name = "id", value = "类目id")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "rootId", value = "根节点")
    private Long rootId;

    @ApiModelProperty(name = "parentId", value = "父节点")
    private Long parentId;

    /**
     * Holds the parent's name alongside parentId. Nothing here keeps the two consistent, so
     * whoever fills the DTO must set both.
     */
    @ApiModelProperty(name = "parentName", value = "父目录名称")
    private String parentName;


    @ApiModelProperty(name = "name", value = "目录名")
    private String name;

    @ApiModelProperty(name = "link", value = "引用目录")
    private Long link;

    @ApiModelProperty(name = "attrs", value = "其他属性")
    private String attrs;

    /**
     * lv and rv are labelled left and right values. The class stores them as given and never
     * checks that lv is below rv or how they relate to another node's pair.
     */
    @ApiModelProperty(name = "lv", value = "左值")
    private Integer lv;

    @ApiModelProperty(name = "rv", value = "右值")
    private Integer rv;

    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * Every field is a boxed type, so null means not set, and unboxing a null getStatus() into an
     * int throws NullPointerException. The annotation gives 0 for disabled and 1 for enabled, but
     * any Integer is accepted.
     */
    @ApiModelProperty(name = "status", value = "状态 0 禁用1启用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "logoUrl", value = "logoUrl")
    private String logoUrl;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    /**
     * The setter keeps the caller's Date object itself, so changing that object later also changes
     * what getCreateTime returns; the same holds for updateTime.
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

    /**
     * organizationName is stored apart from organizationId and is not derived from it here.
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Each setter is a bare assignment with no validation, so passing null clears the field.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setCode(final String code) {
        this.code = code;
    }
    public void setRootId(final Long rootId) {
        this.rootId = rootId;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setLink(final Long link) {
        this.link = link;
    }

    public void setAttrs(final String attrs) {
        this.attrs = attrs;
    }

    public void setLv(final Integer lv) {
        this.lv = lv;
    }

    public void setRv(final Integer rv) {
        this.rv = rv;
    }

    public void setSort(final Integer sort) {
        this.sort = sort;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setLogoUrl(final String logoUrl) {
        this.logoUrl = logoUrl;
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
     * Each getter returns the stored value as is, null included, and never computes or defaults
     * anything.
     */
    public Long getId() {
        return this.id;
    }

    public String getCode() {
        return code;
    }

    public Long getRootId() {
        return rootId;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getName() {
        return this.name;
    }

    public Long getLink() {
        return this.link;
    }

    public String getAttrs() {
        return this.attrs;
    }

    public Integer getLv() {
        return this.lv;
    }

    public Integer getRv() {
        return this.rv;
    }

    public Integer getSort() {
        return this.sort;
    }

    public Integer getStatus() {
        return this.status;
    }

    public String getDescription() {
        return this.description;
    }

    public String getLogoUrl() {
        return this.logoUrl;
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
