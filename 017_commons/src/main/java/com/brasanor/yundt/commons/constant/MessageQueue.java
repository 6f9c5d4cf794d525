/*
 * Names message topics and queue tags as string constants and turns a base name into a
 * per-environment one. getMsgTopicName and getMsgQueue both append an underscore and the active
 * profile from SystemConfig, then upper-case the whole result, so one base name maps to a
 * different name in each profile. Field names often differ from their values, for instance
 * XL_ORDER_MASS_PAY_QUEUE holds XL_TR_ORDER_PAYED, so anything matching on names must use the
 * values. The profile has to be set through SystemConfig.setActiveProfile before either method is
 * called, or the suffix comes out as NULL.
 */
package com.brasanor.yundt.commons.constant;

import com.brasanor.yundt.commons.config.SystemConfig;

public class MessageQueue {
    //=====SINGLE --只有一个consumer可以消费同一个消息
    public static final String SINGLE_TOPIC = "XL_SINGLE_MQ_TOPIC";
    //=====PUBLISH --每个consumer都可以消费
    public static final String PUBLISH_TOPIC = "XL_PUBLISH_MQ_TOPIC";


    //=============================
    //     plugin-cache
    //=============================
    public static final String XL_PLUGIN_CACHE_QUEUE = "XL_PLUGIN_CACHE_QUEUE";

    //=============================
    //     promotion
    //=============================

    /** 发放 **/
    public static final String XL_PR_COUPON_DISTED_QUEUE = "XL_PR_COUPON_DISTED_QUEUE";

    /***********************  LOGGING LOGGING LOGGING  ************************/
    public static final String XL_OPERATE_LOGGING_QUEUE = "XL_OPERATE_LOGGING";
    /** 冻结 **/
    public static final String XL_PR_COUPON_FREEZED_QUEUE = "XL_PR_COUPON_FREEZED_QUEUE";

    //=============================
    //     CENTER-MEMBER
    //=============================
    /**收藏商品*/
    public static final String XL_MEMBER_ITEMCOLLETION = "XL_MC_ITEM_BOOKMARKED";
    /**评论商品*/
    public static final String XL_EV_ITEM_EVAL_REVIEWED = "XL_EV_ITEM_EVAL_REVIEWED";
    /**删除送货地址 */
    public static final String XL_MEMBER_DELETE_DELIVERY = "XL_MC_MEMBER_DELETE_DELIVERY";
    /**注册用户*/
    public static final String XL_MC_MEMBER_REGISTERED = "XL_MC_MEMBER_REGISTERED";
    /**会员登录*/
    public static final String XL_MC_MEMBER_LOGINED = "XL_MC_MEMBER_LOGINED";
    /** 更新配送地址 */
    public static final String XL_MC_DELIVERY_UPDATE = "XL_MC_DELIVERY_UPDATE";

    //=============================
    //     单个商品晒单（分享）
    //=============================
    
    public static final String XL_IT_ITEM_SHARE = "XL_IT_ITEM_SHARE";
    
    //=============================
    //     单个店铺晒单（分享）
    //=============================    
    
    public static final String XL_SC_SHOP_SHARE = "XL_SC_SHOP_SHARE";

	/**********************************大订单**********************************/
	/**取消申请(取消批量)*/
	public static final String XL_ORDER_MASS_CANCEL_QUEUE = "XL_TR_ORDER_CANCELED";

	/** 支付 **/
	public static final String XL_ORDER_MASS_PAY_QUEUE = "XL_TR_ORDER_PAYED";

	/** 确认发货或者物流信息上传(发货) **/
	public static final String XL_ORDER_MASS_SEND_OUT_QUEUE = "XL_TR_ORDER_SENTOUT";

	/** 确认收货(收货) **/
	public static final String XL_ORDER_MASS_RECEIVE_QUEUE = "XL_TR_ORDER_RECEIVED";

	/** 订单删除(订单删除) **/
	@Deprecated
	public static final String XL_ORDER_MASS_DELETE_QUEUE = "XL_ORDER_MASS_DELETE";

	/** 审批完成(订单完成) **/
    public static final String XL_ORDER_MASS_FINISH_QUEUE = "XL_TR_ORDER_FINISHED";

	/** 结算 **/
	public static final String XL_ORDER_SETTLEMENT_QUEUE = "XL_TR_ORDER_SETTLEMENT";

	/** 走访审核 **/
	public static final String XL_ORDER_MASS_VISIT_EXAMINE_QUEUE = "XL_TR_ORDER_VISIT_EXAMINED";
	
	/** 财务审核 **/
	public static final String XL_ORDER_MASS_FINANCE_EXAMINE_QUEUE = "XL_TR_ORDER_FIN_EXAMINED";

	/** 终止(异常订单管理) **/
	public static final String XL_ORDER_MASS_END_QUEUE = "XL_TR_ORDER_ABORTED";

