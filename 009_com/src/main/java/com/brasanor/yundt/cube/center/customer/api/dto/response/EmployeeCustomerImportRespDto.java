/*
 * Reports the outcome of an employee-customer import. It gives counts of total, failed and
 * successful rows, the customers that were imported, and an address for a file that details the
 * failed rows.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeCustomerImportRespDto", description = "员工客户导入结果")
public class EmployeeCustomerImportRespDto extends BaseRespDto {

    /**
     * Nothing here ties totalSize to failSize plus successSize; whoever builds the response sets
     * each count.
     */
    @ApiModelProperty(name = "totalSize", value = "总条数")
    private Integer totalSize;
    @ApiModelProperty(name = "resultList", value = "导入成功的客户")
    private List<CustomerRespDto> resultList;
    @ApiModelProperty(name = "failSize", value = "失败条数")
    private Integer failSize;
    @ApiModelProperty(name = "successSize", value = "成功条数")
    private Integer successSize;
    @ApiModelProperty(name = "errorFileUrl", value = "错误明细文件地址")
    private String errorFileUrl;
}
