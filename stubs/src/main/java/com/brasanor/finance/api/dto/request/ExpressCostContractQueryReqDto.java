// Stand-in for the finance system class ExpressCostContractQueryReqDto: filters express cost contracts.
package com.brasanor.finance.api.dto.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExpressCostContractQueryReqDto implements Serializable {
    private String logisticCode;
    private String warehouseCode;
    private String transportType;
    private Integer status;
    private Integer pageNum;
    private Integer pageSize;
}