	/** 添加订单 **/
	@Deprecated
	public static final String XL_ORDER_MASS_FETCH_QUEUE = "XL_ORDER_MASS_FETCH";

	/** 修改收货人信息 **/
	public static final String XL_ORDER_MASS_SEND_UPD_QUEUE = "XL_TR_ORDER_ADDR_UPDATED";

	/** 修改发票信息 **/
	public static final String XL_ORDER_MASS_INVOICE_UPD_QUEUE = "XL_TR_ORDER_INVOICE_UPDATED";

	/** 订单分配 **/
	public static final String XL_ORDER_MASS_ASSIGN_QUEUE = "XL_TR_ORDER_ASSIGNED";

	/** 创建订单 **/
	public static final String XL_ORDER_MASS_CREATE_ORDER_QUEUE = "XL_TR_ORDER_CREATE_FAILED";

	/**********************************退货申请**********************************/

	/** 退货申请 **/
	public static final String XL_ORDER_MASS_REFUND_ADD_QUEUE = "XL_TR_REFUND_ADDED";

	/** 退货审批 **/
	public static final String XL_ORDER_MASS_REFUND_EXAMINE_QUEUE = "XL_TR_REFUND_APPROVED";

	/** 修改退货信息 **/
	@Deprecated
	public static final String XL_ORDER_MASS_REFUND_UPD_QUEUE = "XL_TR_REFUND_UPDATED";

	/** 拒绝关闭 **/
	public static final String XL_ORDER_MASS_REFUND_CLOSE_QUEUE = "XL_TR_REFUND_REJECTED";

	/** 退款支付 **/
	public static final String XL_ORDER_MASS_REFUND_PAYMENT_QUEUE = "XL_TR_REFUND_PAYED";

	/**********************************售后申请**********************************/

	/** 售后申请 **/
	public static final String XL_ORDER_MASS_AFTERSALE_ADD_QUEUE = "XL_TR_RETURN_ADDED";

	/** 修改售后信息 **/
	public static final String XL_ORDER_MASS_AFTERSALE_UPD_QUEUE = "XL_TR_RETURN_UPDATED";

	/** 售后审批 **/
	public static final String XL_ORDER_MASS_AFTERSALE_EXAMINE_QUEUE = "XL_TR_RETURN_APPROVED";
	
	/** 售后发货 **/
	public static final String XL_ORDER_MASS_AFTERSALE_SENOUT_QUEUE = "XL_TR_RETURN_SENTOUT";
	/** 售后收货 **/
	@Deprecated
	public static final String XL_ORDER_MASS_AFTERSALE_RECEIVE_QUEUE = "XL_ORDER_MASS_AFTERSALE_RECEIVE";
	/** 售后拒绝关闭 **/
	public static final String XL_ORDER_MASS_AFTERSALE_CLOSE_QUEUE = "XL_TR_RETURN_REJECTED";

	/** 售后检验申请 **/
	public static final String XL_ORDER_MASS_AFTERSALE_EXAMINE_CARGO_QUEUE = "XL_TR_RETURN_INSPECTED";

	/**********************************单个商品**********************************/

	public static final String XL_SINGLE_PURCHASE_LIMIT_QUEUE = "XL_TR_ITEM_LIMITED";
    /**
     * Distinct from XL_TR_ORDER_SENTOUT above: the values differ in SENDOUT against SENTOUT and in
     * the _SYNC ending. It uses the XL_TR_ORDER_ prefix of the order queues rather than the
     * XL_TR_ITEM_ value of the entry before it.
     */
    public static final String XL_SINGLE_ORDER_SENDOUT_SYNC_QUEUE = "XL_TR_ORDER_SENDOUT_SYNC";

    /***********************************单个店铺**********************************/
    public static final String XL_SC_SHOP_ADDED_QUEUE = "XL_SC_SHOP_ADDED";
    
    /**
     * Shop queues share the XL_SC_ prefix with XL_SC_SHOP_SHARE; added and updated are two
     * separate names.
     */
    public static final String XL_SC_SHOP_UPDATED_QUEUE = "XL_SC_SHOP_UPDATED";

    /***********************************JST单个通知**********************************/

    public static final String XL_JST_ORDER_PLACED_NOTICE = "XL_JST_ORDER_PLACED";

