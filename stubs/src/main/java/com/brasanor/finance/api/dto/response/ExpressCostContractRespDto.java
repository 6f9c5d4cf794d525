// Stand-in for the finance system class ExpressCostContractRespDto: an express cost contract.
package com.brasanor.finance.api.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExpressCostContractRespDto implements Serializable {
    private Long id;
    private String logisticCode;
    private String warehouseCode;
}
