// Stand-in for the finance system class AppointAreaQueryReqDto: filters the areas of a logistics template.
package com.brasanor.finance.api.dto.request.logistic;

import lombok.Data;

import java.io.Serializable;

@Data
public class AppointAreaQueryReqDto implements Serializable {
    private String templateId;
    private String province;
    private String city;
    private String area;
    private Integer pageNum;
    private Integer pageSize;
}
