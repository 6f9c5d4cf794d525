/*
 * Parameters for a data initialisation or sync run: organization, sync type, request id, and sets
 * of third-party ids and price ids.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Set;
import lombok.Data;

/**
 * InitDataReqDto
 */
@Data
@ApiModel(value = "InitDataReqDto", description = "InitDataReqDto")
public class InitDataReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "orgId", value = "orgId")
    private Long orgId;

    @ApiModelProperty(name = "syncType", value = "syncType")
    private String syncType;

    @ApiModelProperty(name = "reqId", value = "reqId")
    private String reqId;

    /**
     * These are Sets, so duplicate ids collapse to one entry. Third-party ids are Strings, while
     * price ids are Long.
     */
    @ApiModelProperty(name = "thirdPartyIdSet", value = "thirdPartyIdSet")
    private Set<String> thirdPartyIdSet;

    @ApiModelProperty(name = "priceIdSet", value = "priceIdSet")
    private Set<Long> priceIdSet;
}
