/*
 * Pairs one report template header with its detail lines so both travel in a single request. It
 * only holds them: there is no validation annotation or @Valid, so validating this object does not
 * cascade into the header or the details.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 提报模板请求聚合Dto
 *
 *
 */
@ApiModel(value = "ReportTemplateCombineReqDto", description = "提报模板请求聚合Dto")
public class ReportTemplateCombineReqDto {

    @ApiModelProperty(name = "reportTemplateRespDto", value = "提报模板主表")
    private ReportTemplateReqDto reportTemplateRespDto;

    /**
     * Nothing here sorts the lines, removes duplicates or rejects a null list.
     */
    @ApiModelProperty(name = "reportTemplateDetailRespDtoList", value = "提报模板明细")
    private List<ReportTemplateDetailReqDto> reportTemplateDetailRespDtoList;

    public ReportTemplateReqDto getReportTemplateRespDto() {
        return reportTemplateRespDto;
    }

    public void setReportTemplateRespDto(ReportTemplateReqDto reportTemplateRespDto) {
        this.reportTemplateRespDto = reportTemplateRespDto;
    }

    public List<ReportTemplateDetailReqDto> getReportTemplateDetailRespDtoList() {
        return reportTemplateDetailRespDtoList;
    }

    public void setReportTemplateDetailRespDtoList(List<ReportTemplateDetailReqDto> reportTemplateDetailRespDtoList) {
        this.reportTemplateDetailRespDtoList = reportTemplateDetailRespDtoList;
    }
}
