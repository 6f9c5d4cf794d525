/*
 * Carries one row of an available-balance snapshot: a snapshot date, customer and credit account
 * identity, the total credit line, the available balance and the sales mode. Through easypoi
 * @Excel annotations, a list of these becomes a sheet whose columns run customer code, customer
 * name, account, total credit line, total available, sales mode, and then the date last, because
 * orderNum rather than declaration order decides placement. Swagger annotations document the same
 * fields for the API, and equals, hashCode and toString each use all eight fields through the
 * getters.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * 〈可用余额快照返回实体Dto〉<br>
 */
@ApiModel(value = "BalanceSnapshotRespDto", description = "可用余额快照Dto对象")
public class BalanceSnapshotRespDto extends BaseRespDto {
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * Exported under the heading 统计日期 at position 7 although declared second. It is kept as an
     * unparsed string, so the sheet shows whatever format was set.
     */
    @ApiModelProperty(name = "date", value = "快照日期")
    @Excel(name = "统计日期", orderNum = "7")
    private String date;
    /**
     * 客户编码
     */

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    @Excel(name = "客户编码", orderNum = "1", width = 18)
    private String customerCode;

    /**
     * 客户名称
     */

    @ApiModelProperty(name = "customerName", value = "客户名称")
    @Excel(name = "客户名称", orderNum = "2", width = 18)
    private String customerName;

    /**
     * 信用账户编码
     */
    @ApiModelProperty(name = "accountNo", value = "信用账户")
    @Excel(name = "信用账户", orderNum = "3")
    private String accountNo;

    /**
     * Both amount columns use type = 10 for numeric cells and width 15. Columns given no width use
     * easypoi's default width.
     */
    @ApiModelProperty(name = "creditLine", value = "授信额度")
    @Excel(name = "总信用额度", orderNum = "4", type = 10, width = 15)
    private BigDecimal creditLine;

    /**
     * No relation to creditLine is enforced here; the balance is exported as given, in the same
     * numeric cell type.
     */
    @ApiModelProperty(name = "availableBalance", value = "可用余额")
    @Excel(name = "总可用额度", orderNum = "5", type = 10, width = 15)
    private BigDecimal availableBalance;
    /**
     * 销售模式
     */

    @ApiModelProperty(name = "saleModel", value = "销售模式")
    @Excel(name = "销售模式", orderNum = "6")
    private String saleModel;

    public Long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public BigDecimal getCreditLine() {
        return creditLine;
    }

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public String getSaleModel() {
        return saleModel;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCreditLine(final BigDecimal creditLine) {
        this.creditLine = creditLine;
    }

    public void setAvailableBalance(final BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setSaleModel(final String saleModel) {
        this.saleModel = saleModel;
    }

    /**
     * Compares id, date, customer, account, both amounts and sales mode, each null-safely. The
     * BaseRespDto part is not compared, because super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BalanceSnapshotRespDto)) return false;
        final BalanceSnapshotRespDto other = (BalanceSnapshotRespDto) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides it
        // to refuse plain BalanceSnapshotRespDto instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if (this$date == null ? other$date != null : !this$date.equals(other$date)) return false;
        final Object this$customerCode = this.getCustomerCode();
        final Object other$customerCode = other.getCustomerCode();
        if (this$customerCode == null ? other$customerCode != null : !this$customerCode.equals(other$customerCode))
            return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$creditLine = this.getCreditLine();
        final Object other$creditLine = other.getCreditLine();
        if (this$creditLine == null ? other$creditLine != null : !this$creditLine.equals(other$creditLine))
            return false;
        // Scale counts for BigDecimal, so available balances of 50.0 and 50.00 make the two
        // objects unequal.
        final Object this$availableBalance = this.getAvailableBalance();
        final Object other$availableBalance = other.getAvailableBalance();
        if (this$availableBalance == null ? other$availableBalance != null : !this$availableBalance.equals(other$availableBalance))
            return false;
        final Object this$saleModel = this.getSaleModel();
        final Object other$saleModel = other.getSaleModel();
        if (this$saleModel == null ? other$saleModel != null : !this$saleModel.equals(other$saleModel)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this so that equals rejects mixed comparisons
     * from either side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BalanceSnapshotRespDto;
    }

    /**
     * Uses the same 59/43 scheme over the eight fields in the same order as equals. Changing one
     * of the two methods without the other breaks HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Starts from 1*59 plus the id hash, or 43 when id is null, so an object with every field
        // null folds 43 in eight times. Int overflow wraps silently.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $date = this.getDate();
        result = result * PRIME + ($date == null ? 43 : $date.hashCode());
        final Object $customerCode = this.getCustomerCode();
        result = result * PRIME + ($customerCode == null ? 43 : $customerCode.hashCode());
        final Object $customerName = this.getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $creditLine = this.getCreditLine();
        result = result * PRIME + ($creditLine == null ? 43 : $creditLine.hashCode());
        final Object $availableBalance = this.getAvailableBalance();
        result = result * PRIME + ($availableBalance == null ? 43 : $availableBalance.hashCode());
        final Object $saleModel = this.getSaleModel();
        result = result * PRIME + ($saleModel == null ? 43 : $saleModel.hashCode());
        return result;
    }

    /**
     * Prints all eight fields in declaration order through the getters, with null fields shown as
     * the word null.
     */
    @Override
    public String toString() {
        return "BalanceSnapshotRespDto(id=" + this.getId() + ", date=" + this.getDate() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", accountNo=" + this.getAccountNo() + ", creditLine=" + this.getCreditLine() + ", availableBalance=" + this.getAvailableBalance() + ", saleModel=" + this.getSaleModel() + ")";
    }
}
