/*
 * One row of a shop list, giving the shop's id, name and status together with the owning seller's
 * id and name and the organization's id and name. Each field is declared next to its getter and
 * setter, there is no logic, and every value is set from outside.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopToBListRespDto", description = "店铺列表响应dto")
public class ShopToBListRespDto {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @ApiModelProperty(name = "name", value = "店铺名称")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Status is a free String label; this class enforces no allowed values.
     */
    @ApiModelProperty(name = "status", value = "店铺状态")
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Ids and display names are stored as separate fields, so a seller or organization name can be
     * set without its id or the other way round; nothing links them.
     */
    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    @ApiModelProperty(name = "sellerName", value = "商家名称")
    private String sellerName;

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }
}
