package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.ralrorix.dg.base.center.trade.dto.entity.DgReceiveStrategyChannelDto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

/**
 * @Description 收货策略渠道传输对象
 */
@Data
@ApiModel(value = "DgReceiveStrategyChannelRespDto", description = "收货策略渠道传输对象")
public class DgReceiveStrategyChannelRespDto extends DgReceiveStrategyChannelDto {


}
