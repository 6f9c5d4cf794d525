/*
 * Request DTO carrying a channel code and a list of SKU codes. Lombok @Data generates the
 * accessors, and through callSuper its equality also includes RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ChannelInventoryQueryReqDto", description = "ChannelInventoryQueryReqDto")
public class ChannelInventoryQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "channelCode", value = "channelCode")
    private String channelCode;

    /**
     * skuCodes may be null or empty, and this class does not check it.
     */
    @ApiModelProperty(name = "skuCodes", value = "skuCodes")
    private List<String> skuCodes;
}
