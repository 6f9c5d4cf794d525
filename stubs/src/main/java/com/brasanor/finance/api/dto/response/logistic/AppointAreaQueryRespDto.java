// Stand-in for the finance system class AppointAreaQueryRespDto: the delivery days of a logistics template in an area.
package com.brasanor.finance.api.dto.response.logistic;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
public class AppointAreaQueryRespDto implements Serializable {
    private String province;
    private String city;
    private String area;
    private Integer day;
    private Map<String, Object> bizParams;
}
