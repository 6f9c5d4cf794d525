/*
 * Lists configuration keys as dotted strings, grouped by service center; each names an entry to
 * look up elsewhere, and nothing in this file reads them. Most suffixes tell the kind of entry:
 * datasourcevo for a database and JPA setup, scheduler.registryvo and job.registryvo for timer and
 * task setups, messagevo for a message setup, cacheregistryvo for a cache setup. Most keys start
 * with yundt, while the three global keys at the top use the huieryun prefix. Several sections
 * repeat the same data source, scheduler and job trio, for example inventory, logistics and
 * promotion.
 */
package com.brasanor.yundt.commons.constant;

/**
 * Fields of an interface are implicitly public, static and final, and these are compile-time
 * constants, so callers inline the string values; changing a key needs every class that uses it
 * recompiled, and any class implementing this interface can use the names unqualified.
 */
public interface GlobalConfig {
	//=============================
	//     全局配置信息
	//=============================
    public final static String GLOBAL_MQ_CONFIG = "huieryun.messageregistryvo";
    /**
     * Cache setup key for the whole system; the trade center has its own key,
     * CENTER_TRADE_CACHE_CONFIG, with a yundt prefix instead of huieryun, so the two are separate
     * entries.
     */
    public final static String GLOBAL_CACHE_CONFIG = "huieryun.cacheregistryvo";
	/**
	 * Key for the profile setting, distinct from the active.profile system property that
	 * SystemConfig reads and writes; the two are different strings.
	 */
	public final static String GLOBAL_ENV_PROFILE = "huieryun.active.profile";
	
	//=============================
	//     MQ topic
	//=============================

	/** 默认的MQ TOPIC **/
	public final static String DEFAUL_MQ_TOPIC = "yundt.commons.mq.topic.registryvo";
    //=============================
      //     center-item
    //=============================
    /**运行中心商品主数据库 INFO_CENTER-ITEMCENTER datasource及jpa配置*/
    public final static String CENTER_ITEM_DATASOURCE = "yundt.center.item.datasourcevo";

    //==================================================
    //=============================
    //  center-user & yundt-member
    //=============================
    /**运行中心商户与用户主数据 USER_CENTER-USERCENTER datasource及jpa配置 */
    public final static String CENTER_USER_DATASOURCE = "yundt.center.user.datasourcevo";

    //=============================
    //  center-shop
    //=============================
    /**运行中心店铺主数据 SHOP_CENTER-SHOPCENTER datasource及jpa配置 */
    public final static String CENTER_SHOP_DATASOURCE = "yundt.center.shop.datasourcevo";

    //=============================
    // center-inventory
    //=============================
    /**运行中心商品库存数据 STOCK_CENTER-STOCKCENTER datasource及jpa配置*/
    public final static String CENTER_INVENTORY_DATASOURCE = "yundt.center.inventory.datasourcevo";

    /**中心库存定时器配置 数据来源 SmartsalesScheduler*/
    public final static String CENTER_INVENTORY_SCHEDULER = "yundt.center.inventory.scheduler.registryvo";

    /**中心库存任务配置  数据来源 SmartsalesJob*/
    public final static String CENTER_INVENTORY_JOB = "yundt.center.inventory.job.registryvo";
    
    //=============================
    // center-logistics
    //=============================
    public final static String CENTER_LOGISTICS_DATASOURCE = "yundt.center.logistics.datasourcevo";
    /**中心物流定时器配置  数据来源 SmartsalesScheduler*/
    public final static String CENTER_LOGISTICS_SCHEDULER = "yundt.center.logistics.scheduler.registryvo";
    /**中心物流任务配置  数据来源 SmartsalesJob*/
    public final static String CENTER_LOGISTICS_JOB = "yundt.center.logistics.job.registryvo";
    
  //=============================
    // center-evaluation
    //=============================
    public final static String CENTER_EVALUATION_DATASOURCE = "yundt.center.evaluation.datasourcevo";

    //=============================
    // center-promotion
    //=============================
    public  final static String CENTER_PROMOTION_DATASOURCE = "yundt.center.promotion.datasourcevo";
    /**中心促销定时器配置  数据来源 SmartsalesScheduler*/
    public final static String CENTER_PROMOTION_SCHEDULER = "yundt.center.promotion.scheduler.registryvo";
    /**中心促销任务配置  数据来源 SmartsalesJob*/
    public final static String CENTER_PROMOTION_JOB = "yundt.center.promotion.job.registryvo";

    //=============================
    // center-member
    //=============================
    public final static String CENTER_MEMBER_DATASOURCE = "yundt.center.member.datasourcevo";
    
