/*
 * Query parameters for IWeChatAreaQueryApi.queryByWeChatAreaInfo. Country, province and city are
 * WeChat-supplied names rather than area codes, and the service maps them to a local AreaDto. The
 * fields carry no validation annotations, so the API's note that province and city are required is
 * not enforced by this class.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  按微信地址信息查询区域的请求dto
 */
@ApiModel(value = "WeChatAreaQueryReqDto", description = "按微信地址信息查询区域的请求dto")
public class WeChatAreaQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "country", value = "国家")
    private String country;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    @ApiModelProperty(name = "city", value = "城市")
    private String city;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
