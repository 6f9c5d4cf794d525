/*
 * Carries a platform delivery notice's sync status and its result or failure message, both as free
 * strings.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "SyncPlatformDeliveryReqDto", description = "自动审核策略规则表Eo对象")
@Data
public class SyncPlatformDeliveryReqDto extends RequestDto {


    @ApiModelProperty(name = "outNoticeResultSyncStatus", value = "同步状态")
    private String outNoticeResultSyncStatus;

    @ApiModelProperty(name = "outNoticeSyncStatusResultMsg", value = "同步结果/失败原因")
    private String outNoticeSyncStatusResultMsg;

}
