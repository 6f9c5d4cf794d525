/*
 * Carries a paged request for reconciliation tasks, repeating the ten fields of
 * ReconciliationTaskDto by name and type on top of BasePageDto. Lombok supplies accessors, a
 * no-argument constructor and an all-arguments constructor, and the all-arguments constructor
 * takes only these ten fields in declaration order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * <p>
 * 对账任务表
 * 分页查询Dto对象
 * </p>
 *
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "ReconciliationTaskPageReqDto", description = "分页查询对象")
public class ReconciliationTaskPageReqDto extends BasePageDto {

	@ApiModelProperty(name = "code", value = "任务编码")
	private String code;

	@ApiModelProperty(name = "channelCode", value = "对账渠道编码")
	private String channelCode;

	@ApiModelProperty(name = "channelName", value = "对账渠道名称")
	private String channelName;

	@ApiModelProperty(name = "name", value = "任务名称")
	private String name;

	@ApiModelProperty(name = "taskType", value = "任务类型")
	private Integer taskType;

	@ApiModelProperty(name = "importFileName", value = "对账文件名称")
	private String importFileName;

	/**
	 * As in ReconciliationTaskDto, the codes 0, 1 and 2 appear only in the description, and the
	 * field accepts any Integer or null.
	 */
	@ApiModelProperty(name = "importStatus", value = "导入状态 (0: 正在导入 1: 成功 2: 失败)")
	private Integer importStatus;

	@ApiModelProperty(name = "importFileUrl", value = "对账文件url")
	private String importFileUrl;

	@ApiModelProperty(name = "reconciliationResult", value = "对账结果")
	private String reconciliationResult;

	@ApiModelProperty(name = "pushPerson", value = "上传人")
	private String pushPerson;

}
