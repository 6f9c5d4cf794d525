// Stand-in for the platform class com.brasanor.cube.commons.beans.mq.MessageVo.
package com.brasanor.cube.commons.beans.mq;

import java.io.Serializable;

/** A message envelope: its body is data. */
public class MessageVo implements Serializable {

    private Object data;

    private Object extValue1;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getExtValue1() {
        return extValue1;
    }

    public void setExtValue1(Object extValue1) {
        this.extValue1 = extValue1;
    }
}
