/*
 * Shared constant values for the connector module: channel keys, sync modes, business method
 * names, message topics and tags, and integer codes for request direction, conversion state and
 * processing state. Other types here reuse them; the PROCESS_* codes match the handleStatus values
 * described in BizMainQueryReqDto.
 */
package com.brasanor.yundt.cube.connector.comm.constant;

/**
 * Abstract only to block direct instantiation; every member is static, so it is read through the
 * class name.
 */
public abstract class Constants {

    /**
     * Both ids are boxed Long with the same value; compare them with equals, since a Long obtained
     * elsewhere need not be the same object.
     */
    public static final Long CONNECTOR_TENANT_ID = -1L;
    public static final Long CONNECTOR_INSTANCE_ID = -1L;

    public static final String QIMEN = "qimen";
    public static final String MP = "mp";
    public static final String WMS = "wms";
    public static final String MINI = "mini";
    public static final String SAP = "sap";
    public static final String DRP = "drp";

    public static final String SYNC = "SYNC";
    public static final String ASYNC = "ASYNC";

    /**
     * Method names use the dotted lower-case form that BizToExternalSystemReqDto shows for
     * bizMethod, e.g. deliveryorder.create.
     */
    public static final String SERVICE_HEART_BEAT = "service.heartbeat";
    public static final String DELIVERY_ORDER_CREATE = "deliveryorder.create";
    public static final String DELIVERY_ORDER_CONFIRM = "deliveryorder.confirm";
    public static final String RETURN_ORDER_CREATE = "returnorder.create";
    public static final String RETURN_ORDER_CONFIRM = "returnorder.confirm";

    /**
     * 取消订单
     */
    public static final String ORDER_CANCEL = "order.cancel";
    /**
     * WMS出库单状态变更
     */
    public static final String WMS_DELIVERY_UPDATES_TATUS = "wmsdelivery.updateStatus";
    /**
     * WMS库存变更
     */
    public static final String WMS_CHANGE_INVENTORY = "wms.changeInventory";

    /**
     * DRP新增销售单
     */
    public static final String DRP_ADD_SALE_ORDER = "drp.addSaleOrder";

    /**
     * DRP新增退货单
     */
    public static final String DRP_ADD_REFUND_ORDER = "drp.addRefundOrder";

    /**
     * DRP取消订单
     */
    public static final String DRP_CANCEL_ORDER = "drp.cancelOrder";

    /**
     * MQ Topic
     */
    public static final String CONNECTOR_CONVERT_TOPIC = "YUNDT_CUBE_CONNECTOR_INNER";
    public static final String CONVERT_TAG = "CONVERT";

    public static final String CONNECTOR_IN_TOPIC = "YUNDT_CUBE_CONNECTOR_IN";

    public static final String BIZ_DATA_DISPATCH_TAG = "BIZ_DATA_DISPATCH";
    public static final String CONFIRM_BIZ_DATA_TAG = "CONFIRM_BIZ_DATA";

    public static final String BIZ_TO_EXTERNAL_SYSTEM_TAG ="BIZ_TO_EXTERNAL_SYSTEM";
    public static final String CHANNEL_EVENT_TAG ="CH_EVENT_ROUT";

    /**
     * 请求方向
     */
    public static final Integer REQ_REVERSED = 0;
    /**
     * Boxed Integer like every code below; compare with equals, since == only works here because
     * small Integer values are cached.
     */
    public static final Integer REQ_FORWARD = 1;

    /**
     * 转换状态
     */
    public static final Integer CONVERT_INIT = 0;
    public static final Integer CONVERT_SUCCESS = 1;
    public static final Integer CONVERT_FAIL = 2;

    /**
     * 处理状态
     */
    public static final Integer PROCESS_AWAIT = 1;
    /**
     * Codes 1 to 5 match the status text in BizMainQueryReqDto and BizMainStatusUpdateReqDto:
     * awaiting, processing, success, failure, ignored.
     */
    public static final Integer PROCESS_PROCESSING = 2;
    public static final Integer PROCESS_SUCCESS = 3;
    public static final Integer PROCESS_FAIL = 4;
    public static final Integer PROCESS_DISCARD = 5;

    /**
     * Task states are upper-case strings, unlike the integer codes above.
     */
    public static final String TASK_NEW = "NEW";
    public static final String TASK_ENABLE = "ENABLE";
    public static final String TASK_DISABLE = "DISABLE";

    // 中台->WMS
    public static final String MP2WMS = "中台->WMS";
    // 中台->SAP
    public static final String MP2SAP = "中台->SAP";
    // WMS->中台
    public static final String WMS2MP = "WMS->中台";

    /**
     * Path begins with a slash and carries no host.
     */
    public static final String DATA_CONFIRM_URL = "/v1/biz/confirm";

}
