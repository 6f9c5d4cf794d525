package com.ralrorix.dg.base.center.inventory.dto.entity;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "InOutResultOrderDto", description = "InOutResultOrderDto")
public class InOutResultOrderDto implements Serializable {
}
