package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response;

import com.github.pagehelper.PageInfo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * This class extends com.brasanor.dto.BaseRespDto by full name, not the BaseRespDto in this package
 * that other responses here use. It returns one page of packages, in PageHelper's PageInfo, with
 * the waiting, on-shelf and off-shelf totals beside it.
 */
@ApiModel(value = "PackageInfoRespDto", description = "套餐商品表Eo对象")
public class PackageInfoRespDto extends com.brasanor.dto.BaseRespDto {

    //分页列表数据
    @ApiModelProperty(name = "dtoPageInfo", value = "分页列表数据")
    private PageInfo<PackageRespDto> dtoPageInfo;

    @ApiModelProperty(name="offShelfNum",value="待上架总数")
    private Long waitShelfNum;

    @ApiModelProperty(name = "onShelfNum", value = "已上架总数")
    private Long onShelfNum;

    @ApiModelProperty(name = "offShelfNum", value = "已下架总数")
    private Long offShelfNum;

    public PageInfo<PackageRespDto> getDtoPageInfo() {
        return dtoPageInfo;
    }

    public void setDtoPageInfo(PageInfo<PackageRespDto> dtoPageInfo) {
        this.dtoPageInfo = dtoPageInfo;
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

    public Long getWaitShelfNum() {
        return waitShelfNum;
    }

    public void setWaitShelfNum(Long waitShelfNum) {
        this.waitShelfNum = waitShelfNum;
    }
}
