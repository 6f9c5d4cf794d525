package com.brasanor.yundt.cube.center.data.dao.eo.shop;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * PCP店铺渠道表
 */
@Getter
@Setter
@Table(name = "dt_pcp_shop_channel")
public class PcpShopChannelEo extends CubeBaseEo {

    /** 渠道编码 */
    @Column(name = "channel_code")
    private String channelCode;

    /** 渠道名称 */
    @Column(name = "channel_name")
    private String channelName;

    /** 渠道状态（ENABLED：启用、DISABLED：禁用） */
    @Column(name = "status")
    private String status;
}
