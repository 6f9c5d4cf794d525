// Stand-in for the platform class com.brasanor.huieryun.mq.vo.MessageRegistryVo.
package com.brasanor.huieryun.mq.vo;

/** Which message service to use; messages are carried in this process whatever the type. */
public class MessageRegistryVo {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
