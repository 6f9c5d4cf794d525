/*
 * Holds a paged query for other batches by warehouse code and long code, with a batch list. It
 * neither extends RequestDto nor carries Swagger field annotations, so its equals compares just
 * these five fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "CsLogicInventoryQueryOtherBatchDto", description = "CsLogicInventoryQueryOtherBatchDto")
public class CsLogicInventoryQueryOtherBatchDto implements Serializable {

    private String warehouseCode;

    private String longCode;

    private List<String> batchList;

    private Integer pageNum;

    private Integer pageSize;
}
