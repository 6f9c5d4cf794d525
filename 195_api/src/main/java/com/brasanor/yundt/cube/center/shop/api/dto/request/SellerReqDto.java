/*
 * Carries the data of one seller for create or update calls: id, code and name, type, status and
 * apply type, organization id and name, owner, customer and group ids, tenant and instance scope,
 * a nested list of business-scope entries and two extension slots. SellerBatchReqDto extends this
 * class without adding fields, so each item of a batch carries exactly these properties. All
 * values are stored and returned as given, with no validation, defaults or defensive copies.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@ApiModel(value = "SellerReqDto", description = "商户请求Dto")
public class SellerReqDto {

    /**
     * Nullable Long; this class does not enforce whether it is set.
     */
    @ApiModelProperty(name = "id", value = "商户id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商户编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商户名称")
    private String name;

    @ApiModelProperty(name = "type", value = "商户类型")
    private String type;

    @ApiModelProperty(name = "status", value = "商户状态")
    private String status;

    @ApiModelProperty(name = "applyType", value = "申请类型")
    private String applyType;

    /**
     * organizationId and organizationName are stored separately, and nothing ties the name to the
     * id.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "ownerId", value = "所有者id")
    private Long ownerId;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "groupId", value = "商户组id")
    private Long groupId;

    /**
     * Two extension slots coexist: extension holds a single String, while extFields holds a
     * key-value map; this class does not convert between them.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * Each element is a SellerBusinessScopeReqDto with its own sellerId; nothing here sets those
     * ids or checks that they equal this seller's id.
     */
    @ApiModelProperty(name = "sellerBusinessScopeReqDtoList", value = "商户经营范围")
    private List<SellerBusinessScopeReqDto> sellerBusinessScopeReqDtoList;

    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the live list, so adding or removing elements through it changes this request.
     */
    public List<SellerBusinessScopeReqDto> getSellerBusinessScopeReqDtoList() {
        return sellerBusinessScopeReqDtoList;
    }

    public void setSellerBusinessScopeReqDtoList(List<SellerBusinessScopeReqDto> sellerBusinessScopeReqDtoList) {
        this.sellerBusinessScopeReqDtoList = sellerBusinessScopeReqDtoList;
    }

    /**
     * Returns the live map; the setter also keeps the caller's map rather than copying it.
     */
    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }
}
