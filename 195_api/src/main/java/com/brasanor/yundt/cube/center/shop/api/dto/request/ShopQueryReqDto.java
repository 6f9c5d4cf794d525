/*
 * Carries a list of shop codes for lookup by code. The list is stored and returned as the same
 * reference and may be null or empty.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShopQueryReqDto", description = "按编码查询店铺请求dto")
public class ShopQueryReqDto {

    @ApiModelProperty(name = "codes", value = "店铺编码列表")
    private List<String> codes;

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }
}
