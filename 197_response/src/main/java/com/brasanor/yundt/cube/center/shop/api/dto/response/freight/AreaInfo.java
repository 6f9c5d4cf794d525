/*
 * Province-level area node that carries its own code and name plus the list of cities selected
 * under it; RuleAreaBase holds a list of these nodes as its province-to-city area tree.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.response.freight;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "AreaInfo", description = "省级区域及其选中的市")
public class AreaInfo {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Holds CityAreaInfo objects, each with a code and a name, rather than bare code strings; it
     * stays null until set.
     */
    @ApiModelProperty(name = "subCodeList", value = "选中的市")
    private List<CityAreaInfo> subCodeList;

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

    public List<CityAreaInfo> getSubCodeList() {
        return subCodeList;
    }

    public void setSubCodeList(List<CityAreaInfo> subCodeList) {
        this.subCodeList = subCodeList;
    }

}
