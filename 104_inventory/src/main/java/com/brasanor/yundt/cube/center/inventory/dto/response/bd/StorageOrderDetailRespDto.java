package com.brasanor.yundt.cube.center.inventory.dto.response.bd;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 出入库单据详情对象<br>
 * 类型: StorageOrderDetailRespDto.java<br>
 */
@ApiModel( value="StorageOrderDetailRespDto", description="出入库单据详情对象")
public class StorageOrderDetailRespDto extends BaseRespDto {
	/**
 	 *<pre>
 	 *  单号<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="storageNo", value="单号")
	private String storageNo;
	/**
 	 *<pre>
 	 * 单据分类：0入库、1出库 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="category", value="单据分类：0入库、1出库 ")
	private Integer category;
	/**
 	 *<pre>
 	 * 仓库ID <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseId", value="仓库ID")
	private Long warehouseId;
	/**
 	 *<pre>
 	 * 仓库编码 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseCode", value="仓库编码")
	private String warehouseCode;
	/**
 	 *<pre>
 	 * 仓库名称 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="warehouseName", value="仓库名称")
	private String warehouseName;
	/**
 	 *<pre>
 	 * 单据类型 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="type", value="单据类型")
	private Integer type;
	/**
	 * 单据类型名称
	 */
	@ApiModelProperty( name="typeName", value="单据类型名称")
	private String typeName;
	/**
 	 *<pre>
 	 * 订单编号 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="orderNo", value="订单编号")
	private String orderNo;
	/**
 	 *<pre>
 	 * 数据来源：0中台、1SAP、2WMS、3第三方仓储平台 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="orderSrc", value="数据来源：0中台、1SAP、2WMS、3第三方仓储平台")
	private Integer orderSrc;

	/**
	 * 数据来源名称
	 */
	@ApiModelProperty( name="orderSrc", value="数据来源名称：0中台、1SAP、2WMS、3第三方仓储平台")
	private String orderSrcName;

	/**
 	 *<pre>
 	 *  来源单号<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="orderSrcNo", value="来源单号")
	private String orderSrcNo;
	/**
 	 *<pre>
 	 *  SAP单号<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="sapOrderNo", value="SAP单号")
	private String sapOrderNo;
	/**
 	 *<pre>
 	 * SAP移库类型<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="sapType", value="SAP移库类型")
	private String sapType;
	/**
 	 *<pre>
 	 * WMS单号<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="wmsOrderNo", value="WMS单号")
	private String wmsOrderNo;
	/**
 	 *<pre>
 	 * 重量 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="weight", value="重量")
	private java.math.BigDecimal weight;
	/**
 	 *<pre>
 	 * 体积 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="volume", value="体积")
	private java.math.BigDecimal volume;
	/**
 	 *<pre>
 	 * 执行时间 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="executionTime", value="执行时间")
	private java.util.Date executionTime;
	/**
 	 *<pre>
 	 * 记账时间 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="tallyTime", value="记账时间")
	private java.util.Date tallyTime;
	/**
 	 *<pre>
 	 * 发货人 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="shipper", value="发货人")
	private String shipper;
	/**
	 * 物流公司
	 */
	@ApiModelProperty(name = "shippingCompany", value = "物流公司")
	private String shippingCompany;

	/**
 	 *<pre>
 	 * 物流单号 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="shippingNo", value="物流单号")
	private String shippingNo;
	/**
 	 *<pre>
 	 * 物流费用 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="shippingAmount", value="物流费用")
	private java.math.BigDecimal shippingAmount;
	/**
 	 *<pre>
 	 * 联系方式 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="phone", value="联系方式")
	private String phone;
	/**
 	 *<pre>
 	 * 发货地址 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="shipAddress", value="发货地址")
	private String shipAddress;
	/**
 	 *<pre>
 	 * 备注 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="remark", value="备注")
	private String remark;
	
	/**
 	 *<pre>
 	 * 详细地址 <br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="address", value="详细地址")
	private String address;
	/**
 	 *<pre>
 	 * 是否发送给SAP：0未发送（默认），1已发送<br>
 	 *</pre>
 	 */
	@ApiModelProperty( name="sendSap", value="是否发送给SAP：0未发送（默认），1已发送")
	private Integer sendSap;

	/**
	 * 商品明细
	 */
	@ApiModelProperty( name="dtoList", value="商品明细")
	private List<StorageOrderExtDetailRespDto> dtoList;

	/**
 	 *<pre>
 	 * 设置  单号<br>
	 *</pre>
	 */
	public void setStorageNo(String storageNo){
		// This is the number of this in/out document. orderNo, orderSrcNo, sapOrderNo and
		// wmsOrderNo are the numbers of related records held alongside it.
		this.storageNo=storageNo;
	}
	
