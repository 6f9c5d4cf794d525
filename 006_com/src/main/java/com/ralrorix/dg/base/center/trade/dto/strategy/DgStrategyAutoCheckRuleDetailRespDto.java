/*
 * Holds the detail of an automatic order-audit strategy as a response object, adding to what
 * DgStrategyAutoCheckRuleRespDto carries: switch flags for each manual-audit check, their matching
 * criteria (amount bounds, warehouses, goods, tags, customers, regions, remark keywords) and
 * ALL/PART scopes with their selected lists. The class only stores values: each setter assigns the
 * given reference unchanged and each getter returns it, with no validation, defaults or
 * cross-field checks, so any mix of flags and lists can be held. equals, hashCode and toString
 * each read every field declared in this class through its getter, so overriding a getter changes
 * all three together. Equality is null-aware, case-sensitive for strings, scale-sensitive for
 * BigDecimal and order-sensitive for lists.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.ralrorix.dg.base.center.trade.dto.orderresp.DgBizCustomerRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgBizItemRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgBizLogicWarehouseRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgBizRegionRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgBizSaleOrderChannelRespDto;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgOrderTagRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 描述：自动审核策略详情Dto
 *
 */
@ApiModel(value = "StrategyAutoCheckRuleDetailRespDto", description = "自动确认策略详情Dto")
public class DgStrategyAutoCheckRuleDetailRespDto extends DgStrategyAutoCheckRuleRespDto {

    /**
     * Boxed Integer, so it can be null as well as the documented 0 or 1; equals treats null and 0
     * as different, and hashCode mixes in 43 for null but 0 for the value 0.
     */
    @ApiModelProperty(name = "isDelayAudit", value = "是否开启延时审核 0-禁用 1-启用")
    private Integer isDelayAudit;

    /**
     * Free text with no allowed-value check here; it is stored and compared on its own, with
     * nothing tying it to isDelayAudit, so it can be set while the flag is 0.
     */
    @ApiModelProperty(name = "delayAuditType", value = "延时审核时间类型")
    private String delayAuditType;

    /**
     * BigDecimal equality is scale-sensitive, so a delay of 1.5 and one of 1.50 make two otherwise
     * identical objects unequal and usually give different hash codes.
     */
    @ApiModelProperty(name = "delayAuditValue", value = "延时审核时间")
    private BigDecimal delayAuditValue;

    /**
     * Stored independently of the seller-remark keyword fields below; this class applies no rule
     * between them.
     */
    @ApiModelProperty(name = "isIgnoreRemarkAudit", value = "是否忽略商家备注")
    private Integer isIgnoreRemarkAudit;

    /**
     * Switch for the amount window in amountRangeMinimum and amountRangeMaximum; the bounds can be
     * set or left null whatever this flag holds.
     */
    @ApiModelProperty(name = "isAmountRangeAudit", value = "是否指定金额区间 0-禁用 1-启用")
    private Integer isAmountRangeAudit;

    /**
     * No ordering against amountRangeMaximum is enforced here, so a pair such as minimum 500 and
     * maximum 100 is held as given; whether bounds are inclusive is decided by whatever reads
     * them.
     */
    @ApiModelProperty(name = "amountRangeMinimum", value = "金额最小值")
    private BigDecimal amountRangeMinimum;

    /**
     * Same BigDecimal scale rule as the delay value: 100 and 100.00 compare unequal in equals.
     */
    @ApiModelProperty(name = "amountRangeMaximum", value = "金额最大值")
    private BigDecimal amountRangeMaximum;

    /**
     * Switch for the warehouse list in logicalWarehouseCodeList; both are stored and compared
     * separately.
     */
    @ApiModelProperty(name = "isLogicalWarehouseAudit", value = "是否指定逻辑仓人工审核 0-禁用 1-启用")
    private Integer isLogicalWarehouseAudit;

    /**
     * Element type is DgBizLogicWarehouseRespDto, so list equality depends on that class's own
     * equals; the list is compared element by element in order.
     */
    @ApiModelProperty(name = "logicalWarehouseCodeList", value = "指定逻辑仓的编码集合")
    private List<DgBizLogicWarehouseRespDto> logicalWarehouseCodeList;

    /**
     * Pairs with goodsSelectedType and goodsList; no check here that a list is present when the
     * flag is 1.
     */
    @ApiModelProperty(name = "isGoodsAudit", value = "是否指定商品人工审核 0-禁用 1-启用")
    private Integer isGoodsAudit;

    /**
     * Plain String, so the documented ALL and PART values are neither validated nor normalised;
     * "all" and "ALL" compare unequal.
     */
    @ApiModelProperty(name = "goodsSelectedType", value = "商品审核类型，ALL-全选商品 PART-部分商品")
    private String goodsSelectedType;

    /**
     * A null list and an empty list are different states here: equals rejects the pair, and
     * hashCode adds 43 for null but 1 for an empty list.
     */
    @ApiModelProperty(name = "goodsLongCodeList", value = "商品长编码集合")
    private List<DgBizItemRespDto> goodsList;

    /**
     * Switch for the include and exclude tag lists that follow.
     */
    @ApiModelProperty(name = "isOrderLabelAudit", value = "使用订单标签设置 0-禁用 1-启用")
    private Integer isOrderLabelAudit;

    /**
     * Shares its element type with excludeOrderTagList, and nothing prevents the same tag from
     * appearing in both lists.
     */
    @ApiModelProperty(name = "orderTagList", value = "订单标签集合")
    private List<DgOrderTagRespDto> orderTagList;

    /**
     * Held separately from orderTagList; how the two lists combine when matching an order is left
     * to the code that reads them.
     */
    @ApiModelProperty(name = "excludeOrderTagList", value = "排除订单标签集合")
    private List<DgOrderTagRespDto> excludeOrderTagList;

    /**
     * Switch for customerList; applyCustomers further down is a separate scope list with a
     * different element type.
     */
    @ApiModelProperty(name = "isCustomerAudit", value = "是否指定客户人工审核 0-禁用 1-启用")
    private Integer isCustomerAudit;

    /**
     * Elements are DgBizCustomerRespDto, unlike applyCustomers, which holds
     * DgBizSaleOrderChannelRespDto, so the two customer lists cannot be swapped without
     * converting.
     */
    @ApiModelProperty(name = "customerCodeList", value = "客户编码集合")
    private List<DgBizCustomerRespDto> customerList;

    /**
     * Switch whose matching regions sit in areaOfAudit, declared further down.
     */
    @ApiModelProperty(name = "isAreaAudit", value = "是否指定区域人工审核 0-禁用 1-启用")
    private Integer isAreaAudit;

