/*
 * Carries the filters for a business-customer seller home-page query: seller or shop scope, a
 * period code and a sort direction, held in plain fields with no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="IndexQueryReqDto",description = "大B端客户卖家首页查询")
public class IndexQueryReqDto {
        /**
         * Per the annotations, sellerId covers the all-shops case and shopId covers a single shop;
         * nothing here enforces which one is set.
         */
        @ApiModelProperty(name = "sellerId", value = "商户id，当查询条件是‘全部店铺’，传此参数，当查询条件是具体店铺，此参数可为空")
        private String sellerId;
        @ApiModelProperty(name = "shopId", value = "店铺id，当条件是‘全部店铺’，此参数为空，当查询条件是具体店铺，传此参数")
        private String shopId;
        /**
         * type codes 0 to 5 select today through last quarter, and sortType may be null as well as
         * true for ascending or false for descending.
         */
        @ApiModelProperty(name = "type", value = "查询类型 0-今天/1-昨天/2-本月/3-上月/4-本季度/5-上季度")
        private Integer type;
        @ApiModelProperty(name = "sortType", value = "排序规则 " +
                "true 升序 false 倒序")
        private Boolean sortType;


    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public Boolean getSortType() {
        return sortType;
    }
    public void setSortType(Boolean sortType) {
        this.sortType = sortType;
    }
}