	/**
 	 *<pre>
 	 * 获取  单号<br>
	 *</pre>
	 */
	public String getStorageNo(){
		return this.storageNo;
	}
	/**
 	 *<pre>
 	 * 设置 单据分类：0入库、1出库 <br>
	 *</pre>
	 */
	public void setCategory(Integer category){
		// 0 means inbound and 1 means outbound. The field is an Integer, so null is possible, and
		// this setter does not reject other values.
		this.category=category;
	}
	
	/**
 	 *<pre>
 	 * 获取 单据分类：0入库、1出库 <br>
	 *</pre>
	 */
	public Integer getCategory(){
		return this.category;
	}
	/**
	 *<pre>
	 * 设置 仓库ID <br>
	 *</pre>
	 */
	public void setWarehouseId(Long warehouseId){
		this.warehouseId=warehouseId;
	}

	/**
	 *<pre>
	 * 获取 仓库ID <br>
	 *</pre>
	 */
	public Long getWarehouseId(){
		return this.warehouseId;
	}
	/**
	 *<pre>
	 * 设置 仓库编码 <br>
	 *</pre>
	 */
	public void setWarehouseCode(String warehouseCode){
		this.warehouseCode=warehouseCode;
	}

	/**
	 *<pre>
	 * 获取 仓库编码 <br>
	 *</pre>
	 */
	public String getWarehouseCode(){
		return this.warehouseCode;
	}
	/**
	 *<pre>
	 * 设置 仓库名称 <br>
	 *</pre>
	 */
	public void setWarehouseName(String warehouseName){
		this.warehouseName=warehouseName;
	}

	/**
	 *<pre>
	 * 获取 仓库名称 <br>
	 *</pre>
	 */
	public String getWarehouseName(){
		return this.warehouseName;
	}
	/**
 	 *<pre>
 	 * 设置 单据类型 <br>
	 *</pre>
	 */
	public void setType(Integer type){
		// The numeric type code. typeName carries its display text, and setting one does not
		// update the other.
		this.type=type;
	}
	
	/**
 	 *<pre>
 	 * 获取 单据类型 <br>
	 *</pre>
	 */
	public Integer getType(){
		return this.type;
	}

	/**
	 * The display name for type. It is filled separately and can disagree with type if only one is
	 * set.
	 */
	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	/**
 	 *<pre>
 	 *  订单编号 <br>
	 *</pre>
	 */
	public void setOrderNo(String orderNo){
		this.orderNo=orderNo;
	}
	
	/**
 	 *<pre>
 	 *  订单编号 <br>
	 *</pre>
	 */
	public String getOrderNo(){
		return this.orderNo;
	}
	/**
 	 *<pre>
 	 * 设置 数据来源 <br>
	 *</pre>
	 */
	public void setOrderSrc(Integer orderSrc){
		// 0 is the platform, 1 is SAP, 2 is WMS and 3 is a third-party storage platform. No range
		// check is made here.
		this.orderSrc=orderSrc;
	}
	
	/**
 	 *<pre>
 	 * 获取 数据来源 <br>
	 *</pre>
	 */
	public Integer getOrderSrc(){
		return this.orderSrc;
	}

	/**
	 * The display text for orderSrc. It is set on its own and is not derived from the code.
	 */
	public String getOrderSrcName() {
		return orderSrcName;
	}

	public void setOrderSrcName(String orderSrcName) {
		this.orderSrcName = orderSrcName;
	}

	/**
 	 *<pre>
 	 *  来源单号<br>
	 *</pre>
	 */
	public void setOrderSrcNo(String orderSrcNo){
		this.orderSrcNo=orderSrcNo;
	}
	
	/**
 	 *<pre>
 	 *  来源单号<br>
	 *</pre>
	 */
	public String getOrderSrcNo(){
		return this.orderSrcNo;
	}
	/**
 	 *<pre>
 	 *  SAP单号<br>
	 *</pre>
	 */
	public void setSapOrderNo(String sapOrderNo){
		// This is the document number on the SAP side. It is null unless the caller sets it.
		this.sapOrderNo=sapOrderNo;
	}
	
	/**
 	 *<pre>
 	 *  SAP单号<br>
	 *</pre>
	 */
	public String getSapOrderNo(){
		return this.sapOrderNo;
	}
	/**
 	 *<pre>
 	 * SAP移库类型<br>
	 *</pre>
	 */
	public void setSapType(String sapType){
		// The SAP transfer type is kept as a String, unlike the Integer codes above.
		this.sapType=sapType;
	}
	
	/**
 	 *<pre>
 	 * SAP移库类型<br>
	 *</pre>
	 */
	public String getSapType(){
		return this.sapType;
	}
	/**
 	 *<pre>
 	 * WMS单号<br>
	 *</pre>
	 */
	public void setWmsOrderNo(String wmsOrderNo){
		this.wmsOrderNo=wmsOrderNo;
	}
	
	/**
 	 *<pre>
 	 * WMS单号<br>
	 *</pre>
	 */
	public String getWmsOrderNo(){
		return this.wmsOrderNo;
	}

