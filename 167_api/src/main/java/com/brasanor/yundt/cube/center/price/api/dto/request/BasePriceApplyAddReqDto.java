package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.price.dto.dto.BasePriceApplySkuInfo;
import com.brasanor.yundt.cube.center.price.api.dto.response.AttachementRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * BasePriceApplyAddReqDto
 */
@Data
@ApiModel(value = "BasePriceApplyAddReqDto", description = "BasePriceApplyAddReqDto")
public class BasePriceApplyAddReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "skuList", value = "skuList")
    private List<BasePriceApplySkuInfo> skuList;

    @ApiModelProperty(name = "channel", value = "channel")
    private Integer channel;

    @ApiModelProperty(name = "attachementList", value = "attachementList")
    private List<AttachementRespDto> attachementList;
}
