/*
 * Records an audit decision for one shop enquiry apply, chosen by id, with an audit status, a
 * remark, a list of per-line audit details and a checkedAgain switch. Equality includes
 * RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.shop;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsShopEnquiryApplyAuditReqDto", description = "CsShopEnquiryApplyAuditReqDto")
public class CsShopEnquiryApplyAuditReqDto extends RequestDto {
    @ApiModelProperty(name = "auditRemark", value = "auditRemark")
    private String auditRemark;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "csShopEnquiryApplyAuditDetailReqDtoList", value = "csShopEnquiryApplyAuditDetailReqDtoList")
    private List<CsShopEnquiryApplyAuditDetailReqDto> csShopEnquiryApplyAuditDetailReqDtoList;

    @ApiModelProperty(name = "auditStatus", value = "auditStatus")
    private Integer auditStatus;

    /**
     * This is a boxed Boolean with no default, so it is null until set, which is a state distinct
     * from false.
     */
    @ApiModelProperty(name = "checkedAgain", value = "checkedAgain")
    private Boolean checkedAgain;
}
