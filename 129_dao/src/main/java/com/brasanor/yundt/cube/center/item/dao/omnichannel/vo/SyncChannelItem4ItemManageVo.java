/*
 * Extends the synced channel item row with shopCodes, which selectByParams4ItemManage fills from
 * its GROUP_CONCAT alias of distinct shop codes.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SyncChannelItem4ItemManageVo", description = "SyncChannelItem4ItemManageVo")
public class SyncChannelItem4ItemManageVo extends SyncChannelItemVo {

    @ApiModelProperty(name = "shopCodes", value = "shopCodes")
    private String shopCodes;
}
