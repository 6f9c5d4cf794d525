package com.brasanor.yundt.cube.center.user.biz.constant;

/**
 * 描述：用户关联状态
 */
public interface RelateStatus {
    /**
     * 用户是否关联其他账号
     */
    Integer IS_RELATE=1;

    /**
     * 用户是否关联其他账号
     */
    Integer NOT_RELATE=0;
}
