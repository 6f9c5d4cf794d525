/*
 * Converts a StatusNode into a StatusNodeInfo carrying its entity class as document type, its
 * name, and its status field names and values, each joined with semicolons in list order.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.image;

import com.brasanor.cube.enhance.flow.StatusNodeInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusNode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.node.StatusValue;

public class StatusNodeInfoMti extends StatusNodeInfo {
    public static StatusNodeInfo buildStatusNodeInfo(StatusNode statusNode) {
        StatusNodeInfoMti statusNodeInfo = new StatusNodeInfoMti();
        String statusFields = "";
        String statusValues = "";
        int i = 0;
        for (StatusValue statusValue : statusNode.getStatusValueList()) {

            // The first pair starts the strings and each later one appends ';' first. Example:
            // fields status and payStatus with values 1 and 2 give "status;payStatus" and "1;2";
            // an empty list leaves both as "".
            if (i == 0) {
                statusFields = statusValue.getFieldName();
                statusValues = statusValue.getValue();
            } else {
                statusFields += ";" + statusValue.getFieldName();
                statusValues += ";" + statusValue.getValue();
            }
            i++;
        }
        statusNodeInfo.setDocType(statusNode.getEntityClass());
        statusNodeInfo.setNodeName(statusNode.getName());
        statusNodeInfo.setStatusField(statusFields);
        statusNodeInfo.setStatusValue(statusValues);
        return statusNodeInfo;
    }
}
