/*
 * Carries one cargo line of a response detail as a Lombok data class, so getters, setters, equals,
 * hashCode and toString come from the annotations, and each field gets its Swagger label from
 * ApiModelProperty's name attribute.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.resp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel(value = "TcbjDetailCargoRespDto", description = "返回信息Dto")
@Data
@ToString
@EqualsAndHashCode
public class TcbjResDetailCargoRespDto {


    @ApiModelProperty(name = "cargo_code")
    private String cargoCode;

    @ApiModelProperty(name = "cargo_name")
    private String cargoName;

    @ApiModelProperty(name = "cargo_no")
    private String cargoNo;

    @ApiModelProperty(name = "cargo_id")
    private String cargoId;

    /**
     * The label describes the same 1 and 2 codes as action, but this field is a free String and
     * nothing here ties the two together.
     */
    @ApiModelProperty(name = "1:增加，2：减少")
    private String remark;

    @ApiModelProperty(name = "调整类型（1：增加，2：减少）")
    private Integer action;

    @ApiModelProperty(name = "num")
    private Integer num;

    @ApiModelProperty(name = "batch")
    private String batch;

    /**
     * Flags gift lines: 1 means gift, 0 means not.
     */
    @ApiModelProperty(name = "type 赠品：1是，0否")
    private Integer type;

    @ApiModelProperty(name = "订单明细id")
    private Long tradeOrderItemId;
}
