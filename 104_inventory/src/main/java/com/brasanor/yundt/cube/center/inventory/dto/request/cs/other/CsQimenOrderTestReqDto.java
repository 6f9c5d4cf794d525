/*
 * Request body for a Qimen test call: a document number, a customerId matching the WMS side, and a
 * commonPush flag that stays true (normal push) unless the caller sets false to re-push.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 奇门测试接口DTO
 * 
 */
@Getter
@Setter
@ApiModel(value = "CsQimenOrderTestReqDto", description = "奇门测试接口DTO")
public class CsQimenOrderTestReqDto implements Serializable {

    @ApiModelProperty(name="documentNo",value="单据编号")
    private String documentNo;

    @ApiModelProperty(name="customerId",value="对应WMS系统的customerId")
    private String customerId;

    /**
     * 是否为正常推送 true:正常推送(默认)   false:重推
     */
    @ApiModelProperty(name="commonPush",value="是否为正常推送 true:正常推送(默认)   false:重推")
    private Boolean commonPush = Boolean.TRUE;



}
