/*
 * Request object for one reconciliation task: the channel it covers, the uploaded file's name and
 * URL, the import status, the result text and who uploaded it. It is a plain carrier extending
 * RequestDto, with one getter and setter per field and no validation, so any field may be null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * The Swagger annotations only describe the fields for API documentation and enforce nothing.
 */
@ApiModel(value = "ReconciliationTaskReqDto",description = "对账任务表Eo对象")
public class ReconciliationTaskReqDto extends RequestDto{

	/**
	*  主键
	**/
	@ApiModelProperty(name="id",value = "主键")
	private Long id;
	/**
	*  任务编码
	**/
	@ApiModelProperty(name="code",value = "任务编码")
	private String code;
	/**
	*  对账渠道编码
	**/
	@ApiModelProperty(name="channelCode",value = "对账渠道编码")
	private String channelCode;
	/**
	*  对账渠道名称
	**/
	@ApiModelProperty(name="channelName",value = "对账渠道名称")
	private String channelName;
	/**
	*  任务名称
	**/
	@ApiModelProperty(name="name",value = "任务名称")
	private String name;
	/**
	*  任务类型
	**/
	@ApiModelProperty(name="taskType",value = "任务类型")
	private Integer taskType;
	/**
	*  对账文件名称
	**/
	@ApiModelProperty(name="importFileName",value = "对账文件名称")
	private String importFileName;
	/**
	*  导入状态 (0: 正在导入 1: 成功 2: 失败)
	**/
	@ApiModelProperty(name="importStatus",value = "导入状态 (0: 正在导入 1: 成功 2: 失败)")
	private Integer importStatus;
	/**
	*  对账文件url
	**/
	@ApiModelProperty(name="importFileUrl",value = "对账文件url")
	private String importFileUrl;
	/**
	*  对账结果
	**/
	@ApiModelProperty(name="reconciliationResult",value = "对账结果")
	private String reconciliationResult;
	/**
	*  上传人
	**/
	@ApiModelProperty(name="pushPerson",value = "上传人")
	private String pushPerson;


	/**
	 * id and code are kept separately; nothing here requires either to be set or keeps the two
	 * consistent.
	 */
	public void setId(Long id){
		this.id = id;
	}
	public Long getId() {
		return this.id;
	}
	public void setCode(String code){
		this.code = code;
	}
	public String getCode() {
		return this.code;
	}
	public void setChannelCode(String channelCode){
		this.channelCode = channelCode;
	}
	public String getChannelCode() {
		return this.channelCode;
	}
	public void setChannelName(String channelName){
		this.channelName = channelName;
	}
	public String getChannelName() {
		return this.channelName;
	}
	public void setName(String name){
		this.name = name;
	}
	public String getName() {
		return this.name;
	}
	public void setTaskType(Integer taskType){
		this.taskType = taskType;
	}
	public Integer getTaskType() {
		return this.taskType;
	}
	public void setImportFileName(String importFileName){
		this.importFileName = importFileName;
	}
	public String getImportFileName() {
		return this.importFileName;
	}
	/**
	 * importStatus is documented as 0 importing, 1 success, 2 failure, but the setter accepts any
	 * Integer, including null, which differs from 0.
	 */
	public void setImportStatus(Integer importStatus){
		this.importStatus = importStatus;
	}
	public Integer getImportStatus() {
		return this.importStatus;
	}
	/**
	 * importFileUrl and importFileName are stored independently; setting one does not update the
	 * other.
	 */
	public void setImportFileUrl(String importFileUrl){
		this.importFileUrl = importFileUrl;
	}
	public String getImportFileUrl() {
		return this.importFileUrl;
	}
	/**
	 * reconciliationResult is free text with no format enforced here.
	 */
	public void setReconciliationResult(String reconciliationResult){
		this.reconciliationResult = reconciliationResult;
	}
	public String getReconciliationResult() {
		return this.reconciliationResult;
	}
	/**
	 * pushPerson holds the uploader as a plain string.
	 */
	public void setPushPerson(String pushPerson){
		this.pushPerson = pushPerson;
	}
	public String getPushPerson() {
		return this.pushPerson;
	}
}
