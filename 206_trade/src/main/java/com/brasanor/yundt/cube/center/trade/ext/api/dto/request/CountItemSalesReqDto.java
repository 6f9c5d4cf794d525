/*
 * Carries the filter for an item-sales count: a count type, a start and end time and a list of
 * user ids, on top of the fields inherited from BaseReqDto. Lombok generates the getters and
 * setters.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;
import java.util.List;

@Getter
@Setter
@ApiModel(value = "CountItemSalesReqDto", description = "商品销量统计")
public class CountItemSalesReqDto extends BaseReqDto {

    /**
     * countType is a free-form string, and this class does not check it against any set of allowed
     * values.
     */
    @ApiModelProperty(name = "countType", value = "统计类型")
    private String countType;

    @ApiModelProperty(name = "timeStart", value = "开始时间")
    private Date timeStart;

    @ApiModelProperty(name = "timeEnd", value = "结束时间")
    private Date timeEnd;

    @ApiModelProperty(name = "userIdList", value = "用户id")
    private List<Long> userIdList;
}
