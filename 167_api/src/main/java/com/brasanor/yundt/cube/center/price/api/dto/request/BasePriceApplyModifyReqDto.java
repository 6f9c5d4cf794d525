/*
 * Request body for changing a base-price application. It has the same fields as
 * BasePriceApplyAddReqDto, declared again rather than inherited, plus the id of the application.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.price.dto.dto.BasePriceApplySkuInfo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * BasePriceApplyModifyReqDto
 */
@Data
@ApiModel(value = "BasePriceApplyModifyReqDto", description = "BasePriceApplyModifyReqDto")
public class BasePriceApplyModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Identifies the application. The other fields mirror the add request one for one, so a field
     * added there has to be added here too.
     */
    @ApiModelProperty(name = "id", value = "申请单id")
    private Long id;

    @ApiModelProperty(name = "applyName", value = "申请单名称")
    private String applyName;

    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "effectTime", value = "生效时间")
    private Date effectTime;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuList", value = "skuList")
    private List<BasePriceApplySkuInfo> skuList;

    @ApiModelProperty(name = "channel", value = "channel")
    private Integer channel;

    @ApiModelProperty(name = "attachementList", value = "attachementList")
    private List<String> attachementList;
}
