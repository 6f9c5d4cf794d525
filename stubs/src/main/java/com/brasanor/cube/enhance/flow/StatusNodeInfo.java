// Stand-in for the platform class StatusNodeInfo: a status node: the document type, status fields and values it stands for.
package com.brasanor.cube.enhance.flow;

import java.io.Serializable;

public class StatusNodeInfo implements Serializable {
    private String docType;
    private String nodeName;
    private String statusField;
    private String statusValue;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getStatusField() {
        return statusField;
    }

    public void setStatusField(String statusField) {
        this.statusField = statusField;
    }

    public String getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(String statusValue) {
        this.statusValue = statusValue;
    }
}
