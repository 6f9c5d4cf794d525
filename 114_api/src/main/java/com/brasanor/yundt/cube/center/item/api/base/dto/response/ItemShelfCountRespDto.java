/*
 * Carries item counts by shelf state: a total, the number on shelf, the number off shelf and the
 * number sold out. It builds on BaseVo rather than the base response type. Nothing here checks
 * that the parts add up to the total.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ItemShelfCountRespDto", description = "上架商品统计DTO")
public class ItemShelfCountRespDto extends BaseVo {

    @ApiModelProperty(name = "totalNum", value = "总数")
    private Long totalNum;

    @ApiModelProperty(name = "onShelfNum", value = "已上架总数")
    private Long onShelfNum;

    @ApiModelProperty(name = "offShelfNum", value = "已下架总数")
    private Long offShelfNum;

    /**
     * Kept apart from the on-shelf and off-shelf counts; this class does not say whether they
     * overlap.
     */
    @ApiModelProperty(name = "sellOutNum", value = "已售罄总数")
    private Long sellOutNum;

    public Long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    public Long getOnShelfNum() {
        return onShelfNum;
    }

    public void setOnShelfNum(Long onShelfNum) {
        this.onShelfNum = onShelfNum;
    }

    public Long getOffShelfNum() {
        return offShelfNum;
    }

    public void setOffShelfNum(Long offShelfNum) {
        this.offShelfNum = offShelfNum;
    }

    public Long getSellOutNum() {
        return sellOutNum;
    }

    public void setSellOutNum(Long sellOutNum) {
        this.sellOutNum = sellOutNum;
    }
}
