/*
 * Page-row view of a credit record: the account, the application, the quota type, the applied and
 * granted amounts, the validity window, the status and the extension text. It extends BaseVo
 * rather than BaseRespDto. Unlike the other responses here, its fields carry no ApiModelProperty
 * annotations, so only the class-level ApiModel describes it in the docs. Every accessor reads or
 * writes its field directly, with no checks or conversion.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "CreditRecordPageRespDto", description = "分页对象")
public class CreditRecordPageRespDto extends BaseVo {

    /**
     * Named with a capital I, but getId and setId still map to it. Because the parameter in setId
     * is the lowercase id, the plain assignment there writes this field without needing this.
     */
    private Long Id;

    /**
     * Has no field comment of its own, while its accessors below describe it as the credit account
     * ID.
     */
    private Long creditAccountId;
    /**
     * 授信申请表id
     */
    private Long creditApplyId;
    /**
     * 授信记录编码
     */
    private String creditRecordCode;
    /**
     * 额度类型(2.常规额度1.临时额度)
     */
    private Integer quotaType;
    /**
     * 申请额度
     */
    private BigDecimal applyQuota;
    /**
     * 主体ID
     */
    private Long creditEntityId;

    /**
     * 备注
     */
    private String remark;
    /**
     * 下发额度
     */
    private BigDecimal grantQuota;
    /**
     * 有效期开始日期
     */
    private Date startDate;
    /**
     * 有效期截止日期
     */
    private Date endDate;
    /**
     * 状态(1正常,2作废,3未生效,4已过期)
     */
    private Integer creditRecordStatus;
    /**
     * 扩展信息
     */
    private String extension;

    /**
     * 获取:信用账户ID
     */
    public Long getCreditAccountId() {

        return this.creditAccountId;
    }

    /**
     * 设置:信用账户ID
     */
    public void setCreditAccountId(Long creditAccountId) {

        this.creditAccountId = creditAccountId;

    }

    public Long getId() {
        return Id;
    }

    public void setId(Long id) {
        Id = id;
    }

    /**
     * 获取:授信申请表id
     */
    public Long getCreditApplyId() {

        return this.creditApplyId;
    }

    /**
     * 设置:授信申请表id
     */
    public void setCreditApplyId(Long creditApplyId) {

        this.creditApplyId = creditApplyId;

    }

    /**
     * 获取:授信记录编码
     */
    public String getCreditRecordCode() {

        return this.creditRecordCode;
    }

    /**
     * 设置:授信记录编码
     */
    public void setCreditRecordCode(String creditRecordCode) {

        this.creditRecordCode = creditRecordCode;

    }

    /**
     * 获取:额度类型(2.常规额度1.临时额度)
     */
    public Integer getQuotaType() {

        return this.quotaType;
    }

    /**
     * 设置:额度类型(2.常规额度1.临时额度)
     */
    public void setQuotaType(Integer quotaType) {

        this.quotaType = quotaType;

    }

    /**
     * 获取:申请额度
     */
    public BigDecimal getApplyQuota() {

        return this.applyQuota;
    }

    /**
     * 设置:申请额度
     */
    public void setApplyQuota(BigDecimal applyQuota) {

        this.applyQuota = applyQuota;

    }

    /**
     * 获取:主体ID
     */
    public Long getCreditEntityId() {

        return this.creditEntityId;
    }

    /**
     * 设置:主体ID
     */
    public void setCreditEntityId(Long creditEntityId) {

        this.creditEntityId = creditEntityId;

    }

    /**
     * 获取:备注
     */
    public String getRemark() {

        return this.remark;
    }

    /**
     * 设置:备注
     */
    public void setRemark(String remark) {

        this.remark = remark;

    }

    /**
     * 获取:下发额度
     */
    public BigDecimal getGrantQuota() {

        return this.grantQuota;
    }

    /**
     * 设置:下发额度
     */
    public void setGrantQuota(BigDecimal grantQuota) {

        // No relation between applyQuota and grantQuota is enforced here. Each setter stores
        // whatever it receives, including null.
        this.grantQuota = grantQuota;

    }

    /**
     * 获取:有效期开始日期
     */
    public Date getStartDate() {

        return this.startDate;
    }

    /**
     * 设置:有效期开始日期
     */
    public void setStartDate(Date startDate) {

        // The Date object is stored as passed and returned as held, so changing it after a get or
        // set also moves this record's validity start.
        this.startDate = startDate;

    }

    /**
     * 获取:有效期截止日期
     */
    public Date getEndDate() {

        return this.endDate;
    }

    /**
     * 设置:有效期截止日期
     */
    public void setEndDate(Date endDate) {

        // Same by-reference storage as startDate, and nothing here checks that endDate falls after
        // startDate.
        this.endDate = endDate;

    }

    /**
     * 获取:状态(1正常2作废3未生效4已过期)
     */
    public Integer getCreditRecordStatus() {

        // Status is kept as an Integer here, whereas CreditRecordRespDto holds the same status as
        // a String, so moving a value between the two needs a conversion.
        return this.creditRecordStatus;
    }

    /**
     * 设置:状态(1正常2作废3未生效4已过期)
     */
    public void setCreditRecordStatus(Integer creditRecordStatus) {

        this.creditRecordStatus = creditRecordStatus;

    }

    /**
     * 获取:扩展信息
     */
    public String getExtension() {

        return this.extension;
    }

    /**
     * 设置:扩展信息
     */
    public void setExtension(String extension) {

        this.extension = extension;

    }

}
