/*
 * Detail response extending TcbjAdjustRespDto with the auditor, audit time, warepos and cargo
 * lines, with accessors generated by Lombok @Data.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.adjust.resp;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;

@ApiModel(value = "TcbjAdjustItemRespDto", description = "返回信息Dto")
@Data
public class TcbjAdjustDetailRespDto extends TcbjAdjustRespDto {

    @ApiModelProperty(name = "auditPerson", value = "审核人")
    private String auditPerson;

    /**
     * Jackson writes this as text in GMT+8, so an instant at 16:30 UTC appears as 00:30 on the
     * next day.
     */
    @ApiModelProperty(name = "auditTime", value = "审核时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date auditTime;

    @ApiModelProperty(name = "warepos")
    private String warepos;

    @ApiModelProperty(name = "cargos")
    private List<TcbjResDetailCargoRespDto> cargos;


}
