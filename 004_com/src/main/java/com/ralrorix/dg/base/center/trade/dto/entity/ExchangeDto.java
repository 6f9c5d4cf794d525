/*
 * Carries one exchange (换货) record between services: trade and exchange serial numbers, the
 * external source system and its serial, status, and cancel details. Custom fields beyond these
 * are typed by ExchangeDtoExtension through the CanExtensionDto base. Lombok generates the
 * accessors, a no-arg constructor and an all-args constructor over only the eight fields declared
 * here, in declaration order, so reordering fields changes that constructor's parameter order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 换货 Dto
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ExchangeDto", description = "传输对象")
public class ExchangeDto extends CanExtensionDto<ExchangeDtoExtension> {

    /**
     * 交易流水号
     */
    @ApiModelProperty(name = "tradeNo", value = "交易流水号")
    private String tradeNo;

    /**
     * 换货流水号
     */
    @ApiModelProperty(name = "exchangeNo", value = "换货流水号")
    private String exchangeNo;

    /**
     * 外部交易系统
     */
    @ApiModelProperty(name = "extlExchangeSrc", value = "外部交易系统")
    private String extlExchangeSrc;

    /**
     * 外部退货单号
     */
    @ApiModelProperty(name = "extlExchangeSerial", value = "外部退货单号")
    private String extlExchangeSerial;

    /**
     * 换货状态
     */
    @ApiModelProperty(name = "exchangeStatus", value = "换货状态")
    private String exchangeStatus;

    /**
     * 取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消
     */
    @ApiModelProperty(name = "cancelType", value = "取消方式: 0: 未取消,buyer_cancle: 买家取消,seller_cancle:卖家取消")
    private String cancelType;

    /**
     * 取消完成的时间
     */
    @ApiModelProperty(name = "cancelTime", value = "取消完成的时间")
    private Date cancelTime;

    /**
     * Cancel text kept beside cancelType and cancelTime; its Swagger value is empty, so the API
     * docs give it no label, and as the last field it is the last all-args constructor parameter.
     */
    @ApiModelProperty(name = "cancelDesc", value = "")
    private String cancelDesc;

}
