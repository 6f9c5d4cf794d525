/*
 * Carries one application purchase request. The buyer (userId), the instance's validity window,
 * the purchase type, the access host and the instance name are required by @NotNull. The remaining
 * fields, including an optional package binding and third-party account settings, may be left
 * null. The class holds no logic: it is filled through its setters or by data binding and read
 * through its getters. Bean validation applies wherever the receiving endpoint marks it @Valid.
 */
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
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4818209671050871912L;
	@ApiModelProperty(name = "userId", value = "用户id")
	@NotNull
	private Long userId;
    @DateTimeFormat(pattern= "yyyy-MM-dd")
	@ApiModelProperty(name = "effectiveStartDate", value = "应用实例有效开始日期")
	@NotNull
    private Date effectiveStartDate;
    /**
     * End of the validity window, with the same format and the same required rule as the start
     * date.
     */
    @DateTimeFormat(pattern= "yyyy-MM-dd")
	@ApiModelProperty(name = "effectiveEndDate", value = "应用实例有效结束日期")
    @NotNull
	private Date effectiveEndDate;
	@ApiModelProperty(name = "purchaseType", value = "订购类型：1，体验；2，租用")
	@NotNull
	private Integer purchaseType;
	/**
	 * Host name at which the instance is reached; required, like appInsName below.
	 */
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

    /**
     * No field from here on carries a constraint, so each may stay null without failing
     * validation.
     */
    @ApiModelProperty(name = "serverName", value = "服务名")
    private String serverName;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;

    @ApiModelProperty(name = "dataInitStatus", value = "数据初始化状态")
    private String dataInitStatus;

    @ApiModelProperty(name = "logoUrl", value = "logo地址")
    private String logoUrl;

    @ApiModelProperty(name = "description", value = "描述")
    private String description;

    @ApiModelProperty(name = "jumpType", value = "跳转类型")
    private Integer jumpType;

    @ApiModelProperty(name = "footTable", value = "页脚")
    private String footTable;

    /**
     * Per its description, 1 is self-built, 2 partner and 3 third party; no range check enforces
     * these values.
     */
    @ApiModelProperty(name = "instanceChannel", value = "实例渠道:1自建,2合作伙伴,3第三方")
    private Integer instanceChannel;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private Integer businessType;

    @ApiModelProperty(name = "terminalType", value = "终端类型")
    private Integer terminalType;

    /**
     * Together with accountType and instanceConfig, this describes a third-party application
     * account. instanceConfig is a plain String, so the sender has to serialize any structured
     * configuration into it.
     */
    @ApiModelProperty(name = "account", value = "第三方应用账号")
    private String account;

    @ApiModelProperty(name = "accountType", value = "第三方应用账号类型")
    private Integer accountType;

    @ApiModelProperty(name = "instanceConfig", value = "第三方应用配置")
    private String instanceConfig;


	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, so a caller that mutates it also
	 * changes this DTO.
	 */
	public Date getEffectiveStartDate() {
		return effectiveStartDate;
	}

	/**
	 * Keeps the caller's Date reference as is; later changes to that object show up here.
	 */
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

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getDataInitStatus() {
        return dataInitStatus;
    }

    public void setDataInitStatus(String dataInitStatus) {
        this.dataInitStatus = dataInitStatus;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public String getFootTable() {
        return footTable;
    }

    public void setFootTable(String footTable) {
        this.footTable = footTable;
    }

    public Integer getInstanceChannel() {
        return instanceChannel;
    }

    public void setInstanceChannel(Integer instanceChannel) {
        this.instanceChannel = instanceChannel;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public Integer getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(Integer terminalType) {
        this.terminalType = terminalType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getInstanceConfig() {
        return instanceConfig;
    }

    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }
}
