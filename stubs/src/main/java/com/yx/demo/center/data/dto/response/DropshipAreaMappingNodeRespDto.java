// Stand-in for the outside class DropshipAreaMappingNodeRespDto: one area and the shop area it maps to.
package com.yx.demo.center.data.dto.response;

import lombok.Data;

import java.io.Serializable;

@Data
public class DropshipAreaMappingNodeRespDto implements Serializable {
    private String code;
    private String name;
    private Integer level;
    private String parentCode;
    private String smallbCode;
    private String smallbName;
}
