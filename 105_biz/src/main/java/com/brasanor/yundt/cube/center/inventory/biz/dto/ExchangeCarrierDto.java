package com.brasanor.yundt.cube.center.inventory.biz.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * @desc: 运力承运商转换实体
 */

@Data
public class ExchangeCarrierDto implements Serializable {

    /**
     * 承运商标识
     */
    private String carrierCode;

    /**
     * 类型
     */
    private String carrierType;

    /**
     * 转换后承运商标识
     */
    private String exChangeCarrierCode;

    /**
     * 转换后承运商名称
     */
    private String exChangeCarrierName;

}
