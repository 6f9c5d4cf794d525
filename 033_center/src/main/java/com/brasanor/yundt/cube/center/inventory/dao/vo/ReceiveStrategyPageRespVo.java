package com.brasanor.yundt.cube.center.inventory.dao.vo;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "ReceiveStrategyPageRespVo", description = "ReceiveStrategyPageRespVo")
public class ReceiveStrategyPageRespVo implements Serializable {
}
