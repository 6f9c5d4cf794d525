package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_receive_strategy")
public class ReceiveStrategyEo extends CubeBaseEo {
    @Column(name = "strategy_code")
    private String strategyCode;

    @Column(name = "strategy_name")
    private String strategyName;

    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    @Column(name = "priority")
    private Integer priority;

    @Column(name = "strategy_day")
    private Integer strategyDay;

    @Column(name = "strategy_status")
    private String strategyStatus;

    @Column(name = "channel_scope")
    private String channelScope;

    @Column(name = "channels")
    private String channels;

    @Column(name = "effective_tag")
    private String effectiveTag;
}
