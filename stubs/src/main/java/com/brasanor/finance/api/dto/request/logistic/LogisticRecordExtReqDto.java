// Stand-in for the finance system class LogisticRecordExtReqDto: filters logistics templates.
package com.brasanor.finance.api.dto.request.logistic;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class LogisticRecordExtReqDto implements Serializable {
    private String logisticCompanyName;
    private String whCode;
    private Date outWarehouseTime;
    private String transportType;
}
