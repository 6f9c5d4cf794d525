/*
 * Groups three small enums for document instructions: instruction direction, instruction status
 * and source document type. Each pairs an Integer code with a title and fills a private static map
 * from code to title when the enum class loads, which getMapTitle reads.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 单据指令
 */
public class DirectiveInstructionsEnum {

    /**
     * 指令类型
     */
    public enum inboundOutboundInstructions {

        NORMAL(1,"出库指令"),
        BANNED(2,"入库指令");

        private Integer code;
        private String title;

        /**
         * Enum constants are built before static initializers run, so the static block below sees
         * every constant when it fills this map; it must stay after this declaration.
         */
        private static final Map<Integer,String> INSTRUCTIONS_MAP = new HashMap<>();
        static {
            for (inboundOutboundInstructions value : inboundOutboundInstructions.values()) {
                INSTRUCTIONS_MAP.put(value.code,value.title);
            }
        }
        inboundOutboundInstructions(Integer code, String title) {
            this.code = code;
            this.title = title;
        }

        /**
         * Ignores the constant it is called on and uses only the argument, e.g.
         * NORMAL.getMapTitle(2) returns "入库指令"; a code not in the map, or null, returns null.
         */
        public String getMapTitle(Integer code) {
            return INSTRUCTIONS_MAP.get(code);
        }
        public Integer getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 指令状态
     */
    public enum status {

        NORMAL(0,"初始化"),
        BANNED(1,"已处理"),
        WAIT_BANNED(2,"待处理"),
        UNTREATED(3,"未处理"),
        CANCEL(4,"取消");

       private Integer code;
       private String title;

        /**
         * Keyed by codes 0 to 4, one per status.
         */
        private static final Map<Integer,String> STATUS_MAP = new HashMap<>();
        static {
           for (status value : status.values()) {
               STATUS_MAP.put(value.code,value.title);
           }
        }
        status(Integer code, String title) {
            this.code = code;
            this.title = title;
        }

        /**
         * Same pattern as the instruction map, so any constant works as the receiver:
         * BANNED.getMapTitle(3) gives "未处理".
         */
        public String getMapTitle(Integer code) {
            return STATUS_MAP.get(code);
        }
       public Integer getCode() {
           return code;
       }

       public String getTitle() {
           return title;
       }
   }

    /**
     * 单据类型
     */
   public enum sourceType {

       ORDER(1,"订单"),
       TRANSFERRING_ORDER(2,"调拨单");

       private Integer code;
       private String title;

       private static final Map<Integer,String> SOURCE_TYPE_MAP = new HashMap<>();
       static {
           for (sourceType value : sourceType.values()) {
               SOURCE_TYPE_MAP.put(value.code,value.title);
           }
       }
       sourceType(Integer code, String title) {
           this.code = code;
           this.title = title;
       }

       /**
        * Returns the title for 1 or 2, and null for any other code.
        */
       public String getMapTitle(Integer code) {
           return SOURCE_TYPE_MAP.get(code);
       }
       public Integer getCode() {
           return code;
       }

       public String getTitle() {
           return title;
       }
   }

}
