/*
 * Response for one channel item that adds an on-shelf count and an off-shelf count to BaseRespDto.
 * Both are nullable Long values stored as given, and nothing here checks them against any total.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * @Description : 渠道单个商品响应Dto
 */
@ApiModel(value = "Count4SingleItemRespDto", description = "渠道单个商品响应Dto")
public class Count4SingleItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "upNum", value = "已上架数量")
    private Long upNum;

    @ApiModelProperty(name = "downNum", value = "已下架数量")
    private Long downNum;

    public Long getUpNum() {
        return upNum;
    }

    public void setUpNum(Long upNum) {
        this.upNum = upNum;
    }

    public Long getDownNum() {
        return downNum;
    }

    public void setDownNum(Long downNum) {
        this.downNum = downNum;
    }
}
