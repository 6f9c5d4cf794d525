/*
 * Holds paged query criteria for external records. It has the same five fields as ExtlRecordDto,
 * but takes paging from BasePageDto instead of carrying an extension object. Fields are set and
 * read directly with no checks, so any unset criterion is simply null.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ExtlRecordPageReqDto", description = "分页查询对象")
public class ExtlRecordPageReqDto extends BasePageDto {

	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
	/**
	 * As in ExtlRecordDto, recordType is open-ended text rather than a fixed set of values.
	 */
	@ApiModelProperty(name = "recordType", value = "记录类型 如: ORDER:订单 PAY:支付 DELIVERY: 发货 EXCHANGE: 换货 RETURN: 退货 REFUND: 退款... 更多扩展")
	private String recordType;
	@ApiModelProperty(name = "extlSrc", value = "外部记录来源 外部来源系统")
	private String extlSrc;
	@ApiModelProperty(name = "extlSerial", value = "外部记录流水号")
	private String extlSerial;
	@ApiModelProperty(name = "extlDetail", value = "关联说明 json结构扩展支持.")
	private String extlDetail;

	public void setTradeNo(String tradeNo){
		this.tradeNo = tradeNo;
	}
	public void setRecordType(String recordType){
		this.recordType = recordType;
	}
	public void setExtlSrc(String extlSrc){
		this.extlSrc = extlSrc;
	}
	public void setExtlSerial(String extlSerial){
		this.extlSerial = extlSerial;
	}
	public void setExtlDetail(String extlDetail){
		this.extlDetail = extlDetail;
	}


	public String getTradeNo(){
		return tradeNo;
	}
	public String getRecordType(){
		return recordType;
	}
	public String getExtlSrc(){
		return extlSrc;
	}
	public String getExtlSerial(){
		return extlSerial;
	}
	public String getExtlDetail(){
		return extlDetail;
	}

	/**
	 * Kept explicit because the all-arguments constructor would otherwise remove the implicit
	 * default one.
	 */
	public ExtlRecordPageReqDto() {
	}
	/**
	 * Parameter order matches the fields. All five are Strings, so swapped arguments still compile
	 * and land in the wrong fields.
	 */
	public ExtlRecordPageReqDto(String tradeNo,String recordType,String extlSrc,String extlSerial,String extlDetail ) {
		this.tradeNo = tradeNo;
		this.recordType = recordType;
		this.extlSrc = extlSrc;
		this.extlSerial = extlSerial;
		this.extlDetail = extlDetail;
	}
}
