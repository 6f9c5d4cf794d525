package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_receive_strategy_channel")
public class ReceiveStrategyChannelEo extends CubeBaseEo {
    @Column(name = "strategy_code")
    private String strategyCode;

    @Column(name = "strategy_name")
    private String strategyName;

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "channel_name")
    private String channelName;
}
