/*
 * Holds one entry of a shop's business scope: a row id, the owning shop, the referenced business
 * id, a type tag and a map of extra values. Each accessor reads or writes its field directly, with
 * no validation, defaulting or copying.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "ShopBusinessScopeDto", description = "店铺经营范围")
public class ShopBusinessScopeDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * Nothing here links businessId to businessType, so either one can be set without the other.
     */
    @ApiModelProperty(name = "businessId", value = "业务id")
    private Long businessId;

    /**
     * Values are typed Object, so readers must cast them. getExtFields returns the stored map
     * itself, so changes made through it change this object.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public void setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
    }

    /**
     * Stored as a free String, so any text is accepted, not only the two tags the annotation
     * names.
     */
    @ApiModelProperty(name = "businessType", value = "经营范围类型：BRAND品牌，CATEGORY类目")
    private String businessType;

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
