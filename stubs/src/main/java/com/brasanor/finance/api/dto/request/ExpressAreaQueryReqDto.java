// Stand-in for the finance system class ExpressAreaQueryReqDto: filters the areas of an express cost contract.
package com.brasanor.finance.api.dto.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExpressAreaQueryReqDto implements Serializable {
    private Long contractId;
    private String province;
    private String city;
    private String area;
}
