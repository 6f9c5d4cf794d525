/*
 * Defines one shop member level by code, name, minimum growth value and remark, using plain
 * accessors.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ShopMemberLevelDefineReqDto", description = "店铺会员等级定义请求dto")
public class ShopMemberLevelDefineReqDto {

    @ApiModelProperty(name = "code", value = "等级编码")
    private String code;

    @ApiModelProperty(name = "name", value = "等级名称")
    private String name;

    /**
     * A primitive int, so it is 0 when never set and cannot be null. A level sent without it reads
     * as starting at growth 0, and no check rejects negative numbers.
     */
    @ApiModelProperty(name = "minGrowthValue", value = "最小成长值")
    private int minGrowthValue;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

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

    public int getMinGrowthValue() {
        return minGrowthValue;
    }

    public void setMinGrowthValue(int minGrowthValue) {
        this.minGrowthValue = minGrowthValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
