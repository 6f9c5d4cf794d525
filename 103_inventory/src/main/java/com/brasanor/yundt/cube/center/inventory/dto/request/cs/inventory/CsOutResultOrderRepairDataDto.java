package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "CsOutResultOrderRepairDataDto", description = "CsOutResultOrderRepairDataDto")
public class CsOutResultOrderRepairDataDto implements Serializable {
}
