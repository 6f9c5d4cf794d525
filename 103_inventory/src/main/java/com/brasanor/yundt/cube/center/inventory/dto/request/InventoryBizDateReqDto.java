/*
 * Carries an id, a number, a business type and a business date in one request. Lombok generates
 * the accessors, and because of callSuper its equality also compares the RequestDto part.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "InventoryBizDateReqDto", description = "InventoryBizDateReqDto")
public class InventoryBizDateReqDto extends RequestDto {
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "no", value = "no")
    private String no;

    @ApiModelProperty(name = "bizType", value = "bizType")
    private String bizType;

    /**
     * Lombok's getter and setter pass the Date reference through unchanged, so mutating a returned
     * Date changes this request as well.
     */
    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;
}
