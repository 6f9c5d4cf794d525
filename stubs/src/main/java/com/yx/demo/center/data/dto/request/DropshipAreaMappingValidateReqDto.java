// Stand-in for the outside class DropshipAreaMappingValidateReqDto: area codes of a drop-ship address to check.
package com.yx.demo.center.data.dto.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class DropshipAreaMappingValidateReqDto implements Serializable {
    private String provinceCode;
    private String cityCode;
    private String districtCode;
}