    /***********************************open-service**********************************/
    public static final String XL_OS_FILE_UPLOADED_NOTICE = "XL_OS_FILE_UPLOADED";
    /**
     * Open-service values all start with XL_OS_, and the field names add a NOTICE suffix that the
     * values lack. Verification failure and success are separate values that differ only in their
     * last word, so each outcome has its own name.
     */
    public static final String XL_OS_FILE_VERIFIED_FAILURE_NOTICE = "XL_OS_FILE_VERIFIED_FAILURE";
    public static final String XL_OS_FILE_VERIFIED_SUCCESS_NOTICE = "XL_OS_FILE_VERIFIED_SUCCESS";
    /**
     * This data import value has no 3RD segment, which is all that separates it from
     * XL_OS_3RD_DATA_IMPORTED on the next line.
     */
    public static final String XL_OS_DATA_IMPORTED_NOTICE = "XL_OS_DATA_IMPORTED";
    /**
     * The value keeps the leading digit of 3RD; upper-casing in getMsgQueue leaves digits
     * unchanged.
     */
    public static final String XL_OS_3RD_DATA_IMPORTED_NOTICE = "XL_OS_3RD_DATA_IMPORTED";
    public static final String XL_OS_3RD_ORDER_NOTICE = "XL_OS_3RD_ORDER";
    /**
     * Unlike its neighbours, this value puts 3RD after LOGISTICS rather than right after the
     * XL_OS_ prefix.
     */
    public static final String XL_OS_LOGISTICS_3RD_SYNCED_NOTICE = "XL_OS_LOGISTICS_3RD_SYNCED";


    /***********************************IN单个通知**********************************/
    
    /**出库完成*/
    public static final String XL_INVENTORY_SENDOUT_QUEUE = "XL_IN_ORDER_STOCKOUTED";
    
    /*******************************HL 通知*****************************************/
    
    /*取消订单*/
    public static final String HL_ORDER_CANCEL_NOTICE = "HL_ORDER_CANCEL_RESULT_FINISH";
    
    /*******************************交易中心*****************************************/
    
    public static final String XL_ORDER_CHANGE_STATUS_NOTICE = "XL_IN_ORDER_STATUS_CHANGED";
    
    /**处理会退货*/
    public static final String HL_SALES_RETURN_NOTICE = "XL_IN_RETURN_INSPECTED";
    
    /*退单入库*/
    public static final String HL_SALES_RETURN_RECIVE_NOTICE = "XL_IN_RETURN_RECEIVED";
    
    
  /*********************************会员中心***************************************************/
    
    /*chong zhi*/
    public static final String XL_MEMBER_MESSAGE = "XL_MEMBER_MESSAGE";
  
    
    /******************************支付中心******************************************************/
    
    /*支付成功*/
    public static final String XL_PAYMENT_PAY_MESSAGE = "XL_PAYMENT_PAY_MESSAGE";
    /*trade完结*/
    public static final String XL_TRADE_ORDER_FINISH = "XL_TRADE_ORDER_FINISH";

    /*********************************** ITEM中心************************************/
    /**商品待上架 */
    public static final String XL_ITEM_PENGDING_SHELF = "XL_ITEM_PENDING_SHELF";
    /** 商品自动下架*/
    public static final String XL_ITEM_UPDATE_STOCK  ="XL_ITEM_UPDATE_STOCK";
    
    /***********商品结算中心再次接入jiesuan**********/
    public static final String XL_SINGLE_ST_ORDER_SETTLEMENT_QUEUE = "XL_ST_ORDER_SETTLEMENT";
    /**
     * 恢复单个店铺基本信息
     */
    public static final String XL_SINGLE_SHOP_BASIC_UPDATE_QUEUE = "XL_SHOP_SETTLEMENT_UPDATE";
    /**
     * 一级商户审核通过
     */
    public static final String XL_SINGLE_SHOP_FIRST_AUDIT_APPROVED_QUEUE = "XL_SHOP_FIRST_AUDIT_APPROVED";



    /**
     * 根据当前环境构建消息主题
     * @param topic
     */
    public static String getMsgTopicName(String topic){
    	// Example: with profile dev, XL_SINGLE_MQ_TOPIC becomes XL_SINGLE_MQ_TOPIC_DEV, and a
    	// lower-case base such as demo comes out as DEMO_DEV because the final toUpperCase covers
    	// the base too. String.valueOf turns an unset profile into the text null, giving
    	// XL_SINGLE_MQ_TOPIC_NULL instead of an exception, while a null topic makes the
    	// StringBuilder constructor throw NullPointerException.
    	return new StringBuilder(topic).append("_").append(String.valueOf(SystemConfig.getActiveProfile()).toUpperCase()).toString().toUpperCase();
    }
    
    /**
     * 根据当前环境获取消息标签
     * @param queue
     */
    public static String getMsgQueue(String queue) {
    	// Builds exactly the same string as getMsgTopicName, so passing one base to either method
    	// gives one name; e.g. XL_TR_ORDER_PAYED with profile prod gives XL_TR_ORDER_PAYED_PROD,
    	// and an unset profile again yields a _NULL suffix.
    	return new StringBuilder(queue).append("_").append(String.valueOf(SystemConfig.getActiveProfile()).toUpperCase()).toString().toUpperCase();
    }

}
