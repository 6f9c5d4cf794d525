// Stand-in for the outside class DropshipAreaMappingValidateRespDto: the mapped areas of a drop-ship address, or why it does not map.
package com.yx.demo.center.data.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class DropshipAreaMappingValidateRespDto implements Serializable {
    private Boolean valid;
    private String failMessage;
    private DropshipAreaMappingNodeRespDto province;
    private DropshipAreaMappingNodeRespDto city;
    private DropshipAreaMappingNodeRespDto district;
}
