/*
 * Maps one row of cs_rel_warehouse_channel, which links a warehouse id to a channel code and name
 * with a share ratio and a channel status.
 */
package com.ralrorix.dg.base.center.share.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_rel_warehouse_channel")
public class RelWarehouseChannelEo extends CubeBaseEo {
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "channel_name")
    private String channelName;

    /**
     * This is a BigDecimal, kept exact, so compare it with compareTo rather than equals.
     */
    @Column(name = "share_ratio")
    private BigDecimal shareRatio;

    @Column(name = "channel_status")
    private String channelStatus;
}
