/*
 * Shipping log response pairing one package with an integer type and a list of Trace entries;
 * Lombok supplies accessors, and its equality also covers the BaseRespDto fields.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.response;

import com.brasanor.cube.commons.channel.shipping.beans.Trace;
import com.brasanor.dto.BaseRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "PackageShippingLogRespDto", description = "PackageShippingLogRespDto")
public class PackageShippingLogRespDto extends BaseRespDto {
    @ApiModelProperty(name = "pack", value = "pack")
    private PackageDto pack;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "traces", value = "traces")
    private List<Trace> traces;
}
