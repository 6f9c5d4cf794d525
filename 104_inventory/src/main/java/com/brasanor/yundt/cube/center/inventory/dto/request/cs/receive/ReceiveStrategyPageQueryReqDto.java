/*
 * Carries the paging and channel filter for a strategy query. Unlike the BasePageDto queries, it
 * declares its own pageNum and pageSize as boxed Integer, so either may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "ReceiveStrategyPageQueryReqDto", description = "ReceiveStrategyPageQueryReqDto")
public class ReceiveStrategyPageQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * A list of channel codes, in which null and empty are distinct values.
     */
    @ApiModelProperty(name = "channelCodeList", value = "channelCodeList")
    private List<String> channelCodeList;
}
