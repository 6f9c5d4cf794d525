/*
 * Holds status codes for message templates (0, 3 and 4) and for a general lifecycle (0 to 4); the
 * two groups reuse the same numbers with different meanings.
 */
package com.brasanor.yundt.center.message.api.constants;

public interface StatusConstants {
    /**
     * 模板状态
     */
    int MESSAGE_TEMPLATE_INIT = 0;
    int MESSAGE_TEMPLATE_DISABLED = 3;
    int MESSAGE_TEMPLATE_ENABLED = 4;

    /**
     * 状态：0禁用、1启用、2待启用、3已完成、4作废
     *
     */
    int DISABLED = 0;
    int ENABLED = 1;
    Integer TO_BE_ENABLED = 2;
    Integer DONE = 3;
    Integer INVALID = 4;
}
