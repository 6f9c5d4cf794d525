/*
 * Header of a receive result order: document and related numbers, status, extension text, contact
 * details and a total quantity. Its lines are CsReceiveResultOrderDetailRespDto entries, and it
 * keeps a list of notice numbers.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsReceiveResultOrderRespDto", description = "CsReceiveResultOrderRespDto")
public class CsReceiveResultOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "receiveResultOrderDetailRespDtoList", value = "receiveResultOrderDetailRespDtoList")
    private List<CsReceiveResultOrderDetailRespDto> receiveResultOrderDetailRespDtoList;

    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * A list, so several notice numbers can be attached to one result order; null until set.
     */
    @ApiModelProperty(name = "noticeNo", value = "noticeNo")
    private List<String> noticeNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    /**
     * The detail lines carry no quantity, so this total cannot be rebuilt from them and is kept
     * only here.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;
}
