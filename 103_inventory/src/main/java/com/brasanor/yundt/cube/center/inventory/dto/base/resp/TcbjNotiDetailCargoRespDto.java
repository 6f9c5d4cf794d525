/*
 * Response object for one cargo line of a notice: the cargo code, name and number, a batch, and
 * the quantities num, planned, sent, waiting and cancelled. The quantities are Integer wrappers,
 * so any of them can be null. No code here checks how they relate to each other.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "TcbjNotiDetailCargoRespDto", description = "返回信息Dto")
@Data
public class TcbjNotiDetailCargoRespDto {

    @ApiModelProperty(name = "cargo_code")
    private String cargoCode;

    @ApiModelProperty(name = "cargo_name")
    private String cargoName;

    @ApiModelProperty(name = "cargo_no")
    private String cargoNo;

    @ApiModelProperty(name = "num")
    private Integer num;

    @ApiModelProperty(name = "planNum")
    private Integer planNum;

    @ApiModelProperty(name = "sentNum")
    private Integer sentNum;

    @ApiModelProperty(name = "waitNum")
    private Integer waitNum;

    @ApiModelProperty(name = "cancelNum")
    private Integer cancelNum;

    @ApiModelProperty(name = "batch")
    private String batch;
}
