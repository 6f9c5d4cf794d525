/*
 * Carries the filter values for a paged pickup-code query, extending BasePageDto. Lombok generates
 * the getters, the setters, an empty constructor and an all-arguments constructor whose parameters
 * follow the field order below, from warehouseSerial through validTime.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 分页查询对象
 * </p>
 *
 */
@ApiModel(value = "PickupCodePageReqDto", description = "分页查询对象")
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PickupCodePageReqDto extends BasePageDto {

    @ApiModelProperty(name = "warehouseSerial", value = "仓库id")
    private String warehouseSerial;

    @ApiModelProperty(name = "pickupRecordNo", value = "自提流水号")
    private String pickupRecordNo;

    @ApiModelProperty(name = "checkPerson", value = "核销人")
    private String checkPerson;

    @ApiModelProperty(name = "pickupTime", value = "核销/自提时间")
    private Date pickupTime;

    @ApiModelProperty(name = "code", value = "自提码")
    private String code;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    /**
     * Status is a plain String, so this class does not enforce the three states named in its
     * Swagger text.
     */
    @ApiModelProperty(name = "status", value = "状态 已生效 已自提 已失效")
    private String status;

    @ApiModelProperty(name = "validTime", value = "有效截止时间")
    private Date validTime;
}
