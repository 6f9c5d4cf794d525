/*
 * One Jzt track node, with its time and description both held as plain strings.
 */
package com.brasanor.tcbj.center.openapi.api.biz.jzt.dto;

import lombok.Data;

/**
 * 九州通物流轨迹节点：时间(yyyy-MM-dd HH:mm:ss)与描述
 */
@Data
public class JztLogisticsChildDto {

    private String logisticsTime;

    private String logisticsDesc;
}
