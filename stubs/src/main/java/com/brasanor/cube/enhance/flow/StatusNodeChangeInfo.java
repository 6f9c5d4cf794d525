// Stand-in for the platform class StatusNodeChangeInfo: one status change a flow action made on a document.
package com.brasanor.cube.enhance.flow;

import java.io.Serializable;

public class StatusNodeChangeInfo implements Serializable {
    private String statusField;
    private String oldValue;
    private String newValue;

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
