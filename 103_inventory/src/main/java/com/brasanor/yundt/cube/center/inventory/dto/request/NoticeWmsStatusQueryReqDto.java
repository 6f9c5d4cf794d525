/*
 * Holds paging and filters for a notice status query: single-value order numbers, type, status and
 * operator, plus two lists for matching many numbers at once. Lombok supplies accessors and an
 * equality that includes RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "NoticeWmsStatusQueryReqDto", description = "NoticeWmsStatusQueryReqDto")
public class NoticeWmsStatusQueryReqDto extends RequestDto {
    /**
     * Boxed Integer, so an unset page number or size stays null rather than 0.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    @ApiModelProperty(name = "documentNo", value = "documentNo")
    private String documentNo;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "optPerson", value = "optPerson")
    private String optPerson;

    @ApiModelProperty(name = "documentNoList", value = "documentNoList")
    private List<String> documentNoList;

    /**
     * Typed as List<Object>, unlike documentNoList, so any element type is accepted and readers
     * must cast.
     */
    @ApiModelProperty(name = "wmsOrderNoList", value = "wmsOrderNoList")
    private List<Object> wmsOrderNoList;
}
