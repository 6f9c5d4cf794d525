/*
 * Serializable line of a package: a cargo id, a count of that cargo and the id of the package
 * holding it, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "PackageDetailDto", description = "PackageDetailDto")
public class PackageDetailDto implements Serializable {
    @ApiModelProperty(name = "cargoId", value = "cargoId")
    private Long cargoId;

    @ApiModelProperty(name = "num", value = "num")
    private Long num;

    @ApiModelProperty(name = "packageId", value = "packageId")
    private Long packageId;
}
