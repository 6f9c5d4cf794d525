/*
 * Serializable merchant summary returned by the shop API. It holds id, code, name, status,
 * organization, one shop id and free-form extension text, then an effective time, a shop count and
 * the brands and categories the merchant trades in. Brands come as BrandRespDto objects from the
 * item API, while categories are plain strings. Like the other beans, it keeps and returns
 * references as given, with no copying or validation.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "MerchantInfoRespDto", description = "商家信息")
public class MerchantInfoRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "商家id")
    private Long id;

    @ApiModelProperty(name = "code", value = "商家编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商家名称")
    private String name;

    @ApiModelProperty(name = "status", value = "商家状态")
    private String status;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Holds one shop id even though shopNum can report more than one shop; nothing here links the
     * two values.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    /**
     * extension is an opaque string, as on Shop; its content is defined by whoever fills it.
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * effectTime is a mutable java.util.Date stored by reference, so changing that Date after
     * setting it also changes this object.
     */
    @ApiModelProperty(name = "effectTime", value = "生效时间")
    private Date effectTime;

    /**
     * shopNum is a Long count that stays null when unset, which is distinct from zero.
     */
    @ApiModelProperty(name = "shopNum", value = "店铺数量")
    private Long shopNum;

    @ApiModelProperty(name = "brandList", value = "经营品牌")
    private List<BrandRespDto> brandList;

    /**
     * categoryList holds plain strings, and it is set independently of brandList.
     */
    @ApiModelProperty(name = "categoryList", value = "经营类目")
    private List<String> categoryList;

    public Date getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(Date effectTime) {
        this.effectTime = effectTime;
    }

    public Long getShopNum() {
        return shopNum;
    }

    public void setShopNum(Long shopNum) {
        this.shopNum = shopNum;
    }

    public List<BrandRespDto> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandRespDto> brandList) {
        this.brandList = brandList;
    }

    public List<String> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<String> categoryList) {
        this.categoryList = categoryList;
    }
}
