/*
 * One month's forecast quantity within a sales report line, tied to that line by
 * salesReportDetailId. The month is held twice, as text and as a plain integer. The quantity check
 * runs only when validation is invoked with the Create or Update group.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.api.validate.Create;
import com.brasanor.yundt.cube.center.inventory.api.validate.Update;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Min;

@ApiModel(value = "SalesReportDataReqDto", description = "销量预测提报月份数据Eo对象")
public class SalesReportDataReqDto extends RequestDto {
	
	@ApiModelProperty(name="id",value="主键ID")
	private Long id;

    @ApiModelProperty(name="salesReportDetailId", value="销售预测提报明细id")
	private Long salesReportDetailId;

    @ApiModelProperty(name="reportMonth", value="提报月份")
	private String reportMonth;

    /**
     * Year times 100 plus month, so comparing these integers orders the months. Nothing in this
     * class keeps it in step with reportMonth.
     */
    @ApiModelProperty(name="reportMonthNum", value="提报月份纯数字存储，例如：202108")
    private Integer reportMonthNum;

    @ApiModelProperty(name="nums", value="提报数量")
    @Min(message = "提报数量不能少于0",value = 0,groups = {Update.class, Create.class})
	private Integer nums;

	public void setId(Long id){
		this.id = id;
	}
	
	public Long getId(){
		return this.id;
	}
	public void setSalesReportDetailId(Long salesReportDetailId){
	    this.salesReportDetailId = salesReportDetailId;
    }

    public Long getSalesReportDetailId(){
	    return this.salesReportDetailId;
    }
	public void setReportMonth(String reportMonth){
	    this.reportMonth = reportMonth;
    }

    public String getReportMonth(){
	    return this.reportMonth;
    }

    public void setReportMonthNum(Integer reportMonthNum) {
        this.reportMonthNum = reportMonthNum;
    }

    public Integer getReportMonthNum() {
        return reportMonthNum;
    }

    public void setNums(Integer nums){
	    this.nums = nums;
    }

    public Integer getNums(){
	    return this.nums;
    }
	
}
