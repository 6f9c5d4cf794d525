/*
 * Reports the outcome of a spreadsheet import: total, failed and succeeded row counts, plus an
 * error-file URL.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
public class BaseImportRespDto extends BaseVo {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "errorFile", value = "错误信息文件url")
    private String errorFile;

    /**
     * Counters start at zero rather than null, so an import with no rows still reports 0.
     */
    @ApiModelProperty(name = "num", value = "总条数")
    private Integer num = 0;

    @ApiModelProperty(name = "failNum", value = "失败数量")
    private Integer failNum = 0;

    @ApiModelProperty(name = "successNum", value = "成功数量")
    private Integer successNum = 0;

}
