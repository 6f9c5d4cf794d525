/*
 * Holds defaults for batch work and names for distributed locks: a one-minute lock timeout in
 * milliseconds (60 * 1000 = 60000), a page size of 2000 rows starting at page 1, and lock names
 * for logic and physical inventory balance and for logistics and quality sync.
 */
package com.brasanor.yundt.cube.center.inventory.share.constants;

public class CsInventoryBasicConstant {
    /**
     * 逻辑仓库存变更锁默认时间 (分布式锁) 1分钟 60 * 1000
     */
    public static final Integer DEFAULT_LOCK_TIME_OUT = 60 * 1000;
    /**
     * 默认一次处理数据两千条
     */
    public static final  Integer DEFAULT_PAGE_SIZE = 2000;
    /**
     * 默认页码
     */
    public static final  Integer DEFAULT_PAGE_NUM = 1;
    /**
     * 逻辑仓库存变更锁 (分布式锁)
     */
    public static final String LOGIC_INVENTORY_BALANCE_LOCK = "LOGIC_INVENTORY_BALANCE_LOCK";
    /**
     * 物理仓库存变更锁 (分布式锁)
     */
    public static final String PHYSICS_INVENTORY_BALANCE_LOCK = "PHYSICS_INVENTORY_BALANCE_LOCK";

    /**
     * 物流信息同步锁
     */
    public static final String LOGISTICS_INFO_SYNC = "LOGISTICS_INFO_SYNC";
    /**
     * 质检信息同步锁
     */
    public static final String QUALITY_INFO_SYNC = "QUALITY_INFO_SYNC";
}
