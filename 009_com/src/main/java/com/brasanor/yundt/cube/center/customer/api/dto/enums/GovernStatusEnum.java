/*
 * Progress of generating merchant-to-pharmacy jurisdiction relations, with key 1 while generating
 * and 2 once finished.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.enums;

/**
 * 商家药店管辖关系生成状态
 */
public enum GovernStatusEnum {

    DEAL(1, "生成中"),
    OVER(2, "已完成");

    private final Integer key;
    private final String name;

    GovernStatusEnum(Integer key, String name) {
        this.key = key;
        this.name = name;
    }

    public Integer getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
