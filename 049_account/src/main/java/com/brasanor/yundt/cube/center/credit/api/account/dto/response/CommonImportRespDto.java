/*
 * Import result pairing a success flag with a list of error messages.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CommonImportRespDto", description = "导入结果")
public class CommonImportRespDto {

    @ApiModelProperty(name = "flag", value = "是否成功")
    private boolean flag;

    /**
     * The list stays null until it is assigned, even when flag is false.
     */
    @ApiModelProperty(name = "msg", value = "错误信息")
    private List<String> msg;

}
