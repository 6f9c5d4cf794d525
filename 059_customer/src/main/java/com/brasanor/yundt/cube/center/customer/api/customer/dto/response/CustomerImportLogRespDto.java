/*
 * Reports one batch import run: the uploaded file name, its import type, a numeric status with a
 * display name, counts of total, successful, failed and repeated rows, and a failure reason. It
 * extends com.brasanor.dto.BaseRespDto, and Lombok's @Data adds accessors, equals, hashCode and
 * toString.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客商导入记录
 */
@Data
@ApiModel(value = "CustomerImportLogRespDto", description = "客商导入记录")
public class CustomerImportLogRespDto extends BaseRespDto {

    @ApiModelProperty(name = "importFileName", value = "导入文件名")
    private String importFileName;

    @ApiModelProperty(name = "importType", value = "导入类型")
    private Integer importType;

    @ApiModelProperty(name = "status", value = "0导入中 1成功 2失败 3导入为空")
    private Integer status;

    @ApiModelProperty(name = "importStatusName", value = "导入状态名称")
    private String importStatusName;

    /**
     * The four counts are independent fields, and nothing here keeps the other three summing to
     * totalNum.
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
