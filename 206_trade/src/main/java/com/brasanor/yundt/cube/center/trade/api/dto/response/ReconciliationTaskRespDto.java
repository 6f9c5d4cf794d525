/*
 * Describes one reconciliation task for API responses. It holds the task's code and name, the
 * channel it runs against, the task type, the uploaded file's name and URL, the import status, the
 * result text, the uploader and the creation time. All members are direct getters and setters with
 * no checks or computed values, so any field the producer does not fill stays null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 功能：对账任务表Eo对象<br/>
 */
@ApiModel(value = "ReconciliationTaskRespDto", description = "对账任务表Eo对象")
public class ReconciliationTaskRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 任务编码
     */
    @ApiModelProperty(name = "code", value = "任务编码")
    private String code;

    /**
     * 对账渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "对账渠道编码")
    private String channelCode;

    /**
     * 对账渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "对账渠道名称")
    private String channelName;

    /**
     * 任务名称
     */
    @ApiModelProperty(name = "name", value = "任务名称")
    private String name;

    /**
     * 任务类型
     */
    @ApiModelProperty(name = "taskType", value = "任务类型")
    private Integer taskType;

    /**
     * 导入文件名称
     */
    @ApiModelProperty(name = "importFileName", value = "对账文件名称")
    private String importFileName;

    /**
     * 导入状态 (0: 正在导入 1: 成功 2: 失败)
     */
    @ApiModelProperty(name = "importStatus", value = "导入状态 (0: 正在导入 1: 成功 2: 失败)")
    private Integer importStatus;

    /**
     * 导入文件url
     */
    @ApiModelProperty(name = "importFileUrl", value = "对账文件url")
    private String importFileUrl;

    /**
     * 对账结果
     */
    @ApiModelProperty(name = "reconciliationResult", value = "对账结果")
    private String reconciliationResult;

    /**
     * 上传人
     */
    @ApiModelProperty(name = "pushPerson", value = "上传人")
    private String pushPerson;
    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;


    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
    public String getChannelName() {
        return channelName;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }
    public Integer getTaskType() {
        return taskType;
    }

    public void setImportFileName(String importFileName) {
        this.importFileName = importFileName;
    }
    public String getImportFileName() {
        return importFileName;
    }

    /**
     * Nothing keeps the status within the listed codes, so any Integer, including null, is stored.
     * getImportStatus() == 1 throws NullPointerException when the status is null.
     */
    public void setImportStatus(Integer importStatus) {
        this.importStatus = importStatus;
    }
    public Integer getImportStatus() {
        return importStatus;
    }

    /**
     * The URL and the file name are set separately, so either one can be present without the
     * other.
     */
    public void setImportFileUrl(String importFileUrl) {
        this.importFileUrl = importFileUrl;
    }
    public String getImportFileUrl() {
        return importFileUrl;
    }

    /**
     * The result is a plain String rather than a structured object, so callers parse or show it as
     * they need.
     */
    public void setReconciliationResult(String reconciliationResult) {
        this.reconciliationResult = reconciliationResult;
    }
    public String getReconciliationResult() {
        return reconciliationResult;
    }

    /**
     * The uploader is stored as a plain string, with no identifier or lookup attached.
     */
    public void setPushPerson(String pushPerson) {
        this.pushPerson = pushPerson;
    }
    public String getPushPerson() {
        return pushPerson;
    }

    /**
     * Returns the stored Date itself, and because Date is mutable, changing the returned object
     * changes this task's create time too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
