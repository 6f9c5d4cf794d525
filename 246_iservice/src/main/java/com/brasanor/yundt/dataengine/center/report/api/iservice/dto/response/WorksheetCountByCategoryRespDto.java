/*
 * Wraps category statistic rows: categoryCount carries a total and respdtoList carries the
 * WorksheetCategoryBaseRespDto rows. Nothing here checks categoryCount against the list's size, so
 * the two can differ.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 工单概览-工单分类统计返回
 * </p>
 *
 */
@ApiModel(value = "WorksheetCountByCategoryRespDto", description = "工单概览-工单分类统计返回")
public class WorksheetCountByCategoryRespDto extends BaseRespDto {

    /**
     * 查询总数
     */
    @ApiModelProperty(name = "categoryCount", value = "查询总数")
    private Long categoryCount;

    /**
     * 工单分类统计返回对象
     */
    @ApiModelProperty(name = "respdtoList", value = "工单分类统计返回对象")
    private List<WorksheetCategoryBaseRespDto> respdtoList;

    public Long getCategoryCount() {
        return categoryCount;
    }

    public void setCategoryCount(Long categoryCount) {
        this.categoryCount = categoryCount;
    }

    public List<WorksheetCategoryBaseRespDto> getRespdtoList() {
        return respdtoList;
    }

    /**
     * The setter keeps the caller's list reference, so later changes to that list show through the
     * getter.
     */
    public void setRespdtoList(List<WorksheetCategoryBaseRespDto> respdtoList) {
        this.respdtoList = respdtoList;
    }
}
