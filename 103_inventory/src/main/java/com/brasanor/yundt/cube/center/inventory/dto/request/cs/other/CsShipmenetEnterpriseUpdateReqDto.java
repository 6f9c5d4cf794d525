/*
 * Update request holding only a customer code and customer name beyond what RequestDto provides.
 * Its accessors and its equality, which includes the inherited fields, are generated by Lombok.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShipmenetEnterpriseUpdateReqDto", description = "CsShipmenetEnterpriseUpdateReqDto")
public class CsShipmenetEnterpriseUpdateReqDto extends RequestDto {
    /**
     * Both fields are plain Strings with no checks, so a caller may leave either one null.
     */
    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;
}
