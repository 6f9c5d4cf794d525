/*
 * Response row for a seller list: it carries a seller's id, code and name, the owning
 * organization's id and name, and two counts split by certification. It is a plain holder with
 * paired getters and setters and no logic, so whatever fills it sets every value.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SellerToBListRespDto", description = "商家列表响应dto")
public class SellerToBListRespDto {

    @ApiModelProperty(name = "id", value = "商家id")
    private Long id;

    /**
     * Holds only the id; the matching name is in organizationName, and nothing here keeps the two
     * consistent.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * A boxed Integer, so an unset count stays null rather than zero; readers must not treat null
     * as a count of none.
     */
    @ApiModelProperty(name = "certificationCount", value = "已认证数")
    private Integer certificationCount;

    /**
     * Kept separate from certificationCount; the class does not derive one from the other or check
     * their sum against any total.
     */
    @ApiModelProperty(name = "unCertificationCount", value = "未认证数")
    private Integer unCertificationCount;

    @ApiModelProperty(name = "code", value = "商家编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商家名称")
    private String name;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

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

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Integer getCertificationCount() {
        return certificationCount;
    }

    public void setCertificationCount(Integer certificationCount) {
        this.certificationCount = certificationCount;
    }

    public Integer getUnCertificationCount() {
        return unCertificationCount;
    }

    public void setUnCertificationCount(Integer unCertificationCount) {
        this.unCertificationCount = unCertificationCount;
    }
}
