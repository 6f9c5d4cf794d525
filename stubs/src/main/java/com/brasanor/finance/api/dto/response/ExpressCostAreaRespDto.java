// Stand-in for the finance system class ExpressCostAreaRespDto: the delivery days of an express contract in an area.
package com.brasanor.finance.api.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class ExpressCostAreaRespDto implements Serializable {
    private String province;
    private String city;
    private String area;
    private Integer day;
}
