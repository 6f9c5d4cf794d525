package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ServiceAreaCreateDto", description = "ServiceAreaCreateDto")
public class ServiceAreaCreateDto implements Serializable {
}
