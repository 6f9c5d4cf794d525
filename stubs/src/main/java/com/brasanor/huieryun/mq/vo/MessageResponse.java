// Stand-in for the platform class com.brasanor.huieryun.mq.vo.MessageResponse.
package com.brasanor.huieryun.mq.vo;

/** The outcome of handling or sending a message; data carries a sent message's id. */
public class MessageResponse {

    public static final MessageResponse SUCCESS = new MessageResponse("success", null);
    public static final MessageResponse ERROR = new MessageResponse("error", null);

    private String resultMsg;
    private final Object data;

    public MessageResponse(String resultMsg, Object data) {
        this.resultMsg = resultMsg;
        this.data = data;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public Object getData() {
        return data;
    }
}
