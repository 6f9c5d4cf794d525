/*
 * Paged search over import records by type, operator and time range. @Data builds equals and
 * hashCode from these fields only, leaving out RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客商导入记录分页查询条件
 */
@Data
@ApiModel(value = "CustomerImportLogSearchReqDto", description = "客商导入记录分页查询条件")
public class CustomerImportLogSearchReqDto extends RequestDto {

    @ApiModelProperty(name = "importType", value = "导入类型")
    private Integer importType;

    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;

    /**
     * The times are plain strings in yyyy-MM-dd HH:mm:ss form, and nothing here parses or checks
     * them.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间 yyyy-MM-dd HH:mm:ss")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间 yyyy-MM-dd HH:mm:ss")
    private String endTime;

    /**
     * There are no defaults here, unlike CustomerTypePageReqDto, so both paging fields may arrive
     * null.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
