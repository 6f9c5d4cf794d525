package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 单据明细Eo对象<br>
 * 类型: StorageOrderExtDetailRespDto.java<br>
 */
@ApiModel( value="StorageOrderExtDetailRespDto", description="单据明细Eo对象")
public class StorageOrderExtDetailRespDto extends BaseRespDto {
	/**
 	 *<pre>
 	 * 单据ID<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="orderId", value="单据ID")
	private Long orderId;
	/**
 	 *<pre>
 	 * 单据编号<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="orderNo", value="单据编号")
	private String orderNo;
	/**
 	 *<pre>
 	 * 仓库ID<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseId", value="仓库ID")
	private Long warehouseId;
	/**
 	 *<pre>
 	 * 货品ID<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="cargoId", value="货品ID")
	private Long cargoId;
	/**
 	 *<pre>
 	 * 货品编码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="cargoCode", value="货品编码")
	private String cargoCode;
	/**
 	 *<pre>
 	 * 货品名称<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="cargoName", value="货品名称")
	private String cargoName;

	/**
 	 *<pre>
 	 * SN码<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="snCode", value="SN码")
	private String snCode;
	/**
 	 *<pre>
 	 * 记账时间<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="tallyTime", value="记账时间")
	private java.util.Date tallyTime;
	/**
 	 *<pre>
 	 * 设置 货品数量<br>
	 *</pre>
	 */
	public void setNum(Long num){
		// num is declared after this method. Field order does not matter to Java.
		this.num=num;
	}
	
	/**
 	 *<pre>
 	 * 货品数量<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="num", value="货品数量")
	private Long num;

	/**
	 * This is the planned quantity. num holds the item quantity and adjustNum the quantity after
	 * adjustment. All three start null, and nothing here keeps them consistent.
	 */
	@ApiModelProperty( name="planNum", value="计划数量")
	private Long planNum;

	/**
 	 *<pre>
 	 * 设置 单据ID<br>
	 *</pre>
	 */
	public void setOrderId(Long orderId){
		// This is the id of the parent document. orderNo holds its number.
		this.orderId=orderId;
	}
	
	/**
 	 *<pre>
 	 * 获取 单据ID<br>
	 *</pre>
	 */
	public Long getOrderId(){
		return this.orderId;
	}
	/**
 	 *<pre>
 	 * 设置 单据编号<br>
	 *</pre>
	 */
	public void setOrderNo(String orderNo){
		this.orderNo=orderNo;
	}
	
	/**
 	 *<pre>
 	 * 获取 单据编号<br>
	 *</pre>
	 */
	public String getOrderNo(){
		return this.orderNo;
	}
	/**
 	 *<pre>
 	 * 设置 仓库ID<br>
	 *</pre>
	 */
	public void setWarehouseId(Long warehouseId){
		this.warehouseId=warehouseId;
	}
	
	/**
 	 *<pre>
 	 * 获取 仓库ID<br>
	 *</pre>
	 */
	public Long getWarehouseId(){
		return this.warehouseId;
	}
	/**
 	 *<pre>
 	 * 设置 货品ID<br>
	 *</pre>
	 */
	public void setCargoId(Long cargoId){
		this.cargoId=cargoId;
	}
	
	/**
 	 *<pre>
 	 * 获取 货品ID<br>
	 *</pre>
	 */
	public Long getCargoId(){
		return this.cargoId;
	}
	/**
 	 *<pre>
 	 * 设置 货品编码<br>
	 *</pre>
	 */
	public void setCargoCode(String cargoCode){
		this.cargoCode=cargoCode;
	}
	
	/**
 	 *<pre>
 	 * 获取 货品编码<br>
	 *</pre>
	 */
	public String getCargoCode(){
		return this.cargoCode;
	}
	/**
 	 *<pre>
 	 * 设置 货品名称<br>
	 *</pre>
	 */
	public void setCargoName(String cargoName){
		this.cargoName=cargoName;
	}
	
	/**
 	 *<pre>
 	 * 获取 货品名称<br>
	 *</pre>
	 */
	public String getCargoName(){
		return this.cargoName;
	}

	/**
	 * The SN code is stored as given. Nothing here ties it to num.
	 */
	public String getSnCode() {
		return snCode;
	}

	public void setSnCode(String snCode) {
		this.snCode = snCode;
	}

	/**
 	 *<pre>
 	 * 设置 记账时间<br>
	 *</pre>
	 */
	public void setTallyTime(java.util.Date tallyTime){
		// The booking time for this line. It can differ from the parent document's tallyTime.
		this.tallyTime=tallyTime;
	}
	
	/**
 	 *<pre>
 	 * 获取 记账时间<br>
	 *</pre>
	 */
	public java.util.Date getTallyTime(){
		return this.tallyTime;
	}
	/**
 	 *<pre>
 	 * 货品数量<br>
	 *</pre>
	 */
	public Long getNum(){
		return this.num;
	}

	public Long getPlanNum() {
		return planNum;
	}

	public void setPlanNum(Long planNum) {
		this.planNum = planNum;
	}

	/**
	 * This is the quantity after adjustment. It stays null until set and is independent of num and
	 * planNum.
	 */
	@ApiModelProperty( name="adjustNum", value="调整后数量")
	private Long adjustNum;

	/**
	 * This is the reason for adjustNum. Neither field is required when the other is set.
	 */
	@ApiModelProperty( name="adjustCause", value="调整原因")
	private String adjustCause;

	public Long getAdjustNum() {
		return adjustNum;
	}

	public void setAdjustNum(Long adjustNum) {
		this.adjustNum = adjustNum;
	}

	public String getAdjustCause() {
		return adjustCause;
	}

	public void setAdjustCause(String adjustCause) {
		this.adjustCause = adjustCause;
	}
}
