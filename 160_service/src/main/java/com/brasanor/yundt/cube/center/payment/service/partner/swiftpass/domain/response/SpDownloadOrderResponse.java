/*
 * Result of a bill download call, holding the bill date, file status, file content and file
 * address. These accessors have no @JSONField annotations, so fastjson binds them by the property
 * names billDate, fileStatus, fileText and fileUri. Renaming any accessor changes the key it
 * reads.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;

public class SpDownloadOrderResponse extends BaseSpResponse {

    // 账单日期
    private String billDate;

    // 文件状态
    private String fileStatus;

    // 文件内容
    private String fileText;

    // 文件地址
    private String fileUri;

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public void setFileStatus(String fileStatus) {
        this.fileStatus = fileStatus;
    }

    public String getFileStatus() {
        return this.fileStatus;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }

    public String getFileText() {
        // Holds the whole file content as one String; splitting or parsing the rows is left to the
        // caller.
        return this.fileText;
    }

    public void setFileUri(String fileUri) {
        this.fileUri = fileUri;
    }

    public String getFileUri() {
        return this.fileUri;
    }
}
