package com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CommanderComsCfgRespDto", description = "团长佣金配置响应dto")
public class CommanderComsCfgRespDto extends ResponseDto {

    /**
     * 1: distribution by price markup; 0: distribution by commission.
     */
    @ApiModelProperty(name = "isPriceDistribution", value = "是否加价分销：1是，0否（佣金分销）")
    private Integer isPriceDistribution;

    public Integer getIsPriceDistribution() {
        return isPriceDistribution;
    }

    public void setIsPriceDistribution(Integer isPriceDistribution) {
        this.isPriceDistribution = isPriceDistribution;
    }
}
