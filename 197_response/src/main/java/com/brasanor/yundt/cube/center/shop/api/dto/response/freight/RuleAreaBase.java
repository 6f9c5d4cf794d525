/*
 * Area fields shared by FreightRuleRespDto and FreeFreightRuleRespDto: a list of area codes, a
 * display text and a province-to-city tree of AreaInfo nodes.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "RuleAreaBase", description = "规则适用区域")
public class RuleAreaBase {

    /**
     * The three fields describe areas in different forms, but each is set on its own; nothing here
     * derives one from another.
     */
    @ApiModelProperty(name = "areaCodes", value = "区域编码")
    private List<String> areaCodes;

    @ApiModelProperty(name = "areaText", value = "区域名称文本")
    private String areaText;

    @ApiModelProperty(name = "areaInfoList", value = "区域树(省-市)")
    private List<AreaInfo> areaInfoList;

    public List<String> getAreaCodes() {
        return areaCodes;
    }

    public void setAreaCodes(List<String> areaCodes) {
        this.areaCodes = areaCodes;
    }

    public String getAreaText() {
        return areaText;
    }

    public void setAreaText(String areaText) {
        this.areaText = areaText;
    }

    public List<AreaInfo> getAreaInfoList() {
        return areaInfoList;
    }

    public void setAreaInfoList(List<AreaInfo> areaInfoList) {
        this.areaInfoList = areaInfoList;
    }

}
