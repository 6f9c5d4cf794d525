/*
 * List-query reply whose packages feed the detail query; the helpers read the flag and pick the
 * first package.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import java.util.List;

import lombok.Data;

/**
 * 九州通物流列表查询结果
 */
@Data
public class JztLogisticsListRespDto {

    private Boolean success;

    private String code;

    private List<JztLogisticsPackageDto> packageList;

    /**
     * A null success flag gives false, the same as an explicit false.
     */
    public boolean isQueryOk() {
        return Boolean.TRUE.equals(success);
    }

    /**
     * 第一个包裹, 没有包裹时为null
     */
    public JztLogisticsPackageDto getFirstPackage() {
        // A null list and an empty list both give null; with two packages, only index 0 is
        // returned.
        return packageList == null || packageList.isEmpty() ? null : packageList.get(0);
    }
}
