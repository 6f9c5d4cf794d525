/*
 * Holds shared string and number constants for the inventory module. These cover a lock wait
 * timeout, default paging values, and lock key names for logical and physical warehouse balance
 * changes and for scheduled logistics and quality sync jobs. It also holds fixed warehouse, SAP
 * account, factory and type codes. The numeric values are boxed Integers, and 60000 and 2000 fall
 * outside the small-value cache. Compare them with equals, not ==.
 */
package com.brasanor.yundt.cube.center.inventory.dto.constant.cs.basics;

public class CsInventoryBasicConstant {
    /**
     * 获取锁等待时间
     */
    public static final Integer DEFAULT_LOCK_TIME_OUT = 60000;

    /**
     * 查询分页条数
     */
    public static final Integer DEFAULT_PAGE_SIZE = 2000;
    /**
     * Paging starts at page 1 here, and each page holds DEFAULT_PAGE_SIZE, 2000 rows.
     */
    public static final Integer DEFAULT_PAGE_NUM = 1;

    /**
     * 逻辑仓库存变更锁key
     */
    public static final String LOGIC_INVENTORY_BALANCE_LOCK = "LOGIC_INVENTORY_BALANCE_LOCK";

    /**
     * 实体仓库存变更锁key
     */
    public static final String PHYSICS_INVENTORY_BALANCE_LOCK = "PHYSICS_INVENTORY_BALANCE_LOCK";

    /**
     * 物流信息定时同步锁key
     */
    public static final String LOGISTICS_INFO_SYNC = "LOGISTICS_INFO_SYNC";

    /**
     * 质量信息定时同步锁key
     */
    public static final String QUALITY_INFO_SYNC = "QUALITY_INFO_SYNC";

    /**
     * ZKB库类型
     */
    public static final String ZKB = "ZKB";

    /**
     * ZKA库类型
     */
    public static final String ZKA = "ZKA";

    public static final String SAP_VIEW = "00";
    /**
     * Is the literal text ".00". Concatenated after "12", for example, it gives "12.00".
     */
    public static final String SAP_NUM_TAIL = ".00";


    /**
     * 仓库编码
     */
    public static final String JS_WAREHOUSE_CODE = "9999";
    /**
     * 물권계좌-정상: 0001
     */
    public static final String SAP_0001 = "0001";
    /**
     * 물권계좌-임시창고계좌: 0002
     */
    public static final String SAP_0002 = "0002";
    /**
     * 물권계좌-불량계좌: 0003
     */
    public static final String SAP_0003 = "0003";
    /**
     * 물권계좌-자격심사중계좌: 0004
     */
    public static final String SAP_0004 = "0004";

    /**
     * 1220
     */
    public static final String SAP_FACTORY_TYPE_1220 = "1220";

    /**
     * 1280
     */
    public static final String SAP_FACTORY_TYPE_1280 = "1280";

    /**
     * Z13
     */
    public static final String SAP_Z13 = "Z13";
    /**
     * Z15
     */
    public static final String SAP_Z15 = "Z15";
}
