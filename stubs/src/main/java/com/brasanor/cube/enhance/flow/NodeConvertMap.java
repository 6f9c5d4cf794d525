// Stand-in for the platform class NodeConvertMap: maps an action result to the convert node and next action it leads to.
package com.brasanor.cube.enhance.flow;

import java.io.Serializable;

public class NodeConvertMap implements Serializable {
    private String prevNodeCode;
    private String prevNodeResultCode;
    private String convertNodeCode;
    private String nextNodeCode;

    public String getPrevNodeCode() {
        return prevNodeCode;
    }

    public void setPrevNodeCode(String prevNodeCode) {
        this.prevNodeCode = prevNodeCode;
    }

    public String getPrevNodeResultCode() {
        return prevNodeResultCode;
    }

    public void setPrevNodeResultCode(String prevNodeResultCode) {
        this.prevNodeResultCode = prevNodeResultCode;
    }

    public String getConvertNodeCode() {
        return convertNodeCode;
    }

    public void setConvertNodeCode(String convertNodeCode) {
        this.convertNodeCode = convertNodeCode;
    }

    public String getNextNodeCode() {
        return nextNodeCode;
    }

    public void setNextNodeCode(String nextNodeCode) {
        this.nextNodeCode = nextNodeCode;
    }
}
