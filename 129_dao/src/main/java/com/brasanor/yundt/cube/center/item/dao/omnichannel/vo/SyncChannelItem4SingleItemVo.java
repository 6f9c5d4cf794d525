/*
 * Adds nothing to SyncChannelItemVo; it gives selectByParams4SingleItem its own result type, and
 * the SELECT * columns map onto the inherited fields.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SyncChannelItem4SingleItemVo", description = "SyncChannelItem4SingleItemVo")
public class SyncChannelItem4SingleItemVo extends SyncChannelItemVo {
}
