package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 交易下级流水号索引表
 * </p>
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "IndexTradeDto", description = "传输对象")
public class IndexTradeDto extends CanExtensionDto<IndexTradeDtoExtension> {
    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 下级交易流水号
     */
    @ApiModelProperty(name = "childTradeNo", value = "下级交易流水号")
    private String childTradeNo;

}
