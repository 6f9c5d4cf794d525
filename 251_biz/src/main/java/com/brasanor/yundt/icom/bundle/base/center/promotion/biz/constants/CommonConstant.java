/*
 * Constants shared by the promotion module. They cover query batch sizes, message-queue topic and
 * tags, enable/disable flags, scheduler task codes and tracking operation types.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.constants;

public interface CommonConstant {

    /**
     * 单次批量查询数量, 默认500
     */
    int BATCH_SIZE = 500;


    /**
     * Mq 组织的赠品扣减库存TAG
     */
    String MQ_TAG_GIFT_STOCK = "MARKETING-GIFT-STOCK";


    /**
     * Mq 解析请求 回滚商品限购次数TAG
     */
    String MQ_TAG_ITEM_JOIN_NUM = "MARKETING-ITEM-JOIN-NUM";

    /**
     * Mq topic
     */
    String MQ_TOPIC_ITEM_RULE = "YUNDT_CUBE_CENTER_MARKETING_ITEM_RULE_TOPIC";

    /**
     * Status flag strings used to mark something as switched on or off.
     */
    String ENABLE = "ENABLE";

    String DISABLE = "DISABLE";

    int BATCHES_SIZE = 500;

    /**
     * task 相关
     */
    String SCHEDULER_BIZ_CODE_TASK_START = "activityActivateTask";

    String SCHEDULER_BIZ_CODE_TASK_END = "activityFinishTask";

    /**
     * 埋点操作 新增 编辑
     */
    String OPERATION_CREATE = "create";

    String OPERATION_MODIFY = "modify";
}
