package com.brasanor.yundt.cube.center.shipping.dao.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "WarehouseVo", description = "WarehouseVo")
public class WarehouseVo implements Serializable {
}
