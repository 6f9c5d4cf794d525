/*
 * Sums up one import: the total row count, how many rows succeeded and failed, and the address of
 * a file listing the errors. Lombok adds a builder and both no-arg and all-arg constructors.
 */
package com.brasanor.tcbj.module.export.biz.dto.response;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class BaseImportRespDto {

    @ApiModelProperty(name = "num", value = "总条数")
    private Integer num;

    @ApiModelProperty(name = "successNum", value = "成功数量")
    private Integer successNum;

    @ApiModelProperty(name = "failNum", value = "失败数量")
    private Integer failNum;

    @ApiModelProperty(name = "errorFile", value = "错误信息文件url")
    private String errorFile;
}
