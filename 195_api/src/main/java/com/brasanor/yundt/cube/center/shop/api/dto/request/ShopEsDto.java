package com.brasanor.yundt.cube.center.shop.api.dto.request;

import com.brasanor.yundt.cube.center.shop.api.dto.response.TemplateRegionRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopEsDto", description = "店铺搜索索引信息")
public class ShopEsDto {

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    @ApiModelProperty(name = "location", value = "店铺坐标")
    private List<LocationDto> location;

    @ApiModelProperty(name = "templateRegionList", value = "配送区域")
    private List<TemplateRegionRespDto> templateRegionList;

    public Long getShopId() {
        return shopId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public List<LocationDto> getLocation() {
        return location;
    }

    public void setLocation(List<LocationDto> location) {
        this.location = location;
    }

    public List<TemplateRegionRespDto> getTemplateRegionList() {
        return templateRegionList;
    }

    public void setTemplateRegionList(List<TemplateRegionRespDto> templateRegionList) {
        this.templateRegionList = templateRegionList;
    }
}
