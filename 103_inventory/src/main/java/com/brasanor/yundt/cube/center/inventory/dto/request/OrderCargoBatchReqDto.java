/*
 * Pairs a cargo code and batch with an Integer quantity and preNo; Lombok @Data generates
 * accessors, equals and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import lombok.Data;

@Data
public class OrderCargoBatchReqDto {

    private String batch;

    private Integer num;

    private String cargoCode;

    /**
     * 返回单批次关联的预占或者预扣
     */
    private String preNo ;
}
