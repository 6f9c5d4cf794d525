/*
 * Response DTO for one seller: identity, organization, linked shop, business areas, certification
 * deadline, status and an extension string. Group, creation time and a factory-delivery flag are
 * declared further down. It is the element type of the seller lists and pages returned by
 * ISellerQueryApi and ISellerExpandQueryApi. All members are plain fields with accessors, except
 * that two setters write the same deadline field.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerAreaDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "SellerRespDto", description = "商户响应dto")
public class SellerRespDto {

    @ApiModelProperty(name = "id", value = "商户id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商户编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商户名称")
    private String name;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Stored and returned by reference, so edits made through the getter change this DTO.
     */
    @ApiModelProperty(name = "sellerAreaDtoList", value = "商户经营区域")
    private List<SellerAreaDto> sellerAreaDtoList;

    /**
     * Written by both setSellerCertificationDeadline and setSellerDeadline. It is serialized only
     * as sellerCertificationDeadline, since that is the only getter.
     */
    @ApiModelProperty(name = "sellerCertificationDeadline", value = "商户认证截止时间")
    private Date sellerCertificationDeadline;

    @ApiModelProperty(name = "status", value = "商户状态")
    private String status;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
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

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public List<SellerAreaDto> getSellerAreaDtoList() {
        return sellerAreaDtoList;
    }

    public void setSellerAreaDtoList(List<SellerAreaDto> sellerAreaDtoList) {
        this.sellerAreaDtoList = sellerAreaDtoList;
    }

    public Date getSellerCertificationDeadline() {
        return sellerCertificationDeadline;
    }

    public void setSellerCertificationDeadline(Date sellerCertificationDeadline) {
        this.sellerCertificationDeadline = sellerCertificationDeadline;
    }

    /** The seller's sellerDeadline column, when copied from the EO. */
    public void setSellerDeadline(Date sellerDeadline) {
        // Writes the same field as setSellerCertificationDeadline, so the last setter called wins.
        // Setting the certification deadline to one date and then calling this with another leaves
        // the second date. With no matching getter, Jackson accepts sellerDeadline on input but
        // never writes it out.
        this.sellerCertificationDeadline = sellerDeadline;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * groupId and createTime are nullable. createTime is a mutable Date returned by reference,
     * like the certification deadline.
     */
    @ApiModelProperty(name = "groupId", value = "商户分组id")
    private Long groupId;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Integer flag where the description gives 1 as factory delivery. Test it with
     * Integer.valueOf(1).equals(value) rather than unboxing, which throws on null. Jackson derives
     * the property name isFactoryDelivery from the getter.
     */
    @ApiModelProperty(name = "isFactoryDelivery", value = "是否厂家发货：1是")
    private Integer isFactoryDelivery;

    public Integer getIsFactoryDelivery() {
        return isFactoryDelivery;
    }

    public void setIsFactoryDelivery(Integer isFactoryDelivery) {
        this.isFactoryDelivery = isFactoryDelivery;
    }
}
