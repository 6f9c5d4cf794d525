/*
 * Review action on a document identified by no, carrying an audit type, an audit result and a
 * description. The type and result are boxed Integers and may be null.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "OrderReviewDetailsReqDto")
public class OrderReviewDetailsReqDto {

    @ApiModelProperty(name = "auditDesc")
    private String auditDesc;

    @ApiModelProperty(name = "auditResult")
    private Integer auditResult;

    @ApiModelProperty(name = "auditType")
    private Integer auditType;

    @ApiModelProperty(name = "no")
    private String no;
}
