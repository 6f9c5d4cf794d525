/*
 * Carries one record that links a trade, identified by its trade number, to an entry in an
 * external system. A record type such as order, payment or refund says what kind of entry it is.
 * Extra attributes travel in the extension object that CanExtensionDto binds to
 * ExtlRecordDtoExtension, while the five fields here are plain pass-through values.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ExtlRecordDto", description = "传输对象")
public class ExtlRecordDto extends CanExtensionDto<ExtlRecordDtoExtension> {

	@ApiModelProperty(name = "tradeNo", value = "交易流水号")
	private String tradeNo;
	/**
	 * Documented as extensible, so values beyond the listed codes can arrive and nothing here
	 * restricts them.
	 */
	@ApiModelProperty(name = "recordType", value = "记录类型 如: ORDER:订单 PAY:支付 DELIVERY: 发货 EXCHANGE: 换货 RETURN: 退货 REFUND: 退款... 更多扩展")
	private String recordType;
	@ApiModelProperty(name = "extlSrc", value = "外部记录来源 外部来源系统")
	private String extlSrc;
	@ApiModelProperty(name = "extlSerial", value = "外部记录流水号")
	private String extlSerial;
	/**
	 * JSON text stored unparsed.
	 */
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

	public ExtlRecordDto() {
	}
	/**
	 * Assigns only the five own fields. The extension object stays as the superclass constructor
	 * leaves it.
	 */
	public ExtlRecordDto(String tradeNo,String recordType,String extlSrc,String extlSerial,String extlDetail ) {
		this.tradeNo = tradeNo;
		this.recordType = recordType;
		this.extlSrc = extlSrc;
		this.extlSerial = extlSerial;
		this.extlDetail = extlDetail;
	}
}
