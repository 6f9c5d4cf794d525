/*
 * Carries one row of a paged item SKU listing. It extends DgItemSkuRespDto with a sale company id,
 * an item picture, a currency and the sales organizations the item belongs to. Swagger annotations
 * describe each field for the API docs, and the class holds no logic beyond plain accessors.
 */
package com.brasanor.yundt.cube.center.price.dto.response;

import com.brasanor.yundt.cube.center.item.dto.RItemOrganizationDgDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "DgItemSkuPageRespDto", description = "商品主数据列表dto")
public class DgItemSkuPageRespDto extends DgItemSkuRespDto {

    @ApiModelProperty(name = "saleCompanyId", value = "saleCompanyId")
    private Long saleCompanyId;

    @ApiModelProperty(name = "itemPic", value = "itemPic")
    private String itemPic;

    @ApiModelProperty(name = "currency", value = "currency")
    private String currency;

    @ApiModelProperty(name = "rItemOrganizationDgDtoList", value = "商品所属销售组织集合")
    private List<RItemOrganizationDgDto> rItemOrganizationDgDtoList;

    public void setSaleCompanyId(Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Stores the caller's list reference without copying or null checks, so later changes to that
     * list show through the getter.
     */
    public void setRItemOrganizationDgDtoList(List<RItemOrganizationDgDto> rItemOrganizationDgDtoList) {
        this.rItemOrganizationDgDtoList = rItemOrganizationDgDtoList;
    }

    public Long getSaleCompanyId() {
        return this.saleCompanyId;
    }

    public String getItemPic() {
        return this.itemPic;
    }

    public String getCurrency() {
        return this.currency;
    }

    public List<RItemOrganizationDgDto> getRItemOrganizationDgDtoList() {
        return this.rItemOrganizationDgDtoList;
    }
}
