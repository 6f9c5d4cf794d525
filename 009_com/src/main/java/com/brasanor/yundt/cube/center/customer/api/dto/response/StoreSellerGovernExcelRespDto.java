/*
 * Summarizes an import of pharmacy governance data: how many rows were read, how many succeeded
 * and how many failed. It also gives where the error details file is.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerGovernExcelRespDto", description = "导入结果")
public class StoreSellerGovernExcelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "num", value = "总条数")
    private Integer num;
    @ApiModelProperty(name = "successNum", value = "成功条数")
    private Integer successNum;
    @ApiModelProperty(name = "failNum", value = "失败条数")
    private Integer failNum;
    /**
     * errorFile is an address for fetching the failure details.
     */
    @ApiModelProperty(name = "errorFile", value = "错误明细文件地址")
    private String errorFile;
}
