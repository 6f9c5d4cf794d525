/*
 * Query result type that is a SyncChannelItemEo with no added fields; callSuper = true bases
 * equals and hashCode on the inherited columns.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.vo;

import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemEo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "SyncChannelItemVo", description = "SyncChannelItemVo")
public class SyncChannelItemVo extends SyncChannelItemEo {
}
