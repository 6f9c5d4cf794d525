package com.brasanor.yundt.cube.center.price.dao.vo;

import lombok.Data;

/**
 * 每个关联单据的排除记录数。
 */
@Data
public class RejectInfoVo {

    /**
     * 关联单据id
     */
    private Long relateId;

    /**
     * 排除记录数
     */
    private Integer count;
}
