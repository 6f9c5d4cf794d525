/*
 * Import request naming a shop and the url of the import source. Lombok generates its accessors.
 */
package com.brasanor.yundt.module.trade.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CommonImportReqDto")
public class CommonImportReqDto {

    @ApiModelProperty(name = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "url")
    private String url;
}
