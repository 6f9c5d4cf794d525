/*
 * Maps an mk_activity_user_mapping row that ties one user to one activity. It carries custom JSON
 * parameters for that pairing, an extension string, and the customer type id and area code.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base;

import com.brasanor.annotation.ShardingColumn;
import com.brasanor.eo.BaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "mk_activity_user_mapping")
@ShardingColumn(name = "activityId")
public class StdActivityUserMappingEo extends BaseEo {
	/** 活动id */
	@Column(name = "activity_id")
	private Long activityId;
    /** 活动人员id */
	@Column(name = "user_id")
	private Long userId;
	/** 自定义入参(JSON)活动实例参数,用于在活动条件检测和执行阶段，辅助条件与行动执行脚本执行使用 */
	@Column(name = "custom_params")
	private String customParams;
	/** 扩展字段 活动实例扩展字段 */
	@Column(name = "extension")
	private String extension;
	
	/** 客户类型ID */
    @Column(name = "customer_type_id")
    private String customerTypeId;

    /** 客户区域编码 */
    @Column(name = "customer_area_code")
    private String customerAreaCode;
	
	public static StdActivityUserMappingEo newInstance() {
		return newInstance(StdActivityUserMappingEo.class);
	}
	public Long getActivityId() {
		return activityId;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return userId;
	}

	/**
	 * customParams is stored as a raw string, and nothing here parses it or checks that it is
	 * valid JSON.
	 */
	public void setCustomParams(String customParams) {
		this.customParams = customParams;
	}

	public String getCustomParams() {
		return customParams;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return extension;
	}
    /**
     * customerTypeId is a String, although the other ids in this class are Long.
     */
    public String getCustomerTypeId() {
        return customerTypeId;
    }
    public void setCustomerTypeId(String customerTypeId) {
        this.customerTypeId = customerTypeId;
    }
    public String getCustomerAreaCode() {
        return customerAreaCode;
    }
    public void setCustomerAreaCode(String customerAreaCode) {
        this.customerAreaCode = customerAreaCode;
    }

}
