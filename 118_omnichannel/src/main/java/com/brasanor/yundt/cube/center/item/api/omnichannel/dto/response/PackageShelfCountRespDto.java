package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 上架套餐商品统计DTO
 */
@ApiModel(value="PackageShelfCountRespDto",description="上架套餐商品统计DTO")
public class PackageShelfCountRespDto extends com.brasanor.dto.BaseRespDto {

    //总数
    @ApiModelProperty(name="totalNum",value="总数")
    private Long totalNum;

    //已上架总数
    @ApiModelProperty(name="onShelfNum",value="已上架总数")
    private Long onShelfNum;

    //已下架总数
    @ApiModelProperty(name="offShelfNum",value="已下架总数")
    private Long offShelfNum;

    //待上架总数
    @ApiModelProperty(name="waitShelfNum",value="待上架总数")
    private Long waitShelfNum;

    //已售罄总数
    @ApiModelProperty(name="sellOutNum",value="已售罄总数")
    private Long sellOutNum;

    /**
     * totalNum is stored as given. Nothing in this class keeps it equal to the sum of the
     * on-shelf, off-shelf, waiting and sold-out counts. Like PackageInfoRespDto, this class
     * extends com.brasanor.dto.BaseRespDto by full name.
     */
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

    public Long getWaitShelfNum() {
        return waitShelfNum;
    }

    public void setWaitShelfNum(Long waitShelfNum) {
        this.waitShelfNum = waitShelfNum;
    }
}
