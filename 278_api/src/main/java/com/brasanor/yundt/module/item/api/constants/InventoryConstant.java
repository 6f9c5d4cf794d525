package com.brasanor.yundt.module.item.api.constants;

/**
 * <p>
 * 库存系统上下文
 * </p>
 */
public class InventoryConstant {
    
    /**
     * 库存系统默认config表数据 Item_Default_Storage_Check_Config
     */
    public static final String STORAGE_CHECK_CONFIG_NAME = "默认库存检查配置";
    
    /**
     * 库存系统默认config表数据 Item_Default_Package_Split_Config
     */
    public static final String PACKAGE_SPLIT_CONFIG_NAME = "默认拆包配置";
    
    /**
     * 默认物流模板 
     */
    public static final String SHPPING_TEMPLATE_NAME = "默认运费模板";
    
    /**
     * 默认仓库名称
     */
    public static final String WARE_HOUSE_NAME = "默认仓库";
    /**
     * 默认线上仓仓位
     */
    public static final String POSITION_NAME = "默认仓位";
    
    /**
     * 默认的省code
     */
    public static final String PROVINCE_CODE_DEFAULT = "440000";
    /**
     * 默认的市区code
     */
    public static final String CITY_CODE_DEFAULT = "510000";
    /**
     * 默认的地区code
     */
    public static final String AREA_CODE_DEFAULT = "510700";
    
}
