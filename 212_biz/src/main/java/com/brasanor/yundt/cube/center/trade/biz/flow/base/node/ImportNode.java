/*
 * Adds a stored file name to what FlowsNode holds; nothing here reads or checks that file.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base.node;

/**
 * 导入节点(xml import):持有被导入文件中的流程
 */
public class ImportNode extends FlowsNode {

    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
