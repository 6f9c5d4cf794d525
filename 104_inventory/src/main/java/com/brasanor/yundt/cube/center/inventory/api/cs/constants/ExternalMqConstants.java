package com.brasanor.yundt.cube.center.inventory.api.cs.constants;

/**
 * <p>
 * 对外接口相关mq常量
 * </p>
 *
 */
public class ExternalMqConstants {

	/**
	 * 单一topic
	 */
	public final static String SINGLE_TOPIC = "SINGLE_TOPIC";


	/**
	 * taobao 销售单-退货-8：发货单数据-wms回传结果
	 */
	public final static String ORDER_SALE_WMS_SEND_BACK_TAG = "ORDER_SALE_WMS_SEND_BACK_TAG";
	/**
	 * taobao 销售单-售后退货-B：退货入库单数据-wms回传结果
	 */
	public final static String ORDER_SALE_REFUND_WMS_SEND_BACK_TAG = "ORDER_SALE_REFUND_WMS_SEND_BACK_TAG";
	/**
	 * taobao 售后单-同意-？：销售退货单数据-wms回传结果
	 */
	public final static String ORDER_AFTER_SALE_WMS_SEND_BACK_TAG = "ORDER_AFTER_SALE_WMS_SEND_BACK_TAG";
	/**
	 * taobao 售后单-撤销-T：销售退货单数据-wms取消单据
	 */
	public final static String ORDER_SALE_REFUND_WMS_CANCEL_TAG = "ORDER_SALE_REFUND_WMS_CANCEL_TAG";

	/**
	 * 入库通知单-1入库通知：将入库通知单推送到奇门WMS定义的标识
	 */
	public final static String IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG = "IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
	/**
	 * 收货通知单-2入库通知：将收货通知单推送到奇门WMS定义的标识
	 */
	public final static String RECEIVE_NOTICE_ORDER_TO_QIMEN_WMS_TAG = "RECEIVE_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
	/**
	 * 出库通知单-6出库通知：将出库通知单推送到奇门WMS定义的标识
	 */
	public final static String OUT_NOTICE_ORDER_TO_QIMEN_WMS_TAG = "OUT_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
	/**
	 * 发货通知单-7出库通知：将发货通知单推送到奇门WMS定义的标识
	 */
	public final static String DELIVERY_NOTICE_ORDER_TO_QIMEN_WMS_TAG = "DELIVERY_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
	/**
	 * taobao取消单据-将取消单据传入奇门WMS定义的标识
	 */
	public final static String ORDER_TO_QIMEN_WMS_CANCEL_TAG = "ORDER_TO_QIMEN_WMS_CANCEL_TAG";
	/**
	 * taobao退货入库通知单-3入库通知：奇门WMS判断通知单是退货入库后回传数据到库存中心出库增量定义的标识
	 */
	public final static String RETURN_IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG = "RETURN_IN_NOTICE_ORDER_TO_QIMEN_WMS_TAG";
	/**
	 * 取消入库通知单,取消出库通知单数据-wms出入库判断,wms是否能取消定义的标识
	 */
	public final static String ORDER_CANCEL_TO_QIMEN_WMS_TAG = "ORDER_CANCEL_TO_QIMEN_WMS_TAG";
	/**
	 * 查询wms库存-奇门wms查询库存结果的tag标签
	 */
	public final static String INVENTORY_QUERY_TO_QIMEN_WMS_TAG = "INVENTORY_QUERY_TO_QIMEN_WMS_TAG";
	/**
	 * 库存成环，成环扣减库存定义的标识
	 */
	public final static String INVENTORY_SINCE_THE_CLOSED_LOOP_TAG = "INVENTORY_SINCE_THE_CLOSED_LOOP_TAG";
	/**
	 * 库存重新推送
	 */
	public final static String INVENTORY_AFRESH_PUSH_ORDER_TAG = "INVENTORY_AFRESH_PUSH_ORDER_TAG";
	/**
	 * 推送特殊信息航信postion，000001：退货入囤货中心的pos单，000002：囤货出库的pos单
	 */
	public final static String PUSH_SPECIAL_INFO_YF002_TAG = "PUSH_SPECIAL_INFO_YF002_TAG";

	/**
	 * 出库通知单-6出库通知：将出库通知单推送到门店定义的标识
	 */
	public final static String OUT_NOTICE_ORDER_TO_SHOP_POS_TAG = "OUT_NOTICE_ORDER_TO_SHOP_POS_TAG";

	/**
	 * 入库通知单-1入库通知：将出库通知单推送到门店定义的标识
	 */
	public final static String IN_NOTICE_ORDER_TO_SHOP_POS_TAG = "IN_NOTICE_ORDER_TO_SHOP_POS_TAG";

	/**
	 * 门店申请调货单-进行分仓，分店与分店之间，分店与囤货之间  MQ消息Tag
	 */
	public final static String SHOP_ENQUIRY_SOURCE_AND_ADD_TRANSFER_ORDER_TAG = "SHOP_ENQUIRY_SOURCE_AND_ADD_TRANSFER_ORDER_TAG";

	/**
	 * pos退货单出库通知单取消成功或失败推头单到pos
	 */
	public final static String PUSH_CANCEL_REQUISITION_ORDER_TO_POS_TAG = "PUSH_CANCEL_REQUISITION_ORDER_TO_POS_TAG";

	/**
	 * 拼箱成功自动审核
	 */
	public final static String INVENTORY_AUTO_AUDIT_TAG = "INVENTORY_AUTO_AUDIT_TAG";

	/**
	 * 自动拼箱(定时任务)--取消调拨单推头单到pos
	 */
	public static final String PUSH_POS_CANCEL_TRANSFER_ORDER_TAG = "PUSH_POS_CANCEL_TRANSFER_ORDER_TAG";

	/**
	 * 新增调拨单(定时任务)--门店申请调货结果反馈超时
	 */
	public static final String ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG = "CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG";

	/**
	 * 门店申请调货--收货人信息检查
	 */
	public final static String SHOP_ENQUIRY_ADDRESS_RECOGNITION_TAG = "CS_SHOP_ENQUIRY_ADDRESS_RECOGNITION_TAG";

}
