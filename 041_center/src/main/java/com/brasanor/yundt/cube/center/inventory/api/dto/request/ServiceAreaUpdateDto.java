package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ServiceAreaUpdateDto", description = "ServiceAreaUpdateDto")
public class ServiceAreaUpdateDto implements Serializable {
}
