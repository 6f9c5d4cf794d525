/*
 * Request body for importing employee-customer links. It carries only the location of the uploaded
 * import file, and Lombok @Data generates its accessors.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "EmployeeCustomerImportReqDto", description = "员工客户导入")
public class EmployeeCustomerImportReqDto extends RequestDto {

    @ApiModelProperty(name = "fileUrl", value = "导入文件地址")
    private String fileUrl;
}
