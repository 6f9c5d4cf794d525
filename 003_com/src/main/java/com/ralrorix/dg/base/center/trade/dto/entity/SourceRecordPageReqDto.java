package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 订单发货寻源操作记录分页查询对象
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "SourceRecordPageReqDto", description = "订单发货寻源操作记录分页查询对象")
public class SourceRecordPageReqDto extends BasePageDto {

    /**
     * 订单号
     */
    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    /**
     * 寻源凭证
     */
    @ApiModelProperty(name = "sgCertificate", value = "寻源凭证")
    private String sgCertificate;

    /**
     * 寻源单号
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    /**
     * 寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废
     */
    @ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废")
    private String sgStatus;

    /**
     * 扩展字段
     */
    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

}
