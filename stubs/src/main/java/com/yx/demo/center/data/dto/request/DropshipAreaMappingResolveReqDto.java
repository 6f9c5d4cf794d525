// Stand-in for the outside class DropshipAreaMappingResolveReqDto: area names of a drop-ship address to resolve.
package com.yx.demo.center.data.dto.request;

import lombok.Data;

import java.io.Serializable;

@Data
public class DropshipAreaMappingResolveReqDto implements Serializable {
    private String provinceName;
    private String cityName;
    private String districtName;
}
