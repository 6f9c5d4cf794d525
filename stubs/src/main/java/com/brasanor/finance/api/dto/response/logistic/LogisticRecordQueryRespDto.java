// Stand-in for the finance system class LogisticRecordQueryRespDto: a logistics template.
package com.brasanor.finance.api.dto.response.logistic;

import lombok.Data;

import java.io.Serializable;

@Data
public class LogisticRecordQueryRespDto implements Serializable {
    private Long id;
    private String logisticCompanyName;
}
