/*
 * Request body for business type operations, carrying a single id or a list of ids alongside name,
 * status, type and code filters; every field is optional and unset ones stay null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBusinessTypeReqDto", description = "CsBusinessTypeReqDto")
public class CsBusinessTypeReqDto extends RequestDto {
    @ApiModelProperty(name = "businessTypeName", value = "businessTypeName")
    private String businessTypeName;

    /**
     * id targets one record while ids can target several; nothing here checks that only one of
     * them is set.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "code", value = "code")
    private String code;
}