    //CACHE 自定义工具类
    public final static String PLUGIN_CACHE_REGISTRYVO = "yundt.plugin.cache.registryvo";
    //=================================================================
    //=====							 移动端
    //=================================================================
    //=============================
	//  smartsales-mallAppMgmt
	//=============================
    /**运行中心商户数据库  采购商城-移动端(微信公众号)库 user-datasource及jpa配置*/
    public final static String SMARTSALES_MALLAPPMGMT_DATASOURCE = "yundt.smartsales.mall.appmgmt.datasourcevo";
    
    /**采购商城-移动端(微信公众号)中心定时器配置  数据来源 SmartsalesScheduler */
    public final static String SMARTSALES_MALLAPPMGMT_SCHEDULER = "yundt.smartsales.mall.appmgmt.scheduler.registryvo";
    
    /**采购商城-移动端(微信公众号)中心任务配置  数据来源 SmartsalesJob*/
    public final static String SMARTSALES_MALLAPPMGMT_JOB = "yundt.smartsales.mall.appmgmt.job.registryvo";

    /****************************** 内容中心  *****************************/
    
    /**内容中心数据库 CONTENT_CENTER-CONTENTCENTER user-datasource及jpa配置*/
    public final static String CENTER_CONTENT_DATASOURCE = "yundt.center.content.datasourcevo";
    
    /****************************** 结算中心  *****************************/
    
    /**结算中心数据库 SETTLEMENT_CENTER-SETTLEMENTCENTER settlement-datasource及jpa配置*/
    public final static String CENTER_SETTLEMENT_DATASOURCE = "yundt.center.settlement.datasourcevo";

    /****************************** 基础数据  *****************************/

    /**基础中心数据库 BASICDATA_CENTER user-datasource及jpa配置*/
    public final static String CENTER_BASICDATA_DATASOURCE = "yundt.center.basicdata.datasourcevo";

    /****************************** agg-trade-maotaiInvoice  *****************************/

    public final static String AGG_TRADE_MAOTAI_INVOICE = "yundt.agg.trade.invoicevo";
    /****************************** agg-trade-应用对接中心***************************************/
    //用户在线支付
    public final static String AGG_TRADE_PAY = "yundt.agg.trade.pay.appvo";
    
    /****************************** agg-trade-短信***************************************/
    public final static String AGG_TRADE_SMS_MESSAGE 		= "yundt.agg.trade.sms.messagevo";

    /****************************** agg-trade  定时器***************************************/
    public final static String AGG_TRADE_SCHEDULER = "yundt.agg.trade.scheduler.registryvo";
    /**
     * Task setup key paired with AGG_TRADE_SCHEDULER above, the same scheduler and job pairing
     * used by the inventory, logistics, promotion, mall app, trade, settlement and order sync
     * sections.
     */
    public final static String AGG_TRADE_JOB = "yundt.agg.trade.job.registryvo";

    /****************************** 交易中心  *****************************/

    /*****订单中心DB*/
    public final static String CENTER_TRADE_DATASOURCEVO = "yundt.center.trade.datasourcevo";
    /*****订单中心定时器*/
    public final static String CENTER_TRADE_SCHEDULER = "yundt.center.trade.scheduler.registryvo";
    /*****订单中心常量配置*/
    public final static String CENTER_TRADE_CONSTANT = "yundt.center.trade.constant";
    /*****订单中心JOB*/
    public final static String CENTER_TRADE_JOB = "yundt.center.trade.job.registryvo";
    /** 订单cache */
    public final static String CENTER_TRADE_CACHE_CONFIG = "yundt.trade.cacheregistryvo";
    
    
    /****************************** 结算中心  *****************************/

    /** 定时器*/
    public final static String CENTER_SETTLEMENT_SCHEDULER = "yundt.center.settlement.scheduler.registryvo";
    /** 结算中心JOB*/
    public final static String CENTER_SETTLEMENT_JOB = "yundt.center.settlement.job.registryvo";
    
    /****************************** 同步订单中心  *****************************/

	/*****同步订单中心定时器*/
	public final static String CENTER_ORDERSYNC_SCHEDULER = "yundt.center.ordersync.scheduler.registryvo";

	/**
	 * Message setup key for the order sync center; unlike AGG_TRADE_SMS_MESSAGE it carries an mns
	 * segment before messagevo, and it sits between the center's scheduler and job keys.
	 */
	public final static String CENTER_ORDERSYNC_MNS_MESSAGE = "yundt.center.ordersync.mns.messagevo";

	/*****同步订单中心JOB*/
    public final static String CENTER_ORDERSYNC_JOB = "yundt.center.ordersync.job.registryvo";
    /**工单中心数据库 WORK_ORDER_CENTER user-datasource及jpa配置*/
    public final static String CENTER_WORKORDER_DATASOURCE = "yundt.center.workorder.datasourcevo";

    /**
     * Second inventory key besides the data source, scheduler and job keys; it ends in registryvo
     * like the scheduler and job entries, not in datasourcevo.
     */
    public final static String CENTER_INVENTORY_QRCODE = "yundt.center.inventory.qrcode.registryvo";
}
