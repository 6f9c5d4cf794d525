package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description EasChannelWarehouseEo
 **/
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "tr_eas_channel_warehouse")
public class EasChannelWarehouseEo extends CubeBaseEo {

    /** 第三方系统事业部id */
    @Column(name = "third_org_id")
    private String thirdOrgId;

    /** 第三方系统事业部名称 */
    @Column(name = "third_org_name")
    private String thirdOrgName;

    /** 渠道oms事业部订单仓库code */
    @Column(name = "channel_warehouse_code")
    private String channelWarehouseCode;

    /** 渠道oms事业部订单仓库名称 */
    @Column(name = "channel_warehouse_name")
    private String channelWarehouseName;


}
