/*
 * Reports the result of an import run for the record named by id, with @Data accessors, equals and
 * hashCode.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客商导入记录修改请求: the outcome of an import run.
 */
@Data
@ApiModel(value = "ImportUpdateReqDto", description = "客商导入记录修改请求")
public class ImportUpdateReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * Per the annotation, code 3 marks an import that had no rows, which is distinct from a
     * failure (2).
     */
    @ApiModelProperty(name = "status", value = "0导入中 1成功 2失败 3导入为空")
    private Integer status;

    /**
     * The counts are separate fields. For example, totalNum 10 could pair with successNum 7,
     * errorNum 2 and repeatNum 1, but nothing here enforces that they add up.
     */
    @ApiModelProperty(name = "totalNum", value = "导入的总数量")
    private Integer totalNum;

    @ApiModelProperty(name = "successNum", value = "成功的数量")
    private Integer successNum;

    @ApiModelProperty(name = "errorNum", value = "失败数量")
    private Integer errorNum;

    @ApiModelProperty(name = "repeatNum", value = "重复数量")
    private Integer repeatNum;

    @ApiModelProperty(name = "errorReason", value = "失败原因")
    private String errorReason;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
