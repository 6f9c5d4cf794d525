/*
 * Holds the filters and export paging for a query over stock change-log entries: cargo and
 * warehouse filters, a document type or list of types, a business type, a time window, and a
 * source order number. It extends BasePageDto and adds its own export page number and size, both
 * with defaults. Start and end times are bound from text request parameters through Spring's
 * DateTimeFormat pattern.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 库存流水Eo对象
 */
@ApiModel(value = "ChangeLogExtQueryReqDto", description = "库存流水Eo对象")
public class ChangeLogExtQueryReqDto extends BasePageDto {

    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    /**
     * The warehouse id is a String here rather than a Long, so it is passed as text.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private String warehouseId;

    @ApiModelProperty(name = "warehouseType", value = "仓库类型   ( 0 实物仓、1 逻辑仓)")
    private Integer warehouseType;

    @ApiModelProperty(name = "type", value = "单据类型 1预占、2出库、3入库、4回滚、9导入")
    private Integer type;

    /**
     * The list reference is stored as given, not copied, and the setter accepts both null and an
     * empty list.
     */
    @ApiModelProperty(name = "typeList", value = "类型集合")
    private List<Integer> typeList;

    /**
     * Spring parses request text in the form year-month-day, then 24-hour hour, minutes and
     * seconds. Text in any other form fails binding instead of reaching this field.
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date startTime;

    @ApiModelProperty(name = "endTime", value = "结束时间")
    @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
    private Date endTime;
    
    @ApiModelProperty(name="business_type",value="单据类型\\n出库：0采购冲销、1采购退货、2\n" 
    		+"7盘点出库、8拆机出货、9调拨出库、10借机\n" 
    		+"15营销领料、16逻辑仓借货出库、17逻辑仓\n" 
    		+"53退货入库、54托外退货、55报废入库、5\n" 
    		+"61调拨出库冲销、62调拨入库、63借机退回\n" 
    		+"68逻辑仓分货入库、69逻辑仓借货入库")
    private Integer businessType;
    
    /**
     * Field initializers supply 1 and 1000 when the bean is built and these setters are never
     * called. Calling a setter with null replaces the default with null. A request that sets only
     * exportNum to 3 keeps exportSize at 1000.
     */
    @ApiModelProperty(name = "exportNum", value = "导出页 默认第一页")
    private Integer exportNum = 1;
    
    @ApiModelProperty(name = "exportSize", value = "导出大小 默认1000条")
    private Integer exportSize = 1000;
    
    @ApiModelProperty(name = "orderSrcNo", value = "来源单号")
    private String orderSrcNo;
    
    public List<Integer> getTypeList() {
		return typeList;
	}

	public void setTypeList(List<Integer> typeList) {
		this.typeList = typeList;
	}

	public String getOrderSrcNo() {
		return orderSrcNo;
	}

	public void setOrderSrcNo(String orderSrcNo) {
		this.orderSrcNo = orderSrcNo;
	}

	public Integer getExportNum() {
		return exportNum;
	}

	public void setExportNum(Integer exportNum) {
		this.exportNum = exportNum;
	}

	public Integer getExportSize() {
		return exportSize;
	}

	public void setExportSize(Integer exportSize) {
		this.exportSize = exportSize;
	}
	public Integer getWarehouseType() {
		return warehouseType;
	}

	public void setWarehouseType(Integer warehouseType) {
		this.warehouseType = warehouseType;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public String getCargoCode() {
		return cargoCode;
	}

	public void setCargoCode(String cargoCode) {
		this.cargoCode = cargoCode;
	}

	public String getCargoName() {
		return cargoName;
	}

	public void setCargoName(String cargoName) {
		this.cargoName = cargoName;
	}

	public String getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(String warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

}
