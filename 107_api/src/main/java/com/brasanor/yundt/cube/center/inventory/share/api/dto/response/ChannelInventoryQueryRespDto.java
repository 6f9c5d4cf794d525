package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ChannelInventoryQueryRespDto", description = "ChannelInventoryQueryRespDto")
public class ChannelInventoryQueryRespDto extends BaseRespDto {
}