	/**
	 *<pre>
	 * 获取 重量 <br>
	 *</pre>
	 */
	public BigDecimal getWeight() {
		return weight;
	}

	/**
	 * Stored as given. No scale or rounding is applied, and null is accepted.
	 */
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	/**
	 *<pre>
	 * 体积 <br>
	 *</pre>
	 */
	public BigDecimal getVolume() {
		return volume;
	}

	public void setVolume(BigDecimal volume) {
		this.volume = volume;
	}
	/**
 	 *<pre>
 	 * 设置 执行时间 <br>
	 *</pre>
	 */
	public void setExecutionTime(java.util.Date executionTime){
		// The stored Date object itself is kept and returned. Since Date is mutable, a later
		// change to it by the caller changes this object too.
		this.executionTime=executionTime;
	}
	
	/**
 	 *<pre>
 	 * 获取 执行时间 <br>
	 *</pre>
	 */
	public java.util.Date getExecutionTime(){
		return this.executionTime;
	}
	/**
	 *<pre>
	 * 获取 记账时间 <br>
	 *</pre>
	 */
	public java.util.Date getTallyTime(){
		return this.tallyTime;
	}

	/**
	 * The document-level booking time. Each line in dtoList also has its own tallyTime.
	 */
	public void setTallyTime(Date tallyTime) {
		this.tallyTime = tallyTime;
	}
	/**
 	 *<pre>
 	 * 设置 发货人 <br>
	 *</pre>
	 */
	public void setShipper(String shipper){
		this.shipper=shipper;
	}
	
	/**
 	 *<pre>
 	 * 获取 发货人 <br>
	 *</pre>
	 */
	public String getShipper(){
		return this.shipper;
	}

	public String getShippingCompany() {
		return shippingCompany;
	}

	/**
	 * The carrier is held as a String here, not as a carrier id.
	 */
	public void setShippingCompany(String shippingCompany) {
		this.shippingCompany = shippingCompany;
	}

	/**
 	 *<pre>
 	 * 设置 物流单号 <br>
	 *</pre>
	 */
	public void setShippingNo(String shippingNo){
		this.shippingNo=shippingNo;
	}
	
	/**
 	 *<pre>
 	 * 获取 物流单号 <br>
	 *</pre>
	 */
	public String getShippingNo(){
		return this.shippingNo;
	}

	/**
	 *<pre>
	 * 获取 物流费用 <br>
	 *</pre>
	 */
	public BigDecimal getShippingAmount() {
		return shippingAmount;
	}

	/**
	 * The shipping charge is stored as given, with no scale set.
	 */
	public void setShippingAmount(BigDecimal shippingAmount) {
		this.shippingAmount = shippingAmount;
	}
	/**
 	 *<pre>
 	 * 设置 联系方式 <br>
	 *</pre>
	 */
	public void setPhone(String phone){
		this.phone=phone;
	}
	
	/**
 	 *<pre>
 	 * 获取 联系方式 <br>
	 *</pre>
	 */
	public String getPhone(){
		return this.phone;
	}
	/**
 	 *<pre>
 	 * 设置 发货地址 <br>
	 *</pre>
	 */
	public void setShipAddress(String shipAddress){
		this.shipAddress=shipAddress;
	}
	
	/**
 	 *<pre>
 	 * 获取 发货地址 <br>
	 *</pre>
	 */
	public String getShipAddress(){
		return this.shipAddress;
	}
	/**
 	 *<pre>
 	 * 设置 备注 <br>
	 *</pre>
	 */
	public void setRemark(String remark){
		this.remark=remark;
	}
	
	/**
 	 *<pre>
 	 * 获取 备注 <br>
	 *</pre>
	 */
	public String getRemark(){
		return this.remark;
	}
	/**
 	 *<pre>
 	 * 设置 详细地址 <br>
	 *</pre>
	 */
	public void setAddress(String address){
		this.address=address;
	}
	
	/**
 	 *<pre>
 	 * 获取 详细地址 <br>
	 *</pre>
	 */
	public String getAddress(){
		return this.address;
	}
	/**
 	 *<pre>
 	 * 获取 是否发送给SAP：0未发送（默认），1已发送<br>
	 *</pre>
	 */
	public Integer getSendSap() {
		return sendSap;
	}

	/**
	 * 0 means not sent and 1 means sent. The field has no initializer, so it stays null until set.
	 */
	public void setSendSap(Integer sendSap) {
		this.sendSap = sendSap;
	}

	/**
	 * Returns the same list that was set, not a copy. It may be null.
	 */
	public List<StorageOrderExtDetailRespDto> getDtoList() {
		return dtoList;
	}

	/**
	 * The list reference is kept as passed, so later changes by the caller show up here.
	 */
	public void setDtoList(List<StorageOrderExtDetailRespDto> dtoList) {
		this.dtoList = dtoList;
	}
}
