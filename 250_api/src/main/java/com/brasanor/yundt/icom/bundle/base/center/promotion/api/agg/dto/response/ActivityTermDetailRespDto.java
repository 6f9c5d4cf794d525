/*
 * Response for one group's detail. It carries a PageHelper PageInfo page of
 * ActivityGroupDetailRespDto rows plus the group's status, remaining time, lacking and joined
 * counts, success time, join flag and group size. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import java.util.Date;
import io.swagger.annotations.ApiModelProperty;
import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel(value = "ActivityTermDetailRespDto")
public class ActivityTermDetailRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "pageInfo")
    private PageInfo<ActivityGroupDetailRespDto> pageInfo;

    @ApiModelProperty(name = "groupStatus")
    private Integer groupStatus;

    @ApiModelProperty(name = "remainTime")
    private Long remainTime;

    /**
     * Held beside groupNumber and joinGroupNumber, but not derived from their difference in this
     * class.
     */
    @ApiModelProperty(name = "groupLackNum")
    private Integer groupLackNum;

    @ApiModelProperty(name = "joinGroupNumber")
    private Integer joinGroupNumber;

    @ApiModelProperty(name = "successTime")
    private Date successTime;

    @ApiModelProperty(name = "joinFlag")
    private Boolean joinFlag;

    @ApiModelProperty(name = "groupNumber")
    private Integer groupNumber;
}
