/*
 * Request body for a report template that covers one warehouse and one report month, with its
 * goods list. Bean Validation requires the report month, start month, warehouse id, warehouse name
 * and warehouse code. It also rejects an empty goods list, and @Valid makes each
 * ReportTemplateDetailReqDto be checked against its own constraints. The id and channel fields
 * have no constraints.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "ReportTemplateReqDto", description = "提报模板Eo对象")
public class ReportTemplateReqDto extends RequestDto {
	
	@ApiModelProperty(name="id",value="主键")
	private Long id;

    @ApiModelProperty(name="channelCode", value="渠道编码")
	private String channelCode;

    @ApiModelProperty(name="channelName", value="渠道名称")
	private String channelName;

	@NotBlank(message = "提报月份不能为空")
    @ApiModelProperty(name="reportMonth", value="提报月份") 
	private String reportMonth;

	@NotBlank(message = "起始月份不能为空")
	@ApiModelProperty(name="startMonth", value = "起始月份")
	private String startMonth;


    /**
     * A Boolean wrapper, so null means not given. The documented 0/1 values bind as false/true.
     */
    @ApiModelProperty(name="isReport", value="是否提报 0: 否; 1: 是")
	private Boolean isReport;

	@NotNull(message = "仓库id不能为空")
    @ApiModelProperty(name="warehouseId", value="仓库id")
	private Long warehouseId;


	@NotBlank(message = "仓库名称不能为空")
	@ApiModelProperty(name="warehouseName", value="仓库名称")
	private String warehouseName;

	@NotBlank(message = "仓库code不能为空")
	@ApiModelProperty(name="warehouseCode", value="仓库code")
	private String warehouseCode;

	public String getWarehouseCode() {
		return warehouseCode;
	}

	public void setWarehouseCode(String warehouseCode) {
		this.warehouseCode = warehouseCode;
	}

	@Valid
	@Size(min = 1,message = "提报商品不能为空")
	@ApiModelProperty(name = "reportTemplateDetailReqDtos",value = "提报商品信息")
	List<ReportTemplateDetailReqDto> reportTemplateDetailReqDtos;


	public List<ReportTemplateDetailReqDto> getReportTemplateDetailReqDtos() {
		return reportTemplateDetailReqDtos;
	}

	public void setReportTemplateDetailReqDtos(List<ReportTemplateDetailReqDto> reportTemplateDetailReqDtos) {
		this.reportTemplateDetailReqDtos = reportTemplateDetailReqDtos;
	}

	public void setId(Long id){
		this.id = id;
	}
	
	public Long getId(){
		return this.id;
	}
	public void setChannelCode(String channelCode){
	    this.channelCode = channelCode;
    }

    public String getChannelCode(){
	    return this.channelCode;
    }

    public void setChannelName(String channelName){
	    this.channelName = channelName;
    }

    public String getChannelName(){
	    return this.channelName;
    }
	public void setReportMonth(String reportMonth){
	    this.reportMonth = reportMonth;
    }

    public String getReportMonth(){
	    return this.reportMonth;
    }

	public void setStartMonth(String startMonth){
		this.startMonth = startMonth;
	}

	public String getStartMonth(){
		return this.startMonth;
	}
	public void setIsReport(Boolean isReport){
	    this.isReport = isReport;
    }

    public Boolean getIsReport(){
	    return this.isReport;
    }
	public Long getWarehouseId(){return this.warehouseId;}

	public void setWarehouseId(Long warehouseId){this.warehouseId=warehouseId;}

	public String getWarehouseName(){return this.warehouseName;}

	public void setWarehouseName(String warehouseName){this.warehouseName=warehouseName;}

	
}
