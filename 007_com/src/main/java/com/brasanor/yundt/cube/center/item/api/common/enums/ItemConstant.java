package com.brasanor.yundt.cube.center.item.api.common.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 项目使用的相关常量
 */
public class ItemConstant {

    /**
     * 公共缓存组
     */
    public static final String COMMON = "common";

    /**
     * 店铺id
     */
    public static final Long SHOP_ID = 1280603623604356097L;

    /**
     * 卖家id
     */
    public static final Long SELLER_ID = 1228767178875440149L;

    /**
     * 默认商品价格类型
     */
    public static final String PRICE_TYPE = "RETAIL_PRICE";

    /**
     * 编码规则生成键
     */
    public static final String ITEM_CODE = "itemCode";

    /**
     * 数据状态（DR）
     */
    public static final Integer DR = 1;

    /**
     * 数据状态（非DR）
     */
    public static final Integer NO_DR = 0;

    /**
     * 占位符
     */
    public static final String BRACE = "{}";

    /**
     * 前台用途的商品分类标识
     */
    public static final String FRONT_USAGE = "front";
    /**
     * 后台用途的商品分类标识
     */
    public static final String BACK_USAGE = "back";
    /**
     * 加入超级分组
     */
    public static final String FORWARD = "add";

    /**
     * 更新商品统计信息
     */
    public static final String STATISTICS = "statistics";
    /**
     * 更新商品费用信息
     */
    public static final String EXPENSES = "expenses";

    /**
     * 更新商品推单参数信息
     */
    public static final String PROMOTE = "promote";
    /**
     * 创建商品的来源平台
     */
    public static final String PLANTFORM = "plantform";
    /**
     * OMS创建商品的平台类型
     */
    public static final String PLANTFORM_OMS = "oms";

    /**
     * 更新包含团定状态信息
     */
    public static final String INCLUDE_GROUP_FLAG_YES = "1";

    /**
     * 上架平台设置
     */
    public static final List<String> SHELF_ADDRESS = Lists.newArrayList("0", "1");

    /**
     * 自动生成前缀
     */
    public static final String ZH_ITEM_CODE_PREFIX = "ZH";

    /**
     * 普通商品标识
     */
    public static final String TYPE_FLAG = "list";

    /**
     * 组合商品标识
     */
    public static final String TYPE_BUNDLE_FLAG = "bundle";

    /**
     * 商品类目缓存前缀
     */
    public static final String ITEM_DIR_CACHE_GROUP = "item_";

    /**
     * 交易组合品信息缓存前缀
     */
    public static final String ITEM_TRADE_CACHE_GROUP = "item_trade_";

    /**
     * 商品库存信息缓存前缀
     */
    public static final String ITEM_STORAGE_CACHE_GROUP = "item_storage_";

    /**
     * 商品授权信息缓存前缀
     */
    public static final String ITEM_EMPOWER_CACHE_GROUP = "empower_item_";

    /**
     * 商品授权信息导入成功标识
     */
    public static final String IMPORT_ITEM_PLATFORM_SUCCESS = "商品允销平台关系导入成功！";

    /**
     * 客户未维护销售平台
     */
    public static final String ERROR_EMPOWER_NULL_PLATFORM = "该客户没有允销平台,商品无法允销！";


    /**
     * excel表格标题行数
     */
    public static final Integer TITLEROWS = 3;
    /**
     * 商品置顶的唯一标准 1为置顶
     */
    public static final String ITEM_TOP = "1";

    /**
     * 商品一次查询最多使用
     */
    public static final Integer ITEM_USE = 1;

    /**
     * 获取Token成功标识
     */
    public static final String GET_TOKEN_STATE = "2000";


}
