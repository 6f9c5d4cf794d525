/*
 * Holds the request body for modifying a merchant: every SellerReqDto field plus sellerId, which
 * its property text says to leave empty when creating and to fill in when modifying.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SellerToBReqDto", description = "商户请求Dto")
public class SellerToBReqDto extends SellerReqDto {

    @ApiModelProperty(name = "sellerId", value = "商户id,新增不填，修改必填")
    private Long sellerId;

    public Long getSellerId() {
        return sellerId;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

}
