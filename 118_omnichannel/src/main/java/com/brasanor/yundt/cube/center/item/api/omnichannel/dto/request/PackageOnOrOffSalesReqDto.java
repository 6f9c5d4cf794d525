/*
 * Batch shelf request that applies one status value to every id in packageIds, so a single call
 * moves all listed packages the same way. It adds only these two fields to RequestDto and does not
 * check for null, empty or duplicate ids.
 */
package com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 套餐上下架对象--批量操作
 */
@ApiModel(value="PackageOnOrOffSalesReqDto",description="套餐商品表上下架对象")
public class PackageOnOrOffSalesReqDto extends RequestDto {

    //套餐id
    @ApiModelProperty(name="packageIds",value="套餐id集合")
    private List<Long> packageIds;

    //是否上架状态 1-是 , 0-否
    @ApiModelProperty(name="packageShelfReqDtos",value="上架状态 0:未上架;1:已上架")
    private Integer status;

    public List<Long> getPackageIds() {
        return packageIds;
    }

    public void setPackageIds(List<Long> packageIds) {
        this.packageIds = packageIds;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
