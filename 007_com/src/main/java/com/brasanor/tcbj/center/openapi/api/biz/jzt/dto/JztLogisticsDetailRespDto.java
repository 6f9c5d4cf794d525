/*
 * Detail-query reply carrying a success flag, a code and the track nodes.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import java.util.List;

import lombok.Data;

/**
 * 九州通物流详情查询结果：物流轨迹
 */
@Data
public class JztLogisticsDetailRespDto {

    private Boolean success;

    private String code;

    private List<JztLogisticsChildDto> childList;

    /**
     * A null success counts as failure, so only an explicit true returns true.
     */
    public boolean isQueryOk() {
        return Boolean.TRUE.equals(success);
    }
}
