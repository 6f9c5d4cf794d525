/*
 * Holds one row of the per-category worksheet statistics. The row names the category path as up to
 * four id and name pairs, followed by counts, rates and average durations for that category. The
 * class is a plain holder with no logic, and unlike the other response DTOs here it does not
 * extend BaseRespDto. WorksheetCountByCategoryRespDto gathers a list of these rows together with a
 * total.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * <p>
 * 工单概览-工单分类统计返回
 * </p>
 *
 */
@ApiModel(value = "WorksheetCategoryBaseRespDto", description = "工单概览-工单分类统计返回")
public class WorksheetCategoryBaseRespDto {

    /**
     * 一级分类id
     */
    @ApiModelProperty(name = "categoryIdL1", value = "一级分类id")
    private Long categoryIdL1;

    /**
     * 一级分类名称
     */
    @ApiModelProperty(name = "oneCategoryName", value = "一级分类名称")
    private String oneCategoryName;

    /**
     * 二级分类id
     */
    @ApiModelProperty(name = "categoryIdL2", value = "二级分类id")
    private Long categoryIdL2;

    /**
     * 二级分类名称
     */
    @ApiModelProperty(name = "twoCategoryName", value = "二级分类名称")
    private String twoCategoryName;

    /**
     * 三级分类id
     */
    @ApiModelProperty(name = "categoryIdL3", value = "三级分类id")
    private Long categoryIdL3;

    /**
     * 三级分类名称
     */
    @ApiModelProperty(name = "threeCategoryName", value = "三级分类名称")
    private String threeCategoryName;

    /**
     * 四级分类id
     */
    @ApiModelProperty(name = "categoryIdL4", value = "四级分类id")
    private Long categoryIdL4;

    /**
     * 四级分类名称
     */
    @ApiModelProperty(name = "fourCategoryName", value = "四级分类名称")
    private String fourCategoryName;

    /**
     * 创建工单数
     */
    @ApiModelProperty(name = "createCount", value = "创建工单数")
    private Long createCount;

    /**
     * 已解决工单数
     */
    @ApiModelProperty(name = "resolveCount", value = "已解决工单数")
    private Long resolveCount;

    /**
     * 解决率
     */
    @ApiModelProperty(name = "resolveLv", value = "解决率")
    private BigDecimal resolveLv;

    /**
     * 平均解决时长
     */
    @ApiModelProperty(name = "avgResolveTime", value = "平均解决时长")
    private Long avgResolveTime;

    /**
     * 已关闭工单数
     */
    @ApiModelProperty(name = "closeCount", value = "已关闭工单数")
    private Long closeCount;

    /**
     * 关闭率
     */
    @ApiModelProperty(name = "closeLv", value = "关闭率")
    private BigDecimal closeLv;

    /**
     * 平均关闭时长
     */
    @ApiModelProperty(name = "avgCloseTime", value = "平均关闭时长")
    private Long avgCloseTime;

    /**
     * 处理中工单数
     */
    @ApiModelProperty(name = "processingCount", value = "处理中工单数")
    private Long processingCount;

    /**
     * 平均首次响应时长
     */
    @ApiModelProperty(name = "avgFirstResponseTime", value = "平均首次响应时长")
    private Long avgFirstResponseTime;

    /**
     * Each level's id and name are separate fields. Nothing here keeps a name consistent with its
     * id, or requires deeper levels to be empty when a shallower one is.
     */
    public Long getCategoryIdL1() {
        return categoryIdL1;
    }

    public void setCategoryIdL1(Long categoryIdL1) {
        this.categoryIdL1 = categoryIdL1;
    }

    /**
     * Name getters return the stored String as is, which is null when it was never set.
     */
    public String getOneCategoryName() {
        return oneCategoryName;
    }

    public void setOneCategoryName(String oneCategoryName) {
        this.oneCategoryName = oneCategoryName;
    }

    public Long getCategoryIdL2() {
        return categoryIdL2;
    }

    public void setCategoryIdL2(Long categoryIdL2) {
        this.categoryIdL2 = categoryIdL2;
    }

    public String getTwoCategoryName() {
        return twoCategoryName;
    }

    public void setTwoCategoryName(String twoCategoryName) {
        this.twoCategoryName = twoCategoryName;
    }

    public Long getCategoryIdL3() {
        return categoryIdL3;
    }

    public void setCategoryIdL3(Long categoryIdL3) {
        this.categoryIdL3 = categoryIdL3;
    }

    public String getThreeCategoryName() {
        return threeCategoryName;
    }

    public void setThreeCategoryName(String threeCategoryName) {
        this.threeCategoryName = threeCategoryName;
    }

    /**
     * Level four is the deepest level a row can describe.
     */
    public Long getCategoryIdL4() {
        return categoryIdL4;
    }

    public void setCategoryIdL4(Long categoryIdL4) {
        this.categoryIdL4 = categoryIdL4;
    }

    public String getFourCategoryName() {
        return fourCategoryName;
    }

    public void setFourCategoryName(String fourCategoryName) {
        this.fourCategoryName = fourCategoryName;
    }

    /**
     * Counts are boxed Long with no default, so a count that was never set reads back as null, not
     * 0, and callers summing rows must handle that.
     */
    public Long getCreateCount() {
        return createCount;
    }

    public void setCreateCount(Long createCount) {
        this.createCount = createCount;
    }

    public Long getResolveCount() {
        return resolveCount;
    }

    public void setResolveCount(Long resolveCount) {
        this.resolveCount = resolveCount;
    }

    /**
     * resolveLv is stored on its own and never derived here. Setting createCount to 4 and
     * resolveCount to 3 leaves resolveLv at whatever the caller set, not at 0.75.
     */
    public BigDecimal getResolveLv() {
        return resolveLv;
    }

    /**
     * Any BigDecimal is accepted, including null or values outside 0 to 1. The class fixes no
     * scale and no percentage form.
     */
    public void setResolveLv(BigDecimal resolveLv) {
        this.resolveLv = resolveLv;
    }

    /**
     * Average durations are plain Long values, and the class fixes no unit for them. The same
     * holds for avgCloseTime and avgFirstResponseTime.
     */
    public Long getAvgResolveTime() {
        return avgResolveTime;
    }

    public void setAvgResolveTime(Long avgResolveTime) {
        this.avgResolveTime = avgResolveTime;
    }

    public Long getCloseCount() {
        return closeCount;
    }

    public void setCloseCount(Long closeCount) {
        this.closeCount = closeCount;
    }

    /**
     * closeLv, like resolveLv, does not depend on closeCount or createCount and must be set by the
     * caller.
     */
    public BigDecimal getCloseLv() {
        return closeLv;
    }

    public void setCloseLv(BigDecimal closeLv) {
        this.closeLv = closeLv;
    }

    public Long getAvgCloseTime() {
        return avgCloseTime;
    }

    public void setAvgCloseTime(Long avgCloseTime) {
        this.avgCloseTime = avgCloseTime;
    }

    /**
     * processingCount is not derived from the other counts either. Nothing checks how it relates
     * to the created, resolved or closed counts.
     */
    public Long getProcessingCount() {
        return processingCount;
    }

    public void setProcessingCount(Long processingCount) {
        this.processingCount = processingCount;
    }

    public Long getAvgFirstResponseTime() {
        return avgFirstResponseTime;
    }

    /**
     * This setter, like every setter in the class, stores its argument without validation, so null
     * or negative values pass through.
     */
    public void setAvgFirstResponseTime(Long avgFirstResponseTime) {
        this.avgFirstResponseTime = avgFirstResponseTime;
    }
}
