package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.yundt.cube.center.user.api.dto.request.PurchasePackageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 应用订购
 * </p>
 */
@ApiModel(value = "AppPurchaseDto", description = "应用订购")
public class AppPurchaseDto extends BaseDto {
	private static final long serialVersionUID = 4818209671050871912L;
	@ApiModelProperty(name = "userId", value = "用户id")
	@NotNull
	private Long userId;
    /**
     * Spring applies this pattern when binding form or query values; a JSON body goes through
     * Jackson, which ignores it.
     */
    @DateTimeFormat(pattern= "yyyy-MM-dd")
	@ApiModelProperty(name = "effectiveStartDate", value = "应用实例有效开始日期")
	@NotNull
    private Date effectiveStartDate;
    @DateTimeFormat(pattern= "yyyy-MM-dd")
	@ApiModelProperty(name = "effectiveEndDate", value = "应用实例有效结束日期")
    @NotNull
	private Date effectiveEndDate;
	@ApiModelProperty(name = "purchaseType", value = "订购类型：1，体验；2，租用")
	@NotNull
	private Integer purchaseType;
	@ApiModelProperty(name = "hostName", value = "实例访问域名")
	@NotNull
	private String hostName;

	/**
	 * 应用实例名称
	 */
	@ApiModelProperty(name = "appInsName", value = "应用实例名称")
	@NotNull
	private String appInsName;

	/**
	 * 应用实例套餐购买绑定ReqDto
	 * 可在购买应用实例时选定套餐，也可购买后调用绑定套餐接口
	 */
	@ApiModelProperty(name = "purchasePackageDto", value = "应用实例套餐购买绑定ReqDto PS: 可在购买应用实例时选定套餐，也可购买后调用绑定套餐接口")
	private PurchasePackageDto purchasePackageDto;


	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}

	public void setEffectiveStartDate(Date effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}

	public Date getEffectiveEndDate() {
		return effectiveEndDate;
	}

	public void setEffectiveEndDate(Date effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}

	public Integer getPurchaseType() {
		return purchaseType;
	}

	public void setPurchaseType(Integer purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getAppInsName() {
		return appInsName;
	}

	public void setAppInsName(String appInsName) {
		this.appInsName = appInsName;
	}

	public PurchasePackageDto getPurchasePackageDto() {
		return purchasePackageDto;
	}

	public void setPurchasePackageDto(PurchasePackageDto purchasePackageDto) {
		this.purchasePackageDto = purchasePackageDto;
	}
}
