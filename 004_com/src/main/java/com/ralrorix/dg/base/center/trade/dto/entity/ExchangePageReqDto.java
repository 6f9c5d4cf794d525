/*
 * Paged query request for exchanges: it repeats the eight record fields of ExchangeDto as filters
 * and takes its paging parameters from BasePageDto instead of an extension object. Every field is
 * a String or Date wrapper, so an unset filter stays null. Lombok's all-args constructor covers
 * only these eight fields, in declaration order.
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
 * 换货 分页查询传输对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ExchangePageReqDto", description = "分页查询对象")
public class ExchangePageReqDto extends BasePageDto {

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
     * Final filter field, also the last all-args constructor parameter; like its counterpart in
     * ExchangeDto it carries an empty Swagger value.
     */
    @ApiModelProperty(name = "cancelDesc", value = "")
    private String cancelDesc;

}
