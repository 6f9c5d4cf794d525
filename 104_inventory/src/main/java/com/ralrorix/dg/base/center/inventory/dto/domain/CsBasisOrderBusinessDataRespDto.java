/*
 * A response with business data for a basis order: a ContactDto, related orders as
 * CsBasisOrderRelOrderInfoRespDto, a remark and an estimated time. Equality includes BaseRespDto
 * fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsBasisOrderBusinessDataRespDto", description = "CsBasisOrderBusinessDataRespDto")
public class CsBasisOrderBusinessDataRespDto extends BaseRespDto {
    @ApiModelProperty(name = "contactDto", value = "contactDto")
    private ContactDto contactDto;

    /**
     * The list may be null or empty. Each entry describes one related order with its own status
     * and estimated time.
     */
    @ApiModelProperty(name = "relOrderInfoList", value = "relOrderInfoList")
    private List<CsBasisOrderRelOrderInfoRespDto> relOrderInfoList;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;
}
