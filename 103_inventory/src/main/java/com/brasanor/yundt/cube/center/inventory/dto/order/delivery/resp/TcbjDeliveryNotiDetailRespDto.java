/*
 * Detail response extending TcbjDeliveryNotiRespDto with one object linking related orders to
 * their result numbers and a list of cargo lines; Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp;

import com.brasanor.yundt.cube.center.inventory.dto.base.resp.RelOrderAndResnosDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjNotiDetailCargoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "TcbjDeliveryNotiDetailRespDto", description = "返回信息Dto")
@Data
public class TcbjDeliveryNotiDetailRespDto extends TcbjDeliveryNotiRespDto {

    @ApiModelProperty(name = "relOrderAndResnosDto", value = "关联单据&结果单据号s")
    private RelOrderAndResnosDto relOrderAndResnosDto;

    @ApiModelProperty(name = "cargos")
    private List<TcbjNotiDetailCargoRespDto> cargos;


}
