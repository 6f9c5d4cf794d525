/*
 * Response for a bill header: the warehouse by id, code and name, an integer status, the source
 * fields billSrc and billSrcId, a businessId, the bill number and category, and the audit person
 * and time.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "BillRespDto", description = "BillRespDto")
public class BillRespDto extends BaseRespDto {
    @ApiModelProperty(name = "warehouseId", value = "warehouseId")
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "warehouseName")
    private String warehouseName;

    @ApiModelProperty(name = "status", value = "status")
    private Integer status;

    @ApiModelProperty(name = "billSrc", value = "billSrc")
    private String billSrc;

    @ApiModelProperty(name = "billNo", value = "billNo")
    private String billNo;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "billSrcId", value = "billSrcId")
    private Long billSrcId;

    /**
     * orderByDesc is an ordinary string property of the response; nothing in this class applies it
     * to any ordering.
     */
    @ApiModelProperty(name = "orderByDesc", value = "orderByDesc")
    private String orderByDesc;

    @ApiModelProperty(name = "auditPerson", value = "auditPerson")
    private String auditPerson;

    /**
     * auditTime is a java.util.Date, which is mutable, and Lombok's getter and setter hand over
     * the same instance.
     */
    @ApiModelProperty(name = "auditTime", value = "auditTime")
    private Date auditTime;

    @ApiModelProperty(name = "category", value = "category")
    private String category;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;
}
