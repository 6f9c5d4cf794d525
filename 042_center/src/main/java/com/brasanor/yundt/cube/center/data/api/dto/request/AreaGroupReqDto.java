/*
 * Request body for creating or modifying an area group: the group's own code, parent code and
 * name, plus the codes of the areas it holds. Here areas travel as bare codes, while
 * AreaGroupDetailRespDto returns them as full AreaDto objects.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 区域分组新增/修改对象
 */
@ApiModel(value = "AreaGroupReqDto", description = "区域分组新增/修改对象")
public class AreaGroupReqDto extends BaseReqDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * This class keeps the list exactly as given, including any duplicates and their order.
     */
    @ApiModelProperty(name = "areaCodes", value = "分组下的区域编码")
    private List<String> areaCodes;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getAreaCodes() {
        return areaCodes;
    }

    public void setAreaCodes(List<String> areaCodes) {
        this.areaCodes = areaCodes;
    }
}
