/*
 * Carries a distribution plan request: a storage order id, a reporting month in two forms, a
 * bookkeeping month, a status and the list of detail lines, with Bean Validation rules on them.
 * The storage order id and both month strings are checked only when the Create group is validated.
 * The detail list's rule sits in the Default group, and its @Valid cascades into each
 * ItemDistributeDetailReqDto.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.validate.Create;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 分货计划信息
 */
@ApiModel(value = "ItemDistributeReqDto", description = "分货记录Eo对象")
public class ItemDistributeReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "storageOrderId", value = "入库单id")
    @NotNull(message = "入库单id不能为空", groups = {Create.class})
    private Long storageOrderId;

    /**
     * NotBlank rejects null, empty and whitespace-only text. Nothing here keeps this field in step
     * with reportMonthNum, so a caller sending "2021-08" must set 202108 itself.
     */
    @ApiModelProperty(name = "reportMonth", value = "提报月份，2021-08")
    @NotBlank(message = "提报月份不能为空", groups = {Create.class})
    private String reportMonth;

    @ApiModelProperty(name = "reportMonthNum", value = "提报月份纯数字存储，例如：202108")
    private Integer reportMonthNum;

    @ApiModelProperty(name = "markMonth", value = "记账月份")
    @NotBlank(message = "记账月份不能为空", groups = {Create.class})
    private String markMonth;

    /**
     * A free string; no check limits it to the values listed in its description.
     */
    @ApiModelProperty(name = "status", value = "状态：temporary(暂存)，distributed(已分货)")
    private String status;

    @ApiModelProperty(name = "itemDistributeDetailReqDtos", value = "分货记录计划明细")
    @Valid
    @NotEmpty(message = "分货记录计划明细不能为null")
    private List<ItemDistributeDetailReqDto> itemDistributeDetailReqDtos;

    public List<ItemDistributeDetailReqDto> getItemDistributeDetailReqDtos() {
        return itemDistributeDetailReqDtos;
    }

    public void setItemDistributeDetailReqDtos(List<ItemDistributeDetailReqDto> itemDistributeDetailReqDtos) {
        this.itemDistributeDetailReqDtos = itemDistributeDetailReqDtos;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setStorageOrderId(Long storageOrderId) {
        this.storageOrderId = storageOrderId;
    }
    public Long getStorageOrderId() {
        return this.storageOrderId;
    }
    public void setReportMonth(String reportMonth) {
        this.reportMonth = reportMonth;
    }
    public String getReportMonth() {
        return this.reportMonth;
    }
    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }
    public Integer getReportMonthNum() {
        return this.reportMonthNum;
    }
    public void setMarkMonth(String markMonth) {
        this.markMonth = markMonth;
    }
    public String getMarkMonth() {
        return this.markMonth;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStatus() {
        return this.status;
    }
}