    /**
     * Integer switch with the same 0/1 convention as the other flags.
     */
    @ApiModelProperty(name = "isBuyerRemarkAudit", value = "买家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isBuyerRemarkAudit;

    /**
     * Switch for the manual-audit keyword pair sellerRemarkKeyFlag and sellerRemarkKeyWords.
     */
    @ApiModelProperty(name = "isSellerRemarkAudit", value = "卖家备注指定关键词人工审核 0-禁用 1-启用")
    private Integer isSellerRemarkAudit;

    /**
     * Unlike the Integer switches, this 0/1 flag is a String, so "1" and Integer 1 are not
     * interchangeable and " 1" compares unequal to "1".
     */
    @ApiModelProperty(name = "sellerRemarkKeyFlag", value = "商家备注关键词 0-无关键词 1-有关键词")
    private String sellerRemarkKeyFlag;

    /**
     * All keywords sit in one String; no separator is parsed or enforced here, and toString prints
     * the whole text.
     */
    @ApiModelProperty(name = "sellerRemarkKeyWords", value = "商家备注关键词")
    private String sellerRemarkKeyWords;

    /**
     * Switch for the automatic-audit keyword pair, kept apart from the manual-audit pair above.
     */
    @ApiModelProperty(name = "isSellerRemarkAutoAudit", value = "卖家备注指定关键词自动审核 0-禁用 1-启用")
    private Integer isSellerRemarkAutoAudit;

    /**
     * String flag like sellerRemarkKeyFlag, compared case- and whitespace-sensitively.
     */
    @ApiModelProperty(name = "sellerAutoRemarkKeyFlag", value = "自动审核商家备注关键词 0-无关键词 1-有关键词")
    private String sellerAutoRemarkKeyFlag;

    /**
     * Single String of keywords, stored and compared as one value.
     */
    @ApiModelProperty(name = "sellerAutoRemarkKeyWords", value = "自动审核商家备注关键词")
    private String sellerAutoRemarkKeyWords;

    /**
     * Region criteria used with isAreaAudit; element order matters to equals and hashCode.
     */
    @ApiModelProperty(name = "areaOfAudit", value = "区域编码集合")
    private List<DgBizRegionRespDto> areaOfAudit;

    /**
     * Scope list paired with channelSelectedType; this class does not require it to be empty when
     * the type is ALL or filled when it is PART.
     */
    @ApiModelProperty(name = "applyChannels", value = "适用渠道集合")
    private List<DgBizSaleOrderChannelRespDto> applyChannels;

    /**
     * Free-text ALL/PART selector for applyChannels, stored without validation.
     */
    @ApiModelProperty(name = "channelSelectedType", value = "选择适用渠道类型，ALL-全选 PART-部分选择")
    private String channelSelectedType;

    /**
     * Selector for applyOrderType, following the same ALL/PART convention and the same absence of
     * checks.
     */
    @ApiModelProperty(name = "orderTypeSelectedType", value = "选择订单类型，ALL-全选 PART-部分选择")
    private String orderTypeSelectedType;

    /**
     * Uses the same element type as the channel, organization, department, customer and warehouse
     * scope lists, so the list type alone does not show which dimension an element belongs to.
     */
    @ApiModelProperty(name = "applyOrderType", value = "适用单据类型集合")
    private List<DgBizSaleOrderChannelRespDto> applyOrderType;

    /**
     * Selector for applyOrganizations.
     */
    @ApiModelProperty(name = "organizationSelectedType", value = "选择适用销售组织，ALL-全选 PART-部分选择")
    private String organizationSelectedType;

    /**
     * Organization scope list; compared element by element in order.
     */
    @ApiModelProperty(name = "applyOrganizations", value = "适用销售组织集合")
    private List<DgBizSaleOrderChannelRespDto> applyOrganizations;

    /**
     * Selector for applyDepartments.
     */
    @ApiModelProperty(name = "departmentSelectedType", value = "选择适用部门，ALL-全选 PART-部分选择")
    private String departmentSelectedType;

    /**
     * Department scope list with the shared element type.
     */
    @ApiModelProperty(name = "applyDepartments", value = "适用部门集合")
    private List<DgBizSaleOrderChannelRespDto> applyDepartments;

    /**
     * Selector for applyCustomers, independent of isCustomerAudit and customerList.
     */
    @ApiModelProperty(name = "customerSelectedType", value = "选择适用客户，ALL-全选 PART-部分选择")
    private String customerSelectedType;

    /**
     * Customer scope list; distinct from customerList, which drives the manual-audit customer
     * check.
     */
    @ApiModelProperty(name = "applyCustomers", value = "适用客户集合")
    private List<DgBizSaleOrderChannelRespDto> applyCustomers;

    /**
     * Selector for applyLogicalWarehouses, independent of isLogicalWarehouseAudit.
     */
    @ApiModelProperty(name = "logicalWarSelectedType", value = "选择适用目标仓，ALL-全选 PART-部分选择")
    private String logicalWarSelectedType;

    /**
     * Target-warehouse scope list; separate from logicalWarehouseCodeList and holding a different
     * element type.
     */
    @ApiModelProperty(name = "applyLogicalWarehouses", value = "适用目标仓集合")
    private List<DgBizSaleOrderChannelRespDto> applyLogicalWarehouses;

    /**
     * Selector for applyChannelWarehouses.
     */
    @ApiModelProperty(name = "channelWarSelectedType", value = "选择适用渠道仓，ALL-全选 PART-部分选择")
    private String channelWarSelectedType;

    /**
     * Channel-warehouse scope list with the shared element type.
     */
    @ApiModelProperty(name = "applyChannelWarehouses", value = "适用渠道仓集合")
    private List<DgBizSaleOrderChannelRespDto> applyChannelWarehouses;

    /**
     * Selector for applyVirtualWarehouses.
     */
    @ApiModelProperty(name = "virtualWarSelectedType", value = "选择适用供货仓，ALL-全选 PART-部分选择")
    private String virtualWarSelectedType;

    /**
     * Supply-warehouse scope list; the last field mixed into equals, hashCode and toString.
     */
    @ApiModelProperty(name = "applyVirtualWarehouses", value = "适用供货仓集合")
    private List<DgBizSaleOrderChannelRespDto> applyVirtualWarehouses;

    /**
     * May return null; unboxing the result straight into an int or comparing it with == 1 throws
     * NullPointerException when nothing was set.
     */
    public Integer getIsDelayAudit() {
        return this.isDelayAudit;
    }

    public String getDelayAuditType() {
        return this.delayAuditType;
    }

    /**
     * Returns the stored BigDecimal; since BigDecimal is immutable, callers cannot alter this
     * object through it.
     */
    public BigDecimal getDelayAuditValue() {
        return this.delayAuditValue;
    }

    public Integer getIsIgnoreRemarkAudit() {
        return this.isIgnoreRemarkAudit;
    }

    public Integer getIsAmountRangeAudit() {
        return this.isAmountRangeAudit;
    }

    /**
     * May be null when no lower bound was set, so arithmetic on the result needs a null check
     * first.
     */
    public BigDecimal getAmountRangeMinimum() {
        return this.amountRangeMinimum;
    }

    public BigDecimal getAmountRangeMaximum() {
        return this.amountRangeMaximum;
    }

    public Integer getIsLogicalWarehouseAudit() {
        return this.isLogicalWarehouseAudit;
    }

    /**
     * Returns the same list object the setter received, so adding or removing elements through it
     * changes this object's equals and hashCode results.
     */
    public List<DgBizLogicWarehouseRespDto> getLogicalWarehouseCodeList() {
        return this.logicalWarehouseCodeList;
    }

    public Integer getIsGoodsAudit() {
        return this.isGoodsAudit;
    }

    public String getGoodsSelectedType() {
        return this.goodsSelectedType;
    }

    /**
     * Returns the live list, possibly null; a caller that expects an empty list must check for
     * null first.
     */
    public List<DgBizItemRespDto> getGoodsList() {
        return this.goodsList;
    }

    public Integer getIsOrderLabelAudit() {
        return this.isOrderLabelAudit;
    }

    /**
     * Live reference; editing it also edits the strategy detail held by any other holder of this
     * object.
     */
    public List<DgOrderTagRespDto> getOrderTagList() {
        return this.orderTagList;
    }

    public List<DgOrderTagRespDto> getExcludeOrderTagList() {
        return this.excludeOrderTagList;
    }

    public Integer getIsCustomerAudit() {
        return this.isCustomerAudit;
    }

    /**
     * Returns the DgBizCustomerRespDto list, not the applyCustomers list.
     */
    public List<DgBizCustomerRespDto> getCustomerList() {
        return this.customerList;
    }

    public Integer getIsAreaAudit() {
        return this.isAreaAudit;
    }

    public Integer getIsBuyerRemarkAudit() {
        return this.isBuyerRemarkAudit;
    }

    public Integer getIsSellerRemarkAudit() {
        return this.isSellerRemarkAudit;
    }

    /**
     * Returns the String flag as stored, with no trimming or conversion.
     */
    public String getSellerRemarkKeyFlag() {
        return this.sellerRemarkKeyFlag;
    }

    /**
     * Returns the keyword text exactly as set, including any separators or surrounding spaces.
     */
    public String getSellerRemarkKeyWords() {
        return this.sellerRemarkKeyWords;
    }

    public Integer getIsSellerRemarkAutoAudit() {
        return this.isSellerRemarkAutoAudit;
    }

    public String getSellerAutoRemarkKeyFlag() {
        return this.sellerAutoRemarkKeyFlag;
    }

    public String getSellerAutoRemarkKeyWords() {
        return this.sellerAutoRemarkKeyWords;
    }

    /**
     * Live region list, possibly null.
     */
    public List<DgBizRegionRespDto> getAreaOfAudit() {
        return this.areaOfAudit;
    }

    /**
     * Live channel list; meaningful together with getChannelSelectedType.
     */
    public List<DgBizSaleOrderChannelRespDto> getApplyChannels() {
        return this.applyChannels;
    }

    public String getChannelSelectedType() {
        return this.channelSelectedType;
    }

    public String getOrderTypeSelectedType() {
        return this.orderTypeSelectedType;
    }

    /**
     * Live list whose elements share their type with the other scope lists.
     */
    public List<DgBizSaleOrderChannelRespDto> getApplyOrderType() {
        return this.applyOrderType;
    }

    public String getOrganizationSelectedType() {
        return this.organizationSelectedType;
    }

    public List<DgBizSaleOrderChannelRespDto> getApplyOrganizations() {
        return this.applyOrganizations;
    }

    public String getDepartmentSelectedType() {
        return this.departmentSelectedType;
    }

    public List<DgBizSaleOrderChannelRespDto> getApplyDepartments() {
        return this.applyDepartments;
    }

    public String getCustomerSelectedType() {
        return this.customerSelectedType;
    }

    public List<DgBizSaleOrderChannelRespDto> getApplyCustomers() {
        return this.applyCustomers;
    }

    public String getLogicalWarSelectedType() {
        return this.logicalWarSelectedType;
    }

    /**
     * Returns the target-warehouse scope list, not logicalWarehouseCodeList.
     */
    public List<DgBizSaleOrderChannelRespDto> getApplyLogicalWarehouses() {
        return this.applyLogicalWarehouses;
    }

    public String getChannelWarSelectedType() {
        return this.channelWarSelectedType;
    }

    public List<DgBizSaleOrderChannelRespDto> getApplyChannelWarehouses() {
        return this.applyChannelWarehouses;
    }

    public String getVirtualWarSelectedType() {
        return this.virtualWarSelectedType;
    }

    /**
     * Live supply-warehouse list, possibly null.
     */
    public List<DgBizSaleOrderChannelRespDto> getApplyVirtualWarehouses() {
        return this.applyVirtualWarehouses;
    }

    /**
     * Accepts any Integer, including null and values other than 0 or 1.
     */
    public void setIsDelayAudit(Integer isDelayAudit) {
        this.isDelayAudit = isDelayAudit;
    }

    public void setDelayAuditType(String delayAuditType) {
        this.delayAuditType = delayAuditType;
    }

    /**
     * Stores the reference; a value with a different scale from an earlier one changes equality
     * even if numerically equal.
     */
    public void setDelayAuditValue(BigDecimal delayAuditValue) {
        this.delayAuditValue = delayAuditValue;
    }

    public void setIsIgnoreRemarkAudit(Integer isIgnoreRemarkAudit) {
        this.isIgnoreRemarkAudit = isIgnoreRemarkAudit;
    }

    public void setIsAmountRangeAudit(Integer isAmountRangeAudit) {
        this.isAmountRangeAudit = isAmountRangeAudit;
    }

    /**
     * No comparison against the current maximum happens here, so the two bounds can be set in any
     * order.
     */
    public void setAmountRangeMinimum(BigDecimal amountRangeMinimum) {
        this.amountRangeMinimum = amountRangeMinimum;
    }

    public void setAmountRangeMaximum(BigDecimal amountRangeMaximum) {
        this.amountRangeMaximum = amountRangeMaximum;
    }

    public void setIsLogicalWarehouseAudit(Integer isLogicalWarehouseAudit) {
        this.isLogicalWarehouseAudit = isLogicalWarehouseAudit;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it show through
     * this object; changing it while this object is a HashMap key or HashSet member leaves it in
     * the wrong hash bucket.
     */
    public void setLogicalWarehouseCodeList(List<DgBizLogicWarehouseRespDto> logicalWarehouseCodeList) {
        this.logicalWarehouseCodeList = logicalWarehouseCodeList;
    }

    public void setIsGoodsAudit(Integer isGoodsAudit) {
        this.isGoodsAudit = isGoodsAudit;
    }

    /**
     * Accepts any String; ALL and PART are not enforced.
     */
    public void setGoodsSelectedType(String goodsSelectedType) {
        this.goodsSelectedType = goodsSelectedType;
    }

    /**
     * Stores the list reference unchanged, so passing null and passing an empty list lead to
     * different equals and hashCode results.
     */
    public void setGoodsList(List<DgBizItemRespDto> goodsList) {
        this.goodsList = goodsList;
    }

    public void setIsOrderLabelAudit(Integer isOrderLabelAudit) {
        this.isOrderLabelAudit = isOrderLabelAudit;
    }

    public void setOrderTagList(List<DgOrderTagRespDto> orderTagList) {
        this.orderTagList = orderTagList;
    }

    /**
     * Stores the exclude list independently; no overlap check against orderTagList.
     */
    public void setExcludeOrderTagList(List<DgOrderTagRespDto> excludeOrderTagList) {
        this.excludeOrderTagList = excludeOrderTagList;
    }

    public void setIsCustomerAudit(Integer isCustomerAudit) {
        this.isCustomerAudit = isCustomerAudit;
    }

    public void setCustomerList(List<DgBizCustomerRespDto> customerList) {
        this.customerList = customerList;
    }

    public void setIsAreaAudit(Integer isAreaAudit) {
        this.isAreaAudit = isAreaAudit;
    }

    public void setIsBuyerRemarkAudit(Integer isBuyerRemarkAudit) {
        this.isBuyerRemarkAudit = isBuyerRemarkAudit;
    }

    public void setIsSellerRemarkAudit(Integer isSellerRemarkAudit) {
        this.isSellerRemarkAudit = isSellerRemarkAudit;
    }

    /**
     * Accepts any String, so a numeric-looking flag is stored as text.
     */
    public void setSellerRemarkKeyFlag(String sellerRemarkKeyFlag) {
        this.sellerRemarkKeyFlag = sellerRemarkKeyFlag;
    }

    /**
     * Stored as given; no splitting, trimming or length check.
     */
    public void setSellerRemarkKeyWords(String sellerRemarkKeyWords) {
        this.sellerRemarkKeyWords = sellerRemarkKeyWords;
    }

    public void setIsSellerRemarkAutoAudit(Integer isSellerRemarkAutoAudit) {
        this.isSellerRemarkAutoAudit = isSellerRemarkAutoAudit;
    }

    public void setSellerAutoRemarkKeyFlag(String sellerAutoRemarkKeyFlag) {
        this.sellerAutoRemarkKeyFlag = sellerAutoRemarkKeyFlag;
    }

    public void setSellerAutoRemarkKeyWords(String sellerAutoRemarkKeyWords) {
        this.sellerAutoRemarkKeyWords = sellerAutoRemarkKeyWords;
    }

    /**
     * Keeps the caller's list object, like the other list setters.
     */
    public void setAreaOfAudit(List<DgBizRegionRespDto> areaOfAudit) {
        this.areaOfAudit = areaOfAudit;
    }

    public void setApplyChannels(List<DgBizSaleOrderChannelRespDto> applyChannels) {
        this.applyChannels = applyChannels;
    }

    /**
     * Stored as given; a selector and its list can be changed independently, so callers set both
     * to keep them consistent.
     */
    public void setChannelSelectedType(String channelSelectedType) {
        this.channelSelectedType = channelSelectedType;
    }

    public void setOrderTypeSelectedType(String orderTypeSelectedType) {
        this.orderTypeSelectedType = orderTypeSelectedType;
    }

    /**
     * Same reference-keeping behaviour as the other scope-list setters.
     */
    public void setApplyOrderType(List<DgBizSaleOrderChannelRespDto> applyOrderType) {
        this.applyOrderType = applyOrderType;
    }

    public void setOrganizationSelectedType(String organizationSelectedType) {
        this.organizationSelectedType = organizationSelectedType;
    }

    public void setApplyOrganizations(List<DgBizSaleOrderChannelRespDto> applyOrganizations) {
        this.applyOrganizations = applyOrganizations;
    }

    public void setDepartmentSelectedType(String departmentSelectedType) {
        this.departmentSelectedType = departmentSelectedType;
    }

    public void setApplyDepartments(List<DgBizSaleOrderChannelRespDto> applyDepartments) {
        this.applyDepartments = applyDepartments;
    }

    public void setCustomerSelectedType(String customerSelectedType) {
        this.customerSelectedType = customerSelectedType;
    }

    public void setApplyCustomers(List<DgBizSaleOrderChannelRespDto> applyCustomers) {
        this.applyCustomers = applyCustomers;
    }

    public void setLogicalWarSelectedType(String logicalWarSelectedType) {
        this.logicalWarSelectedType = logicalWarSelectedType;
    }

    public void setApplyLogicalWarehouses(List<DgBizSaleOrderChannelRespDto> applyLogicalWarehouses) {
        this.applyLogicalWarehouses = applyLogicalWarehouses;
    }

    public void setChannelWarSelectedType(String channelWarSelectedType) {
        this.channelWarSelectedType = channelWarSelectedType;
    }

    public void setApplyChannelWarehouses(List<DgBizSaleOrderChannelRespDto> applyChannelWarehouses) {
        this.applyChannelWarehouses = applyChannelWarehouses;
    }

    public void setVirtualWarSelectedType(String virtualWarSelectedType) {
        this.virtualWarSelectedType = virtualWarSelectedType;
    }

    /**
     * Last setter; like the rest, it has no return value and no side effect beyond the single
     * assignment.
     */
    public void setApplyVirtualWarehouses(List<DgBizSaleOrderChannelRespDto> applyVirtualWarehouses) {
        this.applyVirtualWarehouses = applyVirtualWarehouses;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing an object with itself returns true without reading any
        // field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here, and objects of
        // unrelated classes are rejected before any cast.
        if (!(o instanceof DgStrategyAutoCheckRuleDetailRespDto)) return false;
        final DgStrategyAutoCheckRuleDetailRespDto other = (DgStrategyAutoCheckRuleDetailRespDto) o;
        // Asks the other object whether it accepts this class, so a subclass that overrides
        // canEqual to require its own type makes comparisons fail in both directions and keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through getters rather than directly, so a subclass overriding a getter
        // changes what is compared.
        final Object this$isDelayAudit = this.getIsDelayAudit();
        final Object other$isDelayAudit = other.getIsDelayAudit();
        // Null-safe pattern: both null passes, exactly one null fails, otherwise the left value's
        // equals decides; the same shape repeats for every field below.
        if (this$isDelayAudit == null ? other$isDelayAudit != null : !this$isDelayAudit.equals(other$isDelayAudit))
            return false;
        // The Integer flags are all checked first, before the other fields; the method returns at
        // the first mismatch, so the order affects only how early it stops, not the result.
        final Object this$isIgnoreRemarkAudit = this.getIsIgnoreRemarkAudit();
        final Object other$isIgnoreRemarkAudit = other.getIsIgnoreRemarkAudit();
        if (this$isIgnoreRemarkAudit == null ? other$isIgnoreRemarkAudit != null : !this$isIgnoreRemarkAudit.equals(other$isIgnoreRemarkAudit))
            return false;
        final Object this$isAmountRangeAudit = this.getIsAmountRangeAudit();
        final Object other$isAmountRangeAudit = other.getIsAmountRangeAudit();
        if (this$isAmountRangeAudit == null ? other$isAmountRangeAudit != null : !this$isAmountRangeAudit.equals(other$isAmountRangeAudit))
            return false;
        final Object this$isLogicalWarehouseAudit = this.getIsLogicalWarehouseAudit();
        final Object other$isLogicalWarehouseAudit = other.getIsLogicalWarehouseAudit();
        if (this$isLogicalWarehouseAudit == null ? other$isLogicalWarehouseAudit != null : !this$isLogicalWarehouseAudit.equals(other$isLogicalWarehouseAudit))
            return false;
        final Object this$isGoodsAudit = this.getIsGoodsAudit();
        final Object other$isGoodsAudit = other.getIsGoodsAudit();
        if (this$isGoodsAudit == null ? other$isGoodsAudit != null : !this$isGoodsAudit.equals(other$isGoodsAudit))
            return false;
        final Object this$isOrderLabelAudit = this.getIsOrderLabelAudit();
        final Object other$isOrderLabelAudit = other.getIsOrderLabelAudit();
        if (this$isOrderLabelAudit == null ? other$isOrderLabelAudit != null : !this$isOrderLabelAudit.equals(other$isOrderLabelAudit))
            return false;
        final Object this$isCustomerAudit = this.getIsCustomerAudit();
        final Object other$isCustomerAudit = other.getIsCustomerAudit();
        if (this$isCustomerAudit == null ? other$isCustomerAudit != null : !this$isCustomerAudit.equals(other$isCustomerAudit))
            return false;
        final Object this$isAreaAudit = this.getIsAreaAudit();
        final Object other$isAreaAudit = other.getIsAreaAudit();
        if (this$isAreaAudit == null ? other$isAreaAudit != null : !this$isAreaAudit.equals(other$isAreaAudit))
            return false;
        final Object this$isBuyerRemarkAudit = this.getIsBuyerRemarkAudit();
        final Object other$isBuyerRemarkAudit = other.getIsBuyerRemarkAudit();
        if (this$isBuyerRemarkAudit == null ? other$isBuyerRemarkAudit != null : !this$isBuyerRemarkAudit.equals(other$isBuyerRemarkAudit))
            return false;
        final Object this$isSellerRemarkAudit = this.getIsSellerRemarkAudit();
        final Object other$isSellerRemarkAudit = other.getIsSellerRemarkAudit();
        if (this$isSellerRemarkAudit == null ? other$isSellerRemarkAudit != null : !this$isSellerRemarkAudit.equals(other$isSellerRemarkAudit))
            return false;
        final Object this$isSellerRemarkAutoAudit = this.getIsSellerRemarkAutoAudit();
        final Object other$isSellerRemarkAutoAudit = other.getIsSellerRemarkAutoAudit();
        if (this$isSellerRemarkAutoAudit == null ? other$isSellerRemarkAutoAudit != null : !this$isSellerRemarkAutoAudit.equals(other$isSellerRemarkAutoAudit))
            return false;
        // After the flags come the remaining fields, checked in declaration order, each with the
        // same null-safe test.
        final Object this$delayAuditType = this.getDelayAuditType();
        final Object other$delayAuditType = other.getDelayAuditType();
        if (this$delayAuditType == null ? other$delayAuditType != null : !this$delayAuditType.equals(other$delayAuditType))
            return false;
        // BigDecimal.equals also compares scale, so 2.0 against 2.00 returns false here.
        final Object this$delayAuditValue = this.getDelayAuditValue();
        final Object other$delayAuditValue = other.getDelayAuditValue();
        if (this$delayAuditValue == null ? other$delayAuditValue != null : !this$delayAuditValue.equals(other$delayAuditValue))
            return false;
        final Object this$amountRangeMinimum = this.getAmountRangeMinimum();
        final Object other$amountRangeMinimum = other.getAmountRangeMinimum();
        if (this$amountRangeMinimum == null ? other$amountRangeMinimum != null : !this$amountRangeMinimum.equals(other$amountRangeMinimum))
            return false;
        final Object this$amountRangeMaximum = this.getAmountRangeMaximum();
        final Object other$amountRangeMaximum = other.getAmountRangeMaximum();
        if (this$amountRangeMaximum == null ? other$amountRangeMaximum != null : !this$amountRangeMaximum.equals(other$amountRangeMaximum))
            return false;
        // List.equals needs the same size and pairwise equal elements in the same order, so [A, B]
        // and [B, A] make the objects unequal.
        final Object this$logicalWarehouseCodeList = this.getLogicalWarehouseCodeList();
        final Object other$logicalWarehouseCodeList = other.getLogicalWarehouseCodeList();
        if (this$logicalWarehouseCodeList == null ? other$logicalWarehouseCodeList != null : !this$logicalWarehouseCodeList.equals(other$logicalWarehouseCodeList))
            return false;
        final Object this$goodsSelectedType = this.getGoodsSelectedType();
        final Object other$goodsSelectedType = other.getGoodsSelectedType();
        if (this$goodsSelectedType == null ? other$goodsSelectedType != null : !this$goodsSelectedType.equals(other$goodsSelectedType))
            return false;
        final Object this$goodsList = this.getGoodsList();
        final Object other$goodsList = other.getGoodsList();
        // The goodsList test is written on one line but behaves the same as the two-line checks
        // around it.
        if (this$goodsList == null ? other$goodsList != null : !this$goodsList.equals(other$goodsList)) return false;
        final Object this$orderTagList = this.getOrderTagList();
        final Object other$orderTagList = other.getOrderTagList();
        if (this$orderTagList == null ? other$orderTagList != null : !this$orderTagList.equals(other$orderTagList))
            return false;
        final Object this$excludeOrderTagList = this.getExcludeOrderTagList();
        final Object other$excludeOrderTagList = other.getExcludeOrderTagList();
        if (this$excludeOrderTagList == null ? other$excludeOrderTagList != null : !this$excludeOrderTagList.equals(other$excludeOrderTagList))
            return false;
        final Object this$customerList = this.getCustomerList();
        final Object other$customerList = other.getCustomerList();
        if (this$customerList == null ? other$customerList != null : !this$customerList.equals(other$customerList))
            return false;
        // String comparison is exact: "1" against "1 " or "ALL" against "all" returns false.
        final Object this$sellerRemarkKeyFlag = this.getSellerRemarkKeyFlag();
        final Object other$sellerRemarkKeyFlag = other.getSellerRemarkKeyFlag();
        if (this$sellerRemarkKeyFlag == null ? other$sellerRemarkKeyFlag != null : !this$sellerRemarkKeyFlag.equals(other$sellerRemarkKeyFlag))
            return false;
        final Object this$sellerRemarkKeyWords = this.getSellerRemarkKeyWords();
        final Object other$sellerRemarkKeyWords = other.getSellerRemarkKeyWords();
        if (this$sellerRemarkKeyWords == null ? other$sellerRemarkKeyWords != null : !this$sellerRemarkKeyWords.equals(other$sellerRemarkKeyWords))
            return false;
        final Object this$sellerAutoRemarkKeyFlag = this.getSellerAutoRemarkKeyFlag();
        final Object other$sellerAutoRemarkKeyFlag = other.getSellerAutoRemarkKeyFlag();
        if (this$sellerAutoRemarkKeyFlag == null ? other$sellerAutoRemarkKeyFlag != null : !this$sellerAutoRemarkKeyFlag.equals(other$sellerAutoRemarkKeyFlag))
            return false;
        final Object this$sellerAutoRemarkKeyWords = this.getSellerAutoRemarkKeyWords();
        final Object other$sellerAutoRemarkKeyWords = other.getSellerAutoRemarkKeyWords();
        if (this$sellerAutoRemarkKeyWords == null ? other$sellerAutoRemarkKeyWords != null : !this$sellerAutoRemarkKeyWords.equals(other$sellerAutoRemarkKeyWords))
            return false;
        final Object this$areaOfAudit = this.getAreaOfAudit();
        final Object other$areaOfAudit = other.getAreaOfAudit();
        if (this$areaOfAudit == null ? other$areaOfAudit != null : !this$areaOfAudit.equals(other$areaOfAudit))
            return false;
        final Object this$applyChannels = this.getApplyChannels();
        final Object other$applyChannels = other.getApplyChannels();
        if (this$applyChannels == null ? other$applyChannels != null : !this$applyChannels.equals(other$applyChannels))
            return false;
        // Each ALL/PART selector is compared separately from its list, so equal lists with
        // different selectors still make the objects unequal.
        final Object this$channelSelectedType = this.getChannelSelectedType();
        final Object other$channelSelectedType = other.getChannelSelectedType();
        if (this$channelSelectedType == null ? other$channelSelectedType != null : !this$channelSelectedType.equals(other$channelSelectedType))
            return false;
        final Object this$orderTypeSelectedType = this.getOrderTypeSelectedType();
        final Object other$orderTypeSelectedType = other.getOrderTypeSelectedType();
        if (this$orderTypeSelectedType == null ? other$orderTypeSelectedType != null : !this$orderTypeSelectedType.equals(other$orderTypeSelectedType))
            return false;
        final Object this$applyOrderType = this.getApplyOrderType();
        final Object other$applyOrderType = other.getApplyOrderType();
        if (this$applyOrderType == null ? other$applyOrderType != null : !this$applyOrderType.equals(other$applyOrderType))
            return false;
        final Object this$organizationSelectedType = this.getOrganizationSelectedType();
        final Object other$organizationSelectedType = other.getOrganizationSelectedType();
        if (this$organizationSelectedType == null ? other$organizationSelectedType != null : !this$organizationSelectedType.equals(other$organizationSelectedType))
            return false;
        final Object this$applyOrganizations = this.getApplyOrganizations();
        final Object other$applyOrganizations = other.getApplyOrganizations();
        if (this$applyOrganizations == null ? other$applyOrganizations != null : !this$applyOrganizations.equals(other$applyOrganizations))
            return false;
        final Object this$departmentSelectedType = this.getDepartmentSelectedType();
        final Object other$departmentSelectedType = other.getDepartmentSelectedType();
        if (this$departmentSelectedType == null ? other$departmentSelectedType != null : !this$departmentSelectedType.equals(other$departmentSelectedType))
            return false;
        final Object this$applyDepartments = this.getApplyDepartments();
        final Object other$applyDepartments = other.getApplyDepartments();
        if (this$applyDepartments == null ? other$applyDepartments != null : !this$applyDepartments.equals(other$applyDepartments))
            return false;
        final Object this$customerSelectedType = this.getCustomerSelectedType();
        final Object other$customerSelectedType = other.getCustomerSelectedType();
        if (this$customerSelectedType == null ? other$customerSelectedType != null : !this$customerSelectedType.equals(other$customerSelectedType))
            return false;
        final Object this$applyCustomers = this.getApplyCustomers();
        final Object other$applyCustomers = other.getApplyCustomers();
        if (this$applyCustomers == null ? other$applyCustomers != null : !this$applyCustomers.equals(other$applyCustomers))
            return false;
        final Object this$logicalWarSelectedType = this.getLogicalWarSelectedType();
        final Object other$logicalWarSelectedType = other.getLogicalWarSelectedType();
        if (this$logicalWarSelectedType == null ? other$logicalWarSelectedType != null : !this$logicalWarSelectedType.equals(other$logicalWarSelectedType))
            return false;
        final Object this$applyLogicalWarehouses = this.getApplyLogicalWarehouses();
        final Object other$applyLogicalWarehouses = other.getApplyLogicalWarehouses();
        if (this$applyLogicalWarehouses == null ? other$applyLogicalWarehouses != null : !this$applyLogicalWarehouses.equals(other$applyLogicalWarehouses))
            return false;
        final Object this$channelWarSelectedType = this.getChannelWarSelectedType();
        final Object other$channelWarSelectedType = other.getChannelWarSelectedType();
        if (this$channelWarSelectedType == null ? other$channelWarSelectedType != null : !this$channelWarSelectedType.equals(other$channelWarSelectedType))
            return false;
        final Object this$applyChannelWarehouses = this.getApplyChannelWarehouses();
        final Object other$applyChannelWarehouses = other.getApplyChannelWarehouses();
        if (this$applyChannelWarehouses == null ? other$applyChannelWarehouses != null : !this$applyChannelWarehouses.equals(other$applyChannelWarehouses))
            return false;
        final Object this$virtualWarSelectedType = this.getVirtualWarSelectedType();
        final Object other$virtualWarSelectedType = other.getVirtualWarSelectedType();
        if (this$virtualWarSelectedType == null ? other$virtualWarSelectedType != null : !this$virtualWarSelectedType.equals(other$virtualWarSelectedType))
            return false;
        final Object this$applyVirtualWarehouses = this.getApplyVirtualWarehouses();
        final Object other$applyVirtualWarehouses = other.getApplyVirtualWarehouses();
        if (this$applyVirtualWarehouses == null ? other$applyVirtualWarehouses != null : !this$applyVirtualWarehouses.equals(other$applyVirtualWarehouses))
            return false;
        // Reached only after every field declared here matched or was null on both sides.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass adding fields overrides it so that
     * equals rejects mixed comparisons.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DgStrategyAutoCheckRuleDetailRespDto;
    }

    @Override
    public int hashCode() {
        // Multiplying by 59 before each addition makes the result depend on the order of the
        // fields, so the same values in different fields give different hashes.
        final int PRIME = 59;
        // Starting at 1 rather than 0 keeps leading null-free zero contributions from vanishing
        // entirely.
        int result = 1;
        final Object $isDelayAudit = this.getIsDelayAudit();
        // Null contributes the constant 43 instead of calling hashCode; with isDelayAudit null the
        // running result becomes 1 * 59 + 43 = 102.
        result = result * PRIME + ($isDelayAudit == null ? 43 : $isDelayAudit.hashCode());
        final Object $isIgnoreRemarkAudit = this.getIsIgnoreRemarkAudit();
        // Continuing the example, if isIgnoreRemarkAudit is 1 (Integer hash 1), the result becomes
        // 102 * 59 + 1 = 6019.
        result = result * PRIME + ($isIgnoreRemarkAudit == null ? 43 : $isIgnoreRemarkAudit.hashCode());
        final Object $isAmountRangeAudit = this.getIsAmountRangeAudit();
        result = result * PRIME + ($isAmountRangeAudit == null ? 43 : $isAmountRangeAudit.hashCode());
        final Object $isLogicalWarehouseAudit = this.getIsLogicalWarehouseAudit();
        result = result * PRIME + ($isLogicalWarehouseAudit == null ? 43 : $isLogicalWarehouseAudit.hashCode());
        final Object $isGoodsAudit = this.getIsGoodsAudit();
        result = result * PRIME + ($isGoodsAudit == null ? 43 : $isGoodsAudit.hashCode());
        final Object $isOrderLabelAudit = this.getIsOrderLabelAudit();
        result = result * PRIME + ($isOrderLabelAudit == null ? 43 : $isOrderLabelAudit.hashCode());
        final Object $isCustomerAudit = this.getIsCustomerAudit();
        result = result * PRIME + ($isCustomerAudit == null ? 43 : $isCustomerAudit.hashCode());
        final Object $isAreaAudit = this.getIsAreaAudit();
        result = result * PRIME + ($isAreaAudit == null ? 43 : $isAreaAudit.hashCode());
        final Object $isBuyerRemarkAudit = this.getIsBuyerRemarkAudit();
        result = result * PRIME + ($isBuyerRemarkAudit == null ? 43 : $isBuyerRemarkAudit.hashCode());
        final Object $isSellerRemarkAudit = this.getIsSellerRemarkAudit();
        result = result * PRIME + ($isSellerRemarkAudit == null ? 43 : $isSellerRemarkAudit.hashCode());
        final Object $isSellerRemarkAutoAudit = this.getIsSellerRemarkAutoAudit();
        result = result * PRIME + ($isSellerRemarkAutoAudit == null ? 43 : $isSellerRemarkAutoAudit.hashCode());
        // Fields are folded in the same order equals checks them, so objects equal under equals
        // always produce the same hash.
        final Object $delayAuditType = this.getDelayAuditType();
        result = result * PRIME + ($delayAuditType == null ? 43 : $delayAuditType.hashCode());
        final Object $delayAuditValue = this.getDelayAuditValue();
        // BigDecimal.hashCode depends on scale like its equals, which keeps this method consistent
        // with the scale-sensitive comparison above.
        result = result * PRIME + ($delayAuditValue == null ? 43 : $delayAuditValue.hashCode());
        final Object $amountRangeMinimum = this.getAmountRangeMinimum();
        result = result * PRIME + ($amountRangeMinimum == null ? 43 : $amountRangeMinimum.hashCode());
        final Object $amountRangeMaximum = this.getAmountRangeMaximum();
        result = result * PRIME + ($amountRangeMaximum == null ? 43 : $amountRangeMaximum.hashCode());
        final Object $logicalWarehouseCodeList = this.getLogicalWarehouseCodeList();
        // A list's hash comes from its elements in order, so reordering a list changes the result;
        // an empty list contributes 1 while null contributes 43.
        result = result * PRIME + ($logicalWarehouseCodeList == null ? 43 : $logicalWarehouseCodeList.hashCode());
        final Object $goodsSelectedType = this.getGoodsSelectedType();
        result = result * PRIME + ($goodsSelectedType == null ? 43 : $goodsSelectedType.hashCode());
        final Object $goodsList = this.getGoodsList();
        // Since getters return live lists, mutating this list after the object is stored in a
        // hash-based collection changes this value.
        result = result * PRIME + ($goodsList == null ? 43 : $goodsList.hashCode());
        final Object $orderTagList = this.getOrderTagList();
        result = result * PRIME + ($orderTagList == null ? 43 : $orderTagList.hashCode());
        final Object $excludeOrderTagList = this.getExcludeOrderTagList();
        result = result * PRIME + ($excludeOrderTagList == null ? 43 : $excludeOrderTagList.hashCode());
        final Object $customerList = this.getCustomerList();
        result = result * PRIME + ($customerList == null ? 43 : $customerList.hashCode());
        final Object $sellerRemarkKeyFlag = this.getSellerRemarkKeyFlag();
        result = result * PRIME + ($sellerRemarkKeyFlag == null ? 43 : $sellerRemarkKeyFlag.hashCode());
        final Object $sellerRemarkKeyWords = this.getSellerRemarkKeyWords();
        result = result * PRIME + ($sellerRemarkKeyWords == null ? 43 : $sellerRemarkKeyWords.hashCode());
        final Object $sellerAutoRemarkKeyFlag = this.getSellerAutoRemarkKeyFlag();
        result = result * PRIME + ($sellerAutoRemarkKeyFlag == null ? 43 : $sellerAutoRemarkKeyFlag.hashCode());
        final Object $sellerAutoRemarkKeyWords = this.getSellerAutoRemarkKeyWords();
        result = result * PRIME + ($sellerAutoRemarkKeyWords == null ? 43 : $sellerAutoRemarkKeyWords.hashCode());
        final Object $areaOfAudit = this.getAreaOfAudit();
        result = result * PRIME + ($areaOfAudit == null ? 43 : $areaOfAudit.hashCode());
        final Object $applyChannels = this.getApplyChannels();
        result = result * PRIME + ($applyChannels == null ? 43 : $applyChannels.hashCode());
        final Object $channelSelectedType = this.getChannelSelectedType();
        result = result * PRIME + ($channelSelectedType == null ? 43 : $channelSelectedType.hashCode());
        final Object $orderTypeSelectedType = this.getOrderTypeSelectedType();
        result = result * PRIME + ($orderTypeSelectedType == null ? 43 : $orderTypeSelectedType.hashCode());
        final Object $applyOrderType = this.getApplyOrderType();
        result = result * PRIME + ($applyOrderType == null ? 43 : $applyOrderType.hashCode());
        final Object $organizationSelectedType = this.getOrganizationSelectedType();
        result = result * PRIME + ($organizationSelectedType == null ? 43 : $organizationSelectedType.hashCode());
        final Object $applyOrganizations = this.getApplyOrganizations();
        result = result * PRIME + ($applyOrganizations == null ? 43 : $applyOrganizations.hashCode());
        final Object $departmentSelectedType = this.getDepartmentSelectedType();
        result = result * PRIME + ($departmentSelectedType == null ? 43 : $departmentSelectedType.hashCode());
        final Object $applyDepartments = this.getApplyDepartments();
        result = result * PRIME + ($applyDepartments == null ? 43 : $applyDepartments.hashCode());
        final Object $customerSelectedType = this.getCustomerSelectedType();
        result = result * PRIME + ($customerSelectedType == null ? 43 : $customerSelectedType.hashCode());
        final Object $applyCustomers = this.getApplyCustomers();
        result = result * PRIME + ($applyCustomers == null ? 43 : $applyCustomers.hashCode());
        final Object $logicalWarSelectedType = this.getLogicalWarSelectedType();
        result = result * PRIME + ($logicalWarSelectedType == null ? 43 : $logicalWarSelectedType.hashCode());
        final Object $applyLogicalWarehouses = this.getApplyLogicalWarehouses();
        result = result * PRIME + ($applyLogicalWarehouses == null ? 43 : $applyLogicalWarehouses.hashCode());
        final Object $channelWarSelectedType = this.getChannelWarSelectedType();
        result = result * PRIME + ($channelWarSelectedType == null ? 43 : $channelWarSelectedType.hashCode());
        final Object $applyChannelWarehouses = this.getApplyChannelWarehouses();
        result = result * PRIME + ($applyChannelWarehouses == null ? 43 : $applyChannelWarehouses.hashCode());
        final Object $virtualWarSelectedType = this.getVirtualWarSelectedType();
        result = result * PRIME + ($virtualWarSelectedType == null ? 43 : $virtualWarSelectedType.hashCode());
        final Object $applyVirtualWarehouses = this.getApplyVirtualWarehouses();
        result = result * PRIME + ($applyVirtualWarehouses == null ? 43 : $applyVirtualWarehouses.hashCode());
        // int multiplication wraps on overflow without error, so after a few fields the result can
        // be any int, including negative values.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenating every getter in declaration order; null fields print as
        // "null", lists print through their own toString, and keyword strings appear in full, with
        // the class name written as a fixed literal.
        return "DgStrategyAutoCheckRuleDetailRespDto(isDelayAudit=" + this.getIsDelayAudit() + ", delayAuditType=" + this.getDelayAuditType() + ", delayAuditValue=" + this.getDelayAuditValue() + ", isIgnoreRemarkAudit=" + this.getIsIgnoreRemarkAudit() + ", isAmountRangeAudit=" + this.getIsAmountRangeAudit() + ", amountRangeMinimum=" + this.getAmountRangeMinimum() + ", amountRangeMaximum=" + this.getAmountRangeMaximum() + ", isLogicalWarehouseAudit=" + this.getIsLogicalWarehouseAudit() + ", logicalWarehouseCodeList=" + this.getLogicalWarehouseCodeList() + ", isGoodsAudit=" + this.getIsGoodsAudit() + ", goodsSelectedType=" + this.getGoodsSelectedType() + ", goodsList=" + this.getGoodsList() + ", isOrderLabelAudit=" + this.getIsOrderLabelAudit() + ", orderTagList=" + this.getOrderTagList() + ", excludeOrderTagList=" + this.getExcludeOrderTagList() + ", isCustomerAudit=" + this.getIsCustomerAudit() + ", customerList=" + this.getCustomerList() + ", isAreaAudit=" + this.getIsAreaAudit() + ", isBuyerRemarkAudit=" + this.getIsBuyerRemarkAudit() + ", isSellerRemarkAudit=" + this.getIsSellerRemarkAudit() + ", sellerRemarkKeyFlag=" + this.getSellerRemarkKeyFlag() + ", sellerRemarkKeyWords=" + this.getSellerRemarkKeyWords() + ", isSellerRemarkAutoAudit=" + this.getIsSellerRemarkAutoAudit() + ", sellerAutoRemarkKeyFlag=" + this.getSellerAutoRemarkKeyFlag() + ", sellerAutoRemarkKeyWords=" + this.getSellerAutoRemarkKeyWords() + ", areaOfAudit=" + this.getAreaOfAudit() + ", applyChannels=" + this.getApplyChannels() + ", channelSelectedType=" + this.getChannelSelectedType() + ", orderTypeSelectedType=" + this.getOrderTypeSelectedType() + ", applyOrderType=" + this.getApplyOrderType() + ", organizationSelectedType=" + this.getOrganizationSelectedType() + ", applyOrganizations=" + this.getApplyOrganizations() + ", departmentSelectedType=" + this.getDepartmentSelectedType() + ", applyDepartments=" + this.getApplyDepartments() + ", customerSelectedType=" + this.getCustomerSelectedType() + ", applyCustomers=" + this.getApplyCustomers() + ", logicalWarSelectedType=" + this.getLogicalWarSelectedType() + ", applyLogicalWarehouses=" + this.getApplyLogicalWarehouses() + ", channelWarSelectedType=" + this.getChannelWarSelectedType() + ", applyChannelWarehouses=" + this.getApplyChannelWarehouses() + ", virtualWarSelectedType=" + this.getVirtualWarSelectedType() + ", applyVirtualWarehouses=" + this.getApplyVirtualWarehouses() + ")";
    }
}
