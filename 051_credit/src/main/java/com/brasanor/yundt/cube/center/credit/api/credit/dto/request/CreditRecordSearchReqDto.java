/*
 * Filter for credit records by entity, account, application, record status and an optional point
 * in time.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditRecordSearchReqDto", description = "授信记录查询")
public class CreditRecordSearchReqDto {

    /**
     * The date is a String in yyyy-MM-dd form, so parsing and comparison are up to the consumer.
     */
    @ApiModelProperty(name = "now", value = "生效时点（yyyy-MM-dd），给出时只查此时有效的记录")
    private String now;

    @ApiModelProperty(name = "creditEntityId", value = "信用主体id")
    private Long creditEntityId;

    @ApiModelProperty(name = "creditAccountId", value = "信用账户id")
    private Long creditAccountId;

    @ApiModelProperty(name = "creditApplyId", value = "授信申请id")
    private Long creditApplyId;

    @ApiModelProperty(name = "creditRecordStatus", value = "记录状态")
    private Integer creditRecordStatus;

}
