package com.brasanor.yundt.cube.biz.member.api.loyalty.constants;

/**
 * <p>
 *  会员等级初始化操作锁定表所需配置的常量类
 * </p>
 *
 */
public interface MemberLevelInitConfig {

    /**
     * 等级初始化操作锁定表表名 常量key
     */
    String LEVEL_INIT_TASK_LOCK_TABLE_NAME = "LEVEL_INIT_TASK_LOCK_TABLE_NAME";

    /**
     * 等级初始化锁定表字段primaryt_key 常量key
     */
    String LEVEL_INIT_TASK_LOCK_PRIMARYT_KEY = "LEVEL_INIT_TASK_LOCK_PRIMARYT_KEY";
}
